package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for WirelessLanSettings.
 */
public final class WirelessLanSettings extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public String privateSsid;

  /**
   * @return value or {@code null} for none
   */
  public String getPrivateSsid() {
    return privateSsid;
  }

  /**
   * @param privateSsid privateSsid or {@code null} for none
   */
  public WirelessLanSettings setPrivateSsid(String privateSsid) {
    // Stored as given, with no length or format check. Null clears the field.
    this.privateSsid = privateSsid;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public WirelessLanSettings set(String fieldName, Object value) {
    return (WirelessLanSettings) super.set(fieldName, value);
  }

  @Override
  public WirelessLanSettings clone() {
    return (WirelessLanSettings) super.clone();
  }

}
