package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Holds receive and transmit rates as separate Longs, both in bits per second.
 */
public final class RealtimeTraffic extends GenericJson {

  /**
   * Speed of the received data in bits per second.
   */
  @Key @JsonString
  public Long receiveSpeedBps;

  /**
   * @return value or {@code null} for none
   */
  public final Long getReceiveSpeedBps() {
    return this.receiveSpeedBps;
  }

  /**
   * @param receiveSpeedBps receiveSpeedBps or {@code null} for none
   */
  public final RealtimeTraffic setReceiveSpeedBps(Long receiveSpeedBps) {
    // For example, 8000000 here means 8 megabits, or 1 megabyte, per second.
    this.receiveSpeedBps = receiveSpeedBps;
    return this;
  }

  /**
   * Speed of the transmitted data in bits per second.
   */
  @Key @JsonString
  public Long transmitSpeedBps;

  /**
   * @return value or {@code null} for none
   */
  public final Long getTransmitSpeedBps() {
    // Unboxing a null result into a long throws NullPointerException.
    return this.transmitSpeedBps;
  }

  /**
   * @param transmitSpeedBps transmitSpeedBps or {@code null} for none
   */
  public final RealtimeTraffic setTransmitSpeedBps(Long transmitSpeedBps) {
    this.transmitSpeedBps = transmitSpeedBps;
    return this;
  }

  @Override
  public final RealtimeTraffic set(String fieldName, Object value) {
    return (RealtimeTraffic) super.set(fieldName, value);
  }

  @Override
  public final RealtimeTraffic clone() {
    return (RealtimeTraffic) super.clone();
  }

}
