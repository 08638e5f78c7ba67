/*
 * JSON response with a Boolean allowedVersion and two strings, message and url. Each is bound by
 * @Key and exposed through a getter and a chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class GetAppSoftwareStatusResponse
    extends GenericJson {
  
  /**
   * Boxed Boolean, so null means the key was absent, which is distinct from false.
   */
  @Key
  public Boolean allowedVersion;
  public Boolean getAllowedVersion() {
    return allowedVersion;
  }
  public GetAppSoftwareStatusResponse setAllowedVersion(Boolean allowedVersion) {
    this.allowedVersion = allowedVersion;
    return this;
  }
  
  @Key
  public String message;
  public String getMessage() {
    return message;
  }
  public GetAppSoftwareStatusResponse setMessage(String message) {
    this.message = message;
    return this;
  }
  
  /**
   * Held as a plain string; nothing here parses or checks it as a URL.
   */
  @Key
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
