package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CreateContactGroupsRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class CreateContactGroupsRequest extends GenericJson {

  /**
   * The set of requested extensions for the groups.
   * The value may be {@code null}.
   */
  @Key
  private GroupExtensionSet groupExtensionSet;

  /**
   * List of contact groups to create
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<ContactGroupRequest> groups;

  /**
   * The set of requested extensions for the groups.
   * @return value or {@code null} for none
   */
  public final GroupExtensionSet getGroupExtensionSet() {
    // Null means no extensions were requested for the groups.
    return groupExtensionSet;
  }

  /**
   * The set of requested extensions for the groups.
   * @param groupExtensionSet groupExtensionSet or {@code null} for none
   */
  public final CreateContactGroupsRequest setGroupExtensionSet(GroupExtensionSet groupExtensionSet) {
    this.groupExtensionSet = groupExtensionSet;
    return this;
  }

  /**
   * List of contact groups to create
   * @return value or {@code null} for none
   */
  public final java.util.List<ContactGroupRequest> getGroups() {
    // Returns the stored list itself, so changes to it alter this request.
    return groups;
  }

  /**
   * List of contact groups to create
   * @param groups groups or {@code null} for none
   */
  public final CreateContactGroupsRequest setGroups(java.util.List<ContactGroupRequest> groups) {
    // Keeps the caller's list reference without copying; null and an empty list are both allowed
    // and stay distinct.
    this.groups = groups;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final CreateContactGroupsRequest set(String fieldName, Object value) {
    return (CreateContactGroupsRequest) super.set(fieldName, value);
  }

  @Override
  public final CreateContactGroupsRequest clone() {
    return (CreateContactGroupsRequest) super.clone();
  }

}
