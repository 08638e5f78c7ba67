package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Settings for exposing AccessPoint adapters over the BLE interface
 */
public final class OnHereSettings extends GenericJson {

  /**
   * Whether AccessPoint adapters should be exposed over BLE interface
   */
  @Key
  public Boolean enabled;

  /**
   * @return value or {@code null} for none
   */
  public final Boolean getEnabled() {
    // Unboxing a null return into a boolean throws NullPointerException.
    return this.enabled;
  }

  /**
   * @param enabled enabled or {@code null} for none
   */
  public final OnHereSettings setEnabled(Boolean enabled) {
    // Null leaves enabled unset, which differs from false.
    this.enabled = enabled;
    return this;
  }

  @Override
  public final OnHereSettings set(String fieldName, Object value) {
    return (OnHereSettings) super.set(fieldName, value);
  }

  @Override
  public final OnHereSettings clone() {
    return (OnHereSettings) super.clone();
  }

}
