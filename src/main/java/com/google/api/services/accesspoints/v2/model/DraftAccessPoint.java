/*
 * JSON model of a draft access point: SSID, encoded PSK, room data, state and creation time, each
 * a @Key field with a chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class DraftAccessPoint extends GenericJson {

  /**
   * Held as a string, so no date parsing or validation happens in this class.
   */
  @Key
  public String creationTime;
  public String getCreationTime() {
    return creationTime;
  }
  public DraftAccessPoint setCreationTime(String creationTime) {
    this.creationTime = creationTime;
    return this;
  }

  /**
   * Kept in whatever encoded form the JSON carries; nothing here encodes or decodes it.
   */
  @Key
  public String encodedSsidPsk;
  public String getEncodedSsidPsk() {
    return encodedSsidPsk;
  }
  public DraftAccessPoint setEncodedSsidPsk(String encodedSsidPsk) {
    this.encodedSsidPsk = encodedSsidPsk;
    return this;
  }

  /**
   * Nested model parsed from a JSON object; null when the key is absent.
   */
  @Key
  public RoomData roomData;
  public RoomData getRoomData() {
    return roomData;
  }
  public DraftAccessPoint setRoomData(RoomData roomData) {
    this.roomData = roomData;
    return this;
  }

  @Key
  public String ssid;
  public String getSsid() {
    return ssid;
  }
  public DraftAccessPoint setSsid(String ssid) {
    this.ssid = ssid;
    return this;
  }

  @Key
  public String state;
  public String getState() {
    return state;
  }
  public DraftAccessPoint setState(String state) {
    this.state = state;
    return this;
  }
  
  @Override public DraftAccessPoint set(String key, Object value) {
    return (DraftAccessPoint) super.set(key, value);
  }

  @Override public DraftAccessPoint clone() {
    return (DraftAccessPoint) super.clone();
  }
}
