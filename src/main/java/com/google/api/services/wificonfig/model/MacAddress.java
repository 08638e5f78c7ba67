package com.google.api.services.wificonfig.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for MacAddress.
 */
public final class MacAddress extends GenericModel {

  /**
   * A single string; no format is checked, so any text, empty or null, is kept as given.
   */
  @Key
  private String value;

  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final MacAddress clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getValue() {
    return value;
  }

  /**
   * @param value value or {@code null} for none
   */
  public final MacAddress setValue(String value) {
    this.value = value;
    return this;
  }

  /**
   * Narrows the base set return type to MacAddress.
   */
  @Override
  public final MacAddress set_2(String fieldName, Object value) {
    return (MacAddress) super.set_2(fieldName, value);
  }

  @Override
  public final MacAddress clone_3() {
    return (MacAddress) super.clone_3();
  }

}
