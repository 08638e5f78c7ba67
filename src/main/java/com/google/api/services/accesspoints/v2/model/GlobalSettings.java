package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GlobalSettings.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GlobalSettings extends GenericJson {

  /**
 * The maximum number of devices.
 * May be null.
 */
  @Key public Integer maxNumDevices;
  /**
   * This is a boxed Integer that is null when unset. Auto-unboxing a null throws
   * NullPointerException.
   */
  public Integer getMaxNumDevices() {
    return maxNumDevices;
  }
  /**
   * There is no range check, so zero, negative or null values are stored as given. Returns this.
   */
  public GlobalSettings setMaxNumDevices(Integer maxNumDevices) {
    this.maxNumDevices = maxNumDevices;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GlobalSettings set(String fieldName, Object value) {
    return (GlobalSettings) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GlobalSettings clone() {
    return (GlobalSettings) super.clone();
  }
}
