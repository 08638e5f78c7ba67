package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for UsageRecord.
 */
public final class UsageRecord extends GenericJson {

  /** The value may be {@code null}. */
  @JsonString
  @Key
  public Long bytesReceived;

  /** The value may be {@code null}. */
  @JsonString
  @Key
  public Long bytesTransmitted;

  /** The value may be {@code null}. */
  @Key
  public java.util.List<SignalStrengthRecord> signalStrengthRecords;

  /** The value may be {@code null}. */
  @Key
  public String timestamp;

  /**
   * @return value or {@code null} for none
   */
  public Long getBytesReceived() {
    // Null means unset. Unboxing a null result to long throws NullPointerException, so check it
    // before doing arithmetic.
    return bytesReceived;
  }

  /**
   * @param bytesReceived bytesReceived or {@code null} for none
   */
  public UsageRecord setBytesReceived(Long bytesReceived) {
    this.bytesReceived = bytesReceived;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getBytesTransmitted() {
    return bytesTransmitted;
  }

  /**
   * @param bytesTransmitted bytesTransmitted or {@code null} for none
   */
  public UsageRecord setBytesTransmitted(Long bytesTransmitted) {
    this.bytesTransmitted = bytesTransmitted;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<SignalStrengthRecord> getSignalStrengthRecords() {
    // Returns the stored list itself, so edits through it change this record.
    return signalStrengthRecords;
  }

  /**
   * @param signalStrengthRecords signalStrengthRecords or {@code null} for none
   */
  public UsageRecord setSignalStrengthRecords(java.util.List<SignalStrengthRecord> signalStrengthRecords) {
    // Keeps the caller's list, not a copy. Null and empty lists are both stored as given.
    this.signalStrengthRecords = signalStrengthRecords;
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
  public UsageRecord setTimestamp(String timestamp) {
    // Kept as a raw String. Nothing here parses or validates the timestamp.
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public UsageRecord set(String fieldName, Object value) {
    return (UsageRecord) super.set(fieldName, value);
  }

  @Override
  public UsageRecord clone() {
    return (UsageRecord) super.clone();
  }

}
