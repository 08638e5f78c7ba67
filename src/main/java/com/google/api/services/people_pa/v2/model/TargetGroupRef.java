package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Reference to a target group
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class TargetGroupRef extends GenericJson {

  /**
   * Group ID
   * The value may be {@code null}.
   */
  @Key
  public String groupId;

  /**
   * Group ID
   * @return value or {@code null} for none
   */
  public final String getGroupId() {
    return groupId;
  }

  /**
   * Group ID
   * @param groupId groupId or {@code null} for none
   */
  public final TargetGroupRef setGroupId(String groupId) {
    // Holds only the group ID, with no members or metadata; nothing here checks that the ID names
    // an existing group.
    this.groupId = groupId;
    return this;
  }

  @Override
  public final TargetGroupRef set(String fieldName, Object value) {
    return (TargetGroupRef) super.set(fieldName, value);
  }

  @Override
  public final TargetGroupRef clone() {
    return (TargetGroupRef) super.clone();
  }

}
