package com.google.api.services.accesspoints.v2.model;

import unnamed.JsonKey;
import unnamed.JsonModel;

public final class GetAppSoftwareStatusResponse
    extends JsonModel {
  
  /**
   * Boolean, so null means unset; unboxing it to boolean throws NullPointerException.
   */
  @JsonKey
  public Boolean allowedVersion;
  public Boolean getAllowedVersion() {
    return allowedVersion;
  }
  public GetAppSoftwareStatusResponse setAllowedVersion(Boolean allowedVersion) {
    this.allowedVersion = allowedVersion;
    return this;
  }
  
  @JsonKey
  public String message;
  public String getMessage() {
    return message;
  }
  public GetAppSoftwareStatusResponse setMessage(String message) {
    this.message = message;
    return this;
  }
  
  /**
   * Kept as a plain String; nothing here checks that it is a well-formed URL.
   */
  @JsonKey
  public String url;
  public String getUrl() {
    return url;
  }
  public GetAppSoftwareStatusResponse setUrl(String url) {
    this.url = url;
    return this;
  }
  
  @Override public GetAppSoftwareStatusResponse set(String key, Object value) {
    return (GetAppSoftwareStatusResponse) super.set(key, value);
  }

  @Override public GetAppSoftwareStatusResponse clone() {
    return (GetAppSoftwareStatusResponse) super.clone();
  }
}
