package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for GetHistoricalMetricsResponse. */
public final class GetHistoricalMetricsResponse extends GenericModel {

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private DeviceData device;

  /**
   * Wraps a single DeviceData. When device is null there is nothing beneath it, so callers check
   * it before reading bands, clients or metrics.
   */
  @Override
  public final GenericModel cloneBase() {
    return cloneModel();
  }

  @Override
  public final GetHistoricalMetricsResponse clone() {
    return cloneModel();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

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
  public final GetHistoricalMetricsResponse setField(String fieldName, Object value) {
    return (GetHistoricalMetricsResponse) super.setField(fieldName, value);
  }

  @Override
  public final GetHistoricalMetricsResponse cloneModel() {
    return (GetHistoricalMetricsResponse) super.cloneModel();
  }
}
