package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Get realtime metrics response proto
 *
 */
public final class GetRealtimeMetricsResponse extends GenericJson {

  @Key
  private RealtimeTraffic accessPointTraffic;

  /**
   * Null until set. The setter keeps the caller's list reference rather than a copy, so later
   * changes to that list show through this object.
   */
  @Key
  private List<RealtimeClientDeviceMetrics> clientMetrics;

  @Key
  private PrioritizedClientDevice prioritizedClientDevice;

  /**
   * Held as a plain String; nothing here parses or checks its format.
   */
  @Key
  private String time;

  /**
   * Narrows the return type so callers get a GetRealtimeMetricsResponse without casting.
   */
  @Override
  public GetRealtimeMetricsResponse clone() {
    return (GetRealtimeMetricsResponse) super.clone();
  }

  /**
   * @return value of {@link #accessPointTraffic}
   */
  public RealtimeTraffic getAccessPointTraffic() {
    return this.accessPointTraffic;
  }

  /**
   * @param accessPointTraffic value of {@link #accessPointTraffic}
   */
  public GetRealtimeMetricsResponse setAccessPointTraffic(
      RealtimeTraffic accessPointTraffic) {
    this.accessPointTraffic = accessPointTraffic;
    return this;
  }

  /**
   * @return value of {@link #clientMetrics}
   */
  public List<RealtimeClientDeviceMetrics> getClientMetrics() {
    return this.clientMetrics;
  }

  /**
   * @param clientMetrics value of {@link #clientMetrics}
   */
  public GetRealtimeMetricsResponse setClientMetrics(
      List<RealtimeClientDeviceMetrics> clientMetrics) {
    this.clientMetrics = clientMetrics;
    return this;
  }

  /**
   * @return value of {@link #prioritizedClientDevice}
   */
  public PrioritizedClientDevice getPrioritizedClientDevice() {
    return this.prioritizedClientDevice;
  }

  /**
   * @param prioritizedClientDevice value of {@link #prioritizedClientDevice}
   */
  public GetRealtimeMetricsResponse setPrioritizedClientDevice(
      PrioritizedClientDevice prioritizedClientDevice) {
    this.prioritizedClientDevice = prioritizedClientDevice;
    return this;
  }

  /**
   * @return value of {@link #time}
   */
  public String getTime() {
    return this.time;
  }

  /**
   * @param time value of {@link #time}
   */
  public GetRealtimeMetricsResponse setTime(String time) {
    this.time = time;
    return this;
  }

  /**
   * Narrows the inherited set's return type so chained calls keep this type.
   */
  @Override
  public GetRealtimeMetricsResponse set(String fieldName, Object value) {
    return (GetRealtimeMetricsResponse) super.set(fieldName, value);
  }
}
