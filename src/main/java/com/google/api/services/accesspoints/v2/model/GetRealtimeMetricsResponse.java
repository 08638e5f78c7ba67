package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetRealtimeMetricsResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetRealtimeMetricsResponse extends GenericJson {

  /**
 * Total aggregate traffic on the group
 * May be null.
 */
  @Key public RealtimeTraffic groupTraffic;
  /**
   * Returns the shared traffic object, not a copy.
   */
  public RealtimeTraffic getGroupTraffic() {
    return groupTraffic;
  }
  public GetRealtimeMetricsResponse setGroupTraffic(RealtimeTraffic groupTraffic) {
    this.groupTraffic = groupTraffic;
    return this;
  }

  /**
 * List of stations on the network, and their current traffic metrics
 * May be null.
 */
  @Key public List<RealtimeStationMetrics> stationMetrics;
  /**
   * The per-station list is independent of the group total, and nothing here checks that they
   * agree.
   */
  public List<RealtimeStationMetrics> getStationMetrics() {
    return stationMetrics;
  }
  public GetRealtimeMetricsResponse setStationMetrics(List<RealtimeStationMetrics> stationMetrics) {
    this.stationMetrics = stationMetrics;
    return this;
  }

  /**
 * Timestamp associated with the metrics
 * May be null.
 */
  @Key public String timestamp;
  /**
   * The timestamp is kept as a raw string. No parsing or time zone handling happens in this class.
   */
  public String getTimestamp() {
    return timestamp;
  }
  public GetRealtimeMetricsResponse setTimestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetRealtimeMetricsResponse set(String fieldName, Object value) {
    // The cast relies on the superclass returning this same instance.
    return (GetRealtimeMetricsResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetRealtimeMetricsResponse clone() {
    return (GetRealtimeMetricsResponse) super.clone();
  }
}
