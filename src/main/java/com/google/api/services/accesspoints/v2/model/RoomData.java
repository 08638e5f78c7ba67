package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Represents data for a single room. */
public final class RoomData extends GenericJson {

  /** User-friendly name of the room. */
  @Key public String name;

  /** Room type for the room. */
  @Key public String roomType;

  /** User-friendly name of the room. */
  public String getName() {
    // This is null when no name has been assigned. No default is supplied here.
    return name;
  }

  /** User-friendly name of the room. */
  public RoomData setName(String name) {
    this.name = name;
    return this;
  }

  /** Room type for the room. */
  public String getRoomType() {
    return roomType;
  }

  /** Room type for the room. */
  public RoomData setRoomType(String roomType) {
    this.roomType = roomType;
    return this;
  }

  /**
   * This narrows the return type so that set calls chain with the typed setters.
   */
  @Override
  public RoomData set(String fieldName, Object value) {
    return (RoomData) super.set(fieldName, value);
  }

  @Override
  public RoomData clone() {
    return (RoomData) super.clone();
  }
}
