/*
 * Light settings under the lightingSettings key of JetstreamOtherSettings, made of an automatic
 * flag and an intensity number, both boxed and nullable.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class LightingSettings extends GenericJson {

  @Key
  private Boolean automatic;

  /**
   * No range is applied, and intensity is stored independently of automatic. An intensity may
   * therefore be carried even when automatic is true.
   */
  @Key
  private Integer intensity;

  public final Boolean getAutomatic() {
    return this.automatic;
  }

  public final LightingSettings setAutomatic(final Boolean automatic) {
    this.automatic = automatic;
    return this;
  }

  public final Integer getIntensity() {
    return this.intensity;
  }

  public final LightingSettings setIntensity(final Integer intensity) {
    this.intensity = intensity;
    return this;
  }

  @Override
  public final LightingSettings set(final String fieldName,
      final Object value) {
    return (LightingSettings) super.set(fieldName,value);
  }

  @Override
  public final LightingSettings clone() {
    return (LightingSettings) super.clone();
  }
}
