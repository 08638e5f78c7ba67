/*
 * Describes an access point by id, a last-seen time string and an rssi reading, as a JSON object;
 * setters chain by returning this.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UnregisteredAccessPoint extends GenericJson {

  @Key
  public String id;

  /**
   * Raw string from the JSON; this class does no time parsing.
   */
  @Key
  public String lastSeenTime;

  /**
   * A boxed Float, so a missing reading stays null instead of becoming 0.0.
   */
  @Key
  public Float rssi;

  public final String getId() {
    return id;
  }

  public final UnregisteredAccessPoint setId(String id) {
    this.id = id;
    return this;
  }

  public final String getLastSeenTime() {
    return lastSeenTime;
  }

  public final UnregisteredAccessPoint setLastSeenTime(String lastSeenTime) {
    this.lastSeenTime = lastSeenTime;
    return this;
  }

  public final Float getRssi() {
    return rssi;
  }

  public final UnregisteredAccessPoint setRssi(Float rssi) {
    this.rssi = rssi;
    return this;
  }

  @Override
  public final UnregisteredAccessPoint set(String fieldName, Object value) {
    return (UnregisteredAccessPoint) super.set(fieldName, value);
  }

  @Override
  public final UnregisteredAccessPoint clone() {
    return (UnregisteredAccessPoint) super.clone();
  }

}
