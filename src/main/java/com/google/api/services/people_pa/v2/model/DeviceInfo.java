package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Info about the device.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class DeviceInfo extends GenericJson {

  /**
   * The human-readable device name.
   * The value may be {@code null}.
   */
  @Key
  private String deviceDisplayName;

  /**
   * The human-readable device name.
   * @return value or {@code null} for none
   */
  public final String getDeviceDisplayName() {
    // The name is for display only and may be null.
    return deviceDisplayName;
  }

  /**
   * The human-readable device name.
   * @param deviceDisplayName deviceDisplayName or {@code null} for none
   */
  public final DeviceInfo setDeviceDisplayName(String deviceDisplayName) {
    // Stored as given, without trimming or length checks.
    this.deviceDisplayName = deviceDisplayName;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final DeviceInfo set(String fieldName, Object value) {
    return (DeviceInfo) super.set(fieldName, value);
  }

  @Override
  public final DeviceInfo clone() {
    return (DeviceInfo) super.clone();
  }

}
