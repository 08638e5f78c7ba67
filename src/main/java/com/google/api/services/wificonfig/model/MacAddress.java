package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for MacAddress.
 */
public final class MacAddress extends GenericJson {

  /**
   * A single string; no format is checked, so any text, empty or null, is kept as given.
   */
  @Key
  private String value;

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
  public final MacAddress set(String fieldName, Object value) {
    return (MacAddress) super.set(fieldName, value);
  }

  @Override
  public final MacAddress clone() {
    return (MacAddress) super.clone();
  }

}
