/*
 * Holds two JSON-mapped lighting properties, an automatic flag and an integer intensity, with
 * chained setters.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class LightingSettings extends GenericJson {

  @Key
  public Boolean automatic;

  /**
   * intensity is a boxed Integer with no range check, so any int value, or null, is accepted and
   * stored as is.
   */
  @Key
  public Integer intensity;

  public Boolean getAutomatic() {
    return automatic;
  }

  public LightingSettings setAutomatic(Boolean automatic) {
    this.automatic = automatic;
    return this;
  }

  public Integer getIntensity() {
    return intensity;
  }

  public LightingSettings setIntensity(Integer intensity) {
    this.intensity = intensity;
    return this;
  }

  @Override
  public LightingSettings set(String fieldName, Object value) {
    return (LightingSettings) super.set(fieldName, value);
  }

  @Override
  public LightingSettings clone() {
    return (LightingSettings) super.clone();
  }
}
