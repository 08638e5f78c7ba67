package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Name of the target group
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class TargetGroupName extends GenericJson {

  /**
   * Name of the group.
   * The value may be {@code null}.
   */
  @Key
  public String displayName;

  /**
   * Name of the group.
   * @return value or {@code null} for none
   */
  public final String getDisplayName() {
    return displayName;
  }

  /**
   * Name of the group.
   * @param displayName displayName or {@code null} for none
   */
  public final TargetGroupName setDisplayName(String displayName) {
    // Any string is accepted, including null or empty; no trimming or length check is made.
    this.displayName = displayName;
    return this;
  }

  @Override
  public final TargetGroupName set(String fieldName, Object value) {
    return (TargetGroupName) super.set(fieldName, value);
  }

  @Override
  public final TargetGroupName clone() {
    // The cast holds while the superclass copy is a TargetGroupName.
    return (TargetGroupName) super.clone();
  }

}
