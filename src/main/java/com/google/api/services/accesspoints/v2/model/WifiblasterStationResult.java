package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for WifiblasterStationResult.
 */
public final class WifiblasterStationResult extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public String apId;

  /** The value may be {@code null}. */
  @Key
  public String stationId;

  /** The value may be {@code null}. */
  @JsonString
  @Key
  public Long throughputBps;

  /** The value may be {@code null}. */
  @Key
  public String timestamp;

  /**
   * @return value or {@code null} for none
   */
  public String getApId() {
    return apId;
  }

  /**
   * @param apId apId or {@code null} for none
   */
  public WifiblasterStationResult setApId(String apId) {
    this.apId = apId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStationId() {
    return stationId;
  }

  /**
   * @param stationId stationId or {@code null} for none
   */
  public WifiblasterStationResult setStationId(String stationId) {
    this.stationId = stationId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getThroughputBps() {
    // Null means unset. Unboxing a null result to long throws NullPointerException.
    return throughputBps;
  }

  /**
   * @param throughputBps throughputBps or {@code null} for none
   */
  public WifiblasterStationResult setThroughputBps(Long throughputBps) {
    // Stored as given. No range check is made, so null or negative values pass through.
    this.throughputBps = throughputBps;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTimestamp() {
    return timestamp;
  }

  /**
   * @param timestamp timestamp or {@code null} for none
   */
  public WifiblasterStationResult setTimestamp(String timestamp) {
    // Kept as a raw String. Nothing here parses or validates the timestamp.
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public WifiblasterStationResult set(String fieldName, Object value) {
    return (WifiblasterStationResult) super.set(fieldName, value);
  }

  @Override
  public WifiblasterStationResult clone() {
    return (WifiblasterStationResult) super.clone();
  }

}
