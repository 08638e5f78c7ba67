package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for GetHistoricalMetricsResponse.
 *
 * Wraps a single DeviceData. When device is null there is nothing beneath it, so callers check
 * it before reading bands, clients or metrics.
 */
public final class GetHistoricalMetricsResponse extends GenericJson {

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private DeviceData device;

  /*
  
   * @return value or {@code null} for none
   */
  public final DeviceData getDevice() {
    return device;
  }

  /*
  
   * @param device device or {@code null} for none
   */
  public final GetHistoricalMetricsResponse setDevice(DeviceData device) {
    // Stored by reference, not copied.
    this.device = device;
    return this;
  }

  @Override
  public final GetHistoricalMetricsResponse set(String fieldName, Object value) {
    return (GetHistoricalMetricsResponse) super.set(fieldName, value);
  }

  @Override
  public final GetHistoricalMetricsResponse clone() {
    return (GetHistoricalMetricsResponse) super.clone();
  }
}
