package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for AccessPointSpeedTestResult.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class AccessPointSpeedTestResult extends GenericJson {

  /**
   * Download speed in bytes / second
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long downloadWanSpeedBps;

  /**
   * Timestamp for the speed test.
   * The value may be {@code null}.
   */
  @Key
  private String time;

  /**
   * Upload speed in bytes / second
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long uploadWanSpeedBps;

  /**
   * Download speed in bytes / second
   * @return value or {@code null} for none
   */
  public final Long getDownloadWanSpeedBps() {
    // Returned boxed; unboxing a missing value into a long throws NullPointerException.
    return downloadWanSpeedBps;
  }

  /**
   * Download speed in bytes / second
   * @param downloadWanSpeedBps downloadWanSpeedBps or {@code null} for none
   */
  public final AccessPointSpeedTestResult setDownloadWanSpeedBps(Long downloadWanSpeedBps) {
    // In bytes per second, so 12500000 here is 100 megabits per second.
    this.downloadWanSpeedBps = downloadWanSpeedBps;
    return this;
  }

  /**
   * Timestamp for the speed test.
   * @return value or {@code null} for none
   */
  public final String getTime() {
    return time;
  }

  /**
   * Timestamp for the speed test.
   * @param time time or {@code null} for none
   */
  public final AccessPointSpeedTestResult setTime(String time) {
    // Kept as the raw string; no parsing or format check happens here.
    this.time = time;
    return this;
  }

  /**
   * Upload speed in bytes / second
   * @return value or {@code null} for none
   */
  public final Long getUploadWanSpeedBps() {
    return uploadWanSpeedBps;
  }

  /**
   * Upload speed in bytes / second
   * @param uploadWanSpeedBps uploadWanSpeedBps or {@code null} for none
   */
  public final AccessPointSpeedTestResult setUploadWanSpeedBps(Long uploadWanSpeedBps) {
    this.uploadWanSpeedBps = uploadWanSpeedBps;
    return this;
  }

  @Override
  public final AccessPointSpeedTestResult set(String fieldName, Object value) {
    return (AccessPointSpeedTestResult) super.set(fieldName, value);
  }

  @Override
  public final AccessPointSpeedTestResult clone() {
    return (AccessPointSpeedTestResult) super.clone();
  }

}
