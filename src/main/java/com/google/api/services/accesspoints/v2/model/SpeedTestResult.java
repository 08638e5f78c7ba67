package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/** Represents WAN speed test results for an AP. */
public final class SpeedTestResult extends GenericJson {

  /** The latest receive WAN speed in bits per second (bps), i.e. download speed. */
  @JsonString @Key public Long receiveWanSpeedBps;

  /** The time at which the latest test was run. */
  @Key public String timestamp;

  /** The latest transmit WAN speed in bits per second (bps), i.e. upload speed. */
  @JsonString @Key public Long transmitWanSpeedBps;

  /** The latest receive WAN speed in bits per second (bps), i.e. download speed. */
  public Long getReceiveWanSpeedBps() {
    // The type is Long, not Integer, because 10 Gbps is 10,000,000,000 bps, beyond the
    // 2,147,483,647 an int holds.
    return receiveWanSpeedBps;
  }

  /** The latest receive WAN speed in bits per second (bps), i.e. download speed. */
  public SpeedTestResult setReceiveWanSpeedBps(Long receiveWanSpeedBps) {
    // Null means no speed is recorded. Unboxing it to a long throws NullPointerException.
    this.receiveWanSpeedBps = receiveWanSpeedBps;
    return this;
  }

  /** The time at which the latest test was run. */
  public String getTimestamp() {
    return timestamp;
  }

  /** The time at which the latest test was run. */
  public SpeedTestResult setTimestamp(String timestamp) {
    // The timestamp is kept as a string and is not parsed here, so its format is never checked.
    this.timestamp = timestamp;
    return this;
  }

  /** The latest transmit WAN speed in bits per second (bps), i.e. upload speed. */
  public Long getTransmitWanSpeedBps() {
    return transmitWanSpeedBps;
  }

  /** The latest transmit WAN speed in bits per second (bps), i.e. upload speed. */
  public SpeedTestResult setTransmitWanSpeedBps(Long transmitWanSpeedBps) {
    this.transmitWanSpeedBps = transmitWanSpeedBps;
    return this;
  }

  @Override
  public SpeedTestResult set(String fieldName, Object value) {
    return (SpeedTestResult) super.set(fieldName, value);
  }

  @Override
  public SpeedTestResult clone() {
    return (SpeedTestResult) super.clone();
  }
}
