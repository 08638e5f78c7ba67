package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DeviceIdentifier.
 */
public final class DeviceIdentifier extends GenericJson {

  /**
   * Type and value are separate, independently nullable strings; nothing here checks that both are
   * set.
   */
  @Key
  private String type;

  @Key
  private String value;

  /**
   * @return value or {@code null} for none
   */
  public final String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public final DeviceIdentifier setType(String type) {
    this.type = type;
    return this;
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
  public final DeviceIdentifier setValue(String value) {
    this.value = value;
    return this;
  }

  /**
   * Routes the base set call to a DeviceIdentifier result, so chained calls keep this type.
   */
  @Override
  public final DeviceIdentifier set(String fieldName, Object value) {
    return (DeviceIdentifier) super.set(fieldName, value);
  }

  @Override
  public final DeviceIdentifier clone() {
    return (DeviceIdentifier) super.clone();
  }

}
