package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for DailyUsageRecord.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class DailyUsageRecord extends GenericJson {

  /**
   * The total downloaded kilobytes for a single day.
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long accessPointKilobytesDown;

  /**
   * The total uploaded kilobytes for a single day.
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long accessPointKilobytesUp;

  /**
   * Cross reference of data entries for client devices (array indices).
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private List<Long> clientDeviceIndices;

  /**
   * Array of downloaded kilobytes per client device.
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private List<Long> clientDeviceKilobytesDown;

  /**
   * Array of uploaded kilobytes per client device.
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private List<Long> clientDeviceKilobytesUp;

  /**
   * Day of this data entry.
   * The value may be {@code null}.
   */
  @Key
  private String date;

  /**
   * Timestamp of this data entry.
   * The value may be {@code null}.
   */
  @Key
  private String timestamp;

  /**
   * The total downloaded kilobytes for a single day.
   * @return value or {@code null} for none
   */
  public final Long getAccessPointKilobytesDown() {
    // Returned boxed; unboxing a missing total into a long throws NullPointerException.
    return accessPointKilobytesDown;
  }

  /**
   * The total downloaded kilobytes for a single day.
   * @param accessPointKilobytesDown accessPointKilobytesDown or {@code null} for none
   */
  public final DailyUsageRecord setAccessPointKilobytesDown(Long accessPointKilobytesDown) {
    this.accessPointKilobytesDown = accessPointKilobytesDown;
    return this;
  }

  /**
   * The total uploaded kilobytes for a single day.
   * @return value or {@code null} for none
   */
  public final Long getAccessPointKilobytesUp() {
    return accessPointKilobytesUp;
  }

  /**
   * The total uploaded kilobytes for a single day.
   * @param accessPointKilobytesUp accessPointKilobytesUp or {@code null} for none
   */
  public final DailyUsageRecord setAccessPointKilobytesUp(Long accessPointKilobytesUp) {
    // Set independently of the download total; nothing here checks that either equals the sum of
    // the per-device lists.
    this.accessPointKilobytesUp = accessPointKilobytesUp;
    return this;
  }

  /**
   * Cross reference of data entries for client devices (array indices).
   * @return value or {@code null} for none
   */
  public final List<Long> getClientDeviceIndices() {
    return clientDeviceIndices;
  }

  /**
   * Cross reference of data entries for client devices (array indices).
   * @param clientDeviceIndices clientDeviceIndices or {@code null} for none
   */
  public final DailyUsageRecord setClientDeviceIndices(List<Long> clientDeviceIndices) {
    // The three per-device lists are set one by one and never checked against each other, so
    // compare their sizes before reading them in parallel.
    this.clientDeviceIndices = clientDeviceIndices;
    return this;
  }

  /**
   * Array of downloaded kilobytes per client device.
   * @return value or {@code null} for none
   */
  public final List<Long> getClientDeviceKilobytesDown() {
    return clientDeviceKilobytesDown;
  }

  /**
   * Array of downloaded kilobytes per client device.
   * @param clientDeviceKilobytesDown clientDeviceKilobytesDown or {@code null} for none
   */
  public final DailyUsageRecord setClientDeviceKilobytesDown(List<Long> clientDeviceKilobytesDown) {
    // The caller's list is kept by reference; null entries are not filtered, and unboxing one
    // throws NullPointerException.
    this.clientDeviceKilobytesDown = clientDeviceKilobytesDown;
    return this;
  }

  /**
   * Array of uploaded kilobytes per client device.
   * @return value or {@code null} for none
   */
  public final List<Long> getClientDeviceKilobytesUp() {
    return clientDeviceKilobytesUp;
  }

  /**
   * Array of uploaded kilobytes per client device.
   * @param clientDeviceKilobytesUp clientDeviceKilobytesUp or {@code null} for none
   */
  public final DailyUsageRecord setClientDeviceKilobytesUp(List<Long> clientDeviceKilobytesUp) {
    // Kept by reference like the other per-device lists; its length may differ from theirs.
    this.clientDeviceKilobytesUp = clientDeviceKilobytesUp;
    return this;
  }

  /**
   * Day of this data entry.
   * @return value or {@code null} for none
   */
  public final String getDate() {
    return date;
  }

  /**
   * Day of this data entry.
   * @param date date or {@code null} for none
   */
  public final DailyUsageRecord setDate(String date) {
    // Kept as a raw string and set separately from timestamp; nothing here ties the two together
    // or checks either format.
    this.date = date;
    return this;
  }

  /**
   * Timestamp of this data entry.
   * @return value or {@code null} for none
   */
  public final String getTimestamp() {
    return timestamp;
  }

  /**
   * Timestamp of this data entry.
   * @param timestamp timestamp or {@code null} for none
   */
  public final DailyUsageRecord setTimestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  @Override
  public final DailyUsageRecord set(String fieldName, Object value) {
    return (DailyUsageRecord) super.set(fieldName, value);
  }

  @Override
  public final DailyUsageRecord clone() {
    return (DailyUsageRecord) super.clone();
  }

}
