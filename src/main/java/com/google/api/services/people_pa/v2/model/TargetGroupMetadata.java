package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Group metadata
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class TargetGroupMetadata extends GenericJson {

  /**
   * Group's affinity with the user.
   * The value may be {@code null}.
   */
  @Key
  public Affinity affinity;

  /**
   * Number of members to expect in the group.
   * The value may be {@code null}.
   */
  @Key
  public Integer size;

  /**
   * Group's affinity with the user.
   * @return value or {@code null} for none
   */
  public final Affinity getAffinity() {
    return affinity;
  }

  /**
   * Group's affinity with the user.
   * @param affinity affinity or {@code null} for none
   */
  public final TargetGroupMetadata setAffinity(Affinity affinity) {
    // Stores the reference itself, so later changes to the passed Affinity object show through
    // this metadata.
    this.affinity = affinity;
    return this;
  }

  /**
   * Number of members to expect in the group.
   * @return value or {@code null} for none
   */
  public final Integer getSize() {
    // Boxed so that an unset size is null rather than 0; unboxing a null result throws
    // NullPointerException.
    return size;
  }

  /**
   * Number of members to expect in the group.
   * @param size size or {@code null} for none
   */
  public final TargetGroupMetadata setSize(Integer size) {
    // No range check is made here, so negative or zero counts are stored as given.
    this.size = size;
    return this;
  }

  @Override
  public final TargetGroupMetadata set(String fieldName, Object value) {
    return (TargetGroupMetadata) super.set(fieldName, value);
  }

  @Override
  public final TargetGroupMetadata clone() {
    return (TargetGroupMetadata) super.clone();
  }

}
