package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Origin of the target group
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class TargetGroupOrigin extends GenericJson {

  /**
   * Name of the group.
   * The value may be {@code null}.
   */
  @Key
  public TargetGroupName name;

  /**
   * Photo of the group.
   * The value may be {@code null}.
   */
  @Key
  public TargetGroupPhoto photo;

  /**
   * Type of the origin.
   * The value may be {@code null}.
   */
  @Key
  public String type;

  /**
   * Name of the group.
   * @return value or {@code null} for none
   */
  public final TargetGroupName getName() {
    // Name and photo are each optional; check both for null before reading the display name or
    // URL.
    return name;
  }

  /**
   * Name of the group.
   * @param name name or {@code null} for none
   */
  public final TargetGroupOrigin setName(TargetGroupName name) {
    // Stores the given name object itself, not a copy, so one name or photo may be shared with
    // other origins.
    this.name = name;
    return this;
  }

  /**
   * Photo of the group.
   * @return value or {@code null} for none
   */
  public final TargetGroupPhoto getPhoto() {
    return photo;
  }

  /**
   * Photo of the group.
   * @param photo photo or {@code null} for none
   */
  public final TargetGroupOrigin setPhoto(TargetGroupPhoto photo) {
    this.photo = photo;
    return this;
  }

  /**
   * Type of the origin.
   * @return value or {@code null} for none
   */
  public final String getType() {
    // Here type is a free String, unlike the Integer type on RawContactWebsite; this class
    // enforces no set of allowed values.
    return type;
  }

  /**
   * Type of the origin.
   * @param type type or {@code null} for none
   */
  public final TargetGroupOrigin setType(String type) {
    this.type = type;
    return this;
  }

  @Override
  public final TargetGroupOrigin set(String fieldName, Object value) {
    return (TargetGroupOrigin) super.set(fieldName, value);
  }

  @Override
  public final TargetGroupOrigin clone() {
    return (TargetGroupOrigin) super.clone();
  }

}
