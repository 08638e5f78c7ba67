package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UpdateUpnpConfigRequest.
 */
public final class UpdateUpnpConfigRequest extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public Boolean upnpEnabled;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getUpnpEnabled() {
    // Null means unset, which is distinct from false. Unboxing a null result throws
    // NullPointerException.
    return upnpEnabled;
  }

  /**
   * @param upnpEnabled upnpEnabled or {@code null} for none
   */
  public UpdateUpnpConfigRequest setUpnpEnabled(Boolean upnpEnabled) {
    // Null is accepted and leaves the flag unset rather than false.
    this.upnpEnabled = upnpEnabled;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public UpdateUpnpConfigRequest set(String fieldName, Object value) {
    return (UpdateUpnpConfigRequest) super.set(fieldName, value);
  }

  @Override
  public UpdateUpnpConfigRequest clone() {
    return (UpdateUpnpConfigRequest) super.clone();
  }

}
