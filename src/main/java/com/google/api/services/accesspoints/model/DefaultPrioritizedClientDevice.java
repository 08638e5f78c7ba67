package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.client.json.JsonString;

/** Model definition for DefaultPrioritizedClientDevice. */
public final class DefaultPrioritizedClientDevice extends GenericJson {

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private String deviceId;

  /**
   * Duration of priority access (in seconds) given to the above device.
   * 
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long durationInSeconds;

  /*
  
   * @return value or {@code null} for none
   */
  public final String getDeviceId() {
    return deviceId;
  }

  /*
  
   * @param deviceId deviceId or {@code null} for none
   */
  public final DefaultPrioritizedClientDevice setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  /*
   * Duration of priority access (in seconds) given to the above device.
   * @return value or {@code null} for none
   */
  public final Long getDurationInSeconds() {
    return durationInSeconds;
  }

  /*
   * Duration of priority access (in seconds) given to the above device.
   * @param durationInSeconds durationInSeconds or {@code null} for none
   */
  public final DefaultPrioritizedClientDevice setDurationInSeconds(Long durationInSeconds) {
    // Stored as given, null included, and a null read into a long throws NullPointerException on
    // unboxing. For example, 3600 here means one hour of priority access.
    this.durationInSeconds = durationInSeconds;
    return this;
  }

  @Override
  public final DefaultPrioritizedClientDevice set(String fieldName, Object value) {
    return (DefaultPrioritizedClientDevice) super.set(fieldName, value);
  }

  @Override
  public final DefaultPrioritizedClientDevice clone() {
    return (DefaultPrioritizedClientDevice) super.clone();
  }
}
