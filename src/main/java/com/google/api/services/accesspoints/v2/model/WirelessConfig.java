package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for WirelessConfig.
 */
public final class WirelessConfig extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public String psk;

  /** The value may be {@code null}. */
  @Key
  public String ssid;

  /**
   * @return value or {@code null} for none
   */
  public String getPsk() {
    return psk;
  }

  /**
   * @param psk psk or {@code null} for none
   */
  public WirelessConfig setPsk(String psk) {
    // Stored as given, with no length or format check. Null clears the field.
    this.psk = psk;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSsid() {
    return ssid;
  }

  /**
   * @param ssid ssid or {@code null} for none
   */
  public WirelessConfig setSsid(String ssid) {
    // Stored as given, with no length or format check.
    this.ssid = ssid;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public WirelessConfig set(String fieldName, Object value) {
    return (WirelessConfig) super.set(fieldName, value);
  }

  @Override
  public WirelessConfig clone() {
    return (WirelessConfig) super.clone();
  }

}
