package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Model definition for UpdateStationSetRequest.
 */
public final class UpdateStationSetRequest extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public Color color;

  /** The value may be {@code null}. */
  @Key
  public java.util.List<StationSetMember> members;
  static {
    // keeps a reference to the element type StationSetMember
    Data.nullOf(StationSetMember.class);
  }

  /** The value may be {@code null}. */
  @Key
  public String name;

  /** The value may be {@code null}. */
  @Key
  public String updateMask;

  /**
   * @return value or {@code null} for none
   */
  public Color getColor() {
    return color;
  }

  /**
   * @param color color or {@code null} for none
   */
  public UpdateStationSetRequest setColor(Color color) {
    this.color = color;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<StationSetMember> getMembers() {
    // Returns the stored list itself, so changes made through it alter this request.
    return members;
  }

  /**
   * @param members members or {@code null} for none
   */
  public UpdateStationSetRequest setMembers(java.util.List<StationSetMember> members) {
    // Keeps the caller's list rather than a copy, so later edits to that list show up here. Null
    // is accepted.
    this.members = members;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public UpdateStationSetRequest setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUpdateMask() {
    return updateMask;
  }

  /**
   * @param updateMask updateMask or {@code null} for none
   */
  public UpdateStationSetRequest setUpdateMask(String updateMask) {
    // Stored as given. Nothing here checks it against which other fields are set.
    this.updateMask = updateMask;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public UpdateStationSetRequest set(String fieldName, Object value) {
    return (UpdateStationSetRequest) super.set(fieldName, value);
  }

  /**
   * Narrows the inherited clone's return type so callers need no cast.
   */
  @Override
  public UpdateStationSetRequest clone() {
    return (UpdateStationSetRequest) super.clone();
  }

}
