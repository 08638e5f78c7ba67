/*
 * JSON model pairing a domain pattern with a setting string. Both fields map to JSON keys of their
 * own names, and the setters return this.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class DomainPolicy extends GenericJson {

  /**
   * Stored as given; no pattern syntax is checked here.
   */
  @Key
  public String domainPattern;
  public String getDomainPattern() {
    return domainPattern;
  }
  public DomainPolicy setDomainPattern(String domainPattern) {
    this.domainPattern = domainPattern;
    return this;
  }
  
  /**
   * Plain string, null when absent.
   */
  @Key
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
