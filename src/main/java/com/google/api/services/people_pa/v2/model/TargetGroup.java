package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A group of people on the user's targetlist.
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class TargetGroup extends GenericJson {

  /**
   * Group ID
   * The value may be {@code null}.
   */
  @Key
  public String groupId;

  /**
   * Group members
   * The value may be {@code null}.
   */
  @Key
  public java.util.List<TargetGroupMember> member;

  /**
   * Group metadata
   * The value may be {@code null}.
   */
  @Key
  public TargetGroupMetadata metadata;

  /**
   * Origins from where a group can be built.
   * The value may be {@code null}.
   */
  @Key
  public java.util.List<TargetGroupOrigin> origin;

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
  public final TargetGroup setGroupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  /**
   * Group members
   * @return value or {@code null} for none
   */
  public final java.util.List<TargetGroupMember> getMember() {
    // May be null, so check before iterating. Nothing in this class keeps the list in step with
    // the size held in metadata.
    return member;
  }

  /**
   * Group members
   * @param member member or {@code null} for none
   */
  public final TargetGroup setMember(java.util.List<TargetGroupMember> member) {
    // Keeps the given list reference without copying it, so the caller and this group share one
    // list.
    this.member = member;
    return this;
  }

  /**
   * Group metadata
   * @return value or {@code null} for none
   */
  public final TargetGroupMetadata getMetadata() {
    return metadata;
  }

  /**
   * Group metadata
   * @param metadata metadata or {@code null} for none
   */
  public final TargetGroup setMetadata(TargetGroupMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * Origins from where a group can be built.
   * @return value or {@code null} for none
   */
  public final java.util.List<TargetGroupOrigin> getOrigin() {
    // Returns the stored list of origins as is; it may be null or empty, and edits to it change
    // this group.
    return origin;
  }

  /**
   * Origins from where a group can be built.
   * @param origin origin or {@code null} for none
   */
  public final TargetGroup setOrigin(java.util.List<TargetGroupOrigin> origin) {
    this.origin = origin;
    return this;
  }

  @Override
  public final TargetGroup set(String fieldName, Object value) {
    return (TargetGroup) super.set(fieldName, value);
  }

  @Override
  public final TargetGroup clone() {
    // The cast requires the superclass copy to be a TargetGroup.
    return (TargetGroup) super.clone();
  }

}
