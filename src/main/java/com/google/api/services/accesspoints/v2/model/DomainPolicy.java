package com.google.api.services.accesspoints.v2.model;

import unnamed.JsonKey;
import unnamed.JsonModel;

public final class DomainPolicy extends JsonModel {

  /**
   * Stored as given; no pattern parsing happens here.
   */
  @JsonKey
  public String domainPattern;
  public String getDomainPattern() {
    return domainPattern;
  }
  public DomainPolicy setDomainPattern(String domainPattern) {
    this.domainPattern = domainPattern;
    return this;
  }
  
  /**
   * Held as a plain String; setSetting accepts any value, including null, without checking it.
   */
  @JsonKey
  public String setting;
  public String getSetting() {
    return setting;
  }
  public DomainPolicy setSetting(String setting) {
    this.setting = setting;
    return this;
  }
  
  @Override public DomainPolicy set(String key, Object value) {
    return (DomainPolicy) super.set(key, value);
  }

  @Override public DomainPolicy clone() {
    return (DomainPolicy) super.clone();
  }
}
