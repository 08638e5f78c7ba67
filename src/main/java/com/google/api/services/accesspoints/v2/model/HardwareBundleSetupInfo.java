/*
 * Pairs two string properties, psk and ssid, as a JSON-mapped object; each setter returns this, so
 * both can be set in one chained expression.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class HardwareBundleSetupInfo extends GenericJson {

  @Key
  public String psk;

  @Key
  public String ssid;

  public String getPsk() {
    return psk;
  }

  public HardwareBundleSetupInfo setPsk(String psk) {
    this.psk = psk;
    return this;
  }

  public String getSsid() {
    return ssid;
  }

  public HardwareBundleSetupInfo setSsid(String ssid) {
    this.ssid = ssid;
    return this;
  }

  /**
   * Only casts the base result back; nothing in this class checks either string.
   */
  @Override
  public HardwareBundleSetupInfo set(String fieldName, Object value) {
    return (HardwareBundleSetupInfo) super.set(fieldName, value);
  }

  @Override
  public HardwareBundleSetupInfo clone() {
    return (HardwareBundleSetupInfo) super.clone();
  }
}
