package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * automatic and intensity are independent fields. Nothing here ignores or clears intensity when
 * automatic is true.
 */
public final class LightingSettings extends GenericModel {

  @Key
  private Boolean automatic;

  @Key
  private Integer intensity;

  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final LightingSettings clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(final String fieldName,
      final Object value) {
    return set_2(fieldName,value);
  }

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

  /**
   * No range is enforced. Any Integer, including null or a negative value, is stored.
   */
  public final LightingSettings setIntensity(final Integer intensity) {
    this.intensity = intensity;
    return this;
  }

  @Override
  public final LightingSettings set_2(final String fieldName,
      final Object value) {
    return (LightingSettings) super.set_2(fieldName,value);
  }

  @Override
  public final LightingSettings clone_3() {
    return (LightingSettings) super.clone_3();
  }
}
