package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Speed test result measured between two APs of the mesh.
 */
public final class MeshSpeedTestResult extends GenericJson {

  /**
   * clientApId is the mac address of the client ap.
   */
  @Key
  public String clientApId;

  /**
   * @return value or {@code null} for none
   */
  public final String getClientApId() {
    return this.clientApId;
  }

  /**
   * @param clientApId clientApId or {@code null} for none
   */
  public final MeshSpeedTestResult setClientApId(String clientApId) {
    // clientApId and serverApId hold MAC address strings. No format check is done here.
    this.clientApId = clientApId;
    return this;
  }

  /**
   * receiveSpeedBps is the measured speed in receive direction, in bits per second.
   */
  @Key @JsonString
  public Long receiveSpeedBps;

  /**
   * @return value or {@code null} for none
   */
  public final Long getReceiveSpeedBps() {
    // Unboxing a null result into a long throws NullPointerException.
    return this.receiveSpeedBps;
  }

  /**
   * @param receiveSpeedBps receiveSpeedBps or {@code null} for none
   */
  public final MeshSpeedTestResult setReceiveSpeedBps(Long receiveSpeedBps) {
    // The unit is bits per second, so 25000000 means 25 megabits per second. As a Long, null means
    // no measurement was given.
    this.receiveSpeedBps = receiveSpeedBps;
    return this;
  }

  /**
   * serverApId is the mac address of the MAP running as a server.
   */
  @Key
  public String serverApId;

  /**
   * @return value or {@code null} for none
   */
  public final String getServerApId() {
    return this.serverApId;
  }

  /**
   * @param serverApId serverApId or {@code null} for none
   */
  public final MeshSpeedTestResult setServerApId(String serverApId) {
    this.serverApId = serverApId;
    return this;
  }

  /**
   * timestamp is when the result was obtained.
   */
  @Key
  public String timestamp;

  /**
   * @return value or {@code null} for none
   */
  public final String getTimestamp() {
    return this.timestamp;
  }

  /**
   * @param timestamp timestamp or {@code null} for none
   */
  public final MeshSpeedTestResult setTimestamp(String timestamp) {
    // The timestamp is kept as a String. No parsing or ordering happens here.
    this.timestamp = timestamp;
    return this;
  }

  @Override
  public final MeshSpeedTestResult set(String fieldName, Object value) {
    return (MeshSpeedTestResult) super.set(fieldName, value);
  }

  @Override
  public final MeshSpeedTestResult clone() {
    return (MeshSpeedTestResult) super.clone();
  }

}
