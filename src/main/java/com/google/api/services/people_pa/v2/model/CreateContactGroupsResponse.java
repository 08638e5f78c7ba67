package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CreateContactGroupsResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class CreateContactGroupsResponse extends GenericJson {

  /**
   * The resulting contact groups.
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<ContactGroupResult> groups;

  static {
    // refers to ContactGroupResult, the element type of groups
    Data.nullOf(ContactGroupResult.class);
  }

  /**
   * The resulting contact groups.
   * @return value or {@code null} for none
   */
  public final java.util.List<ContactGroupResult> getGroups() {
    // Returns the stored list itself; null and an empty list stay distinct.
    return groups;
  }

  /**
   * The resulting contact groups.
   * @param groups groups or {@code null} for none
   */
  public final CreateContactGroupsResponse setGroups(java.util.List<ContactGroupResult> groups) {
    // Keeps the caller's list reference without copying it.
    this.groups = groups;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final CreateContactGroupsResponse set(String fieldName, Object value) {
    return (CreateContactGroupsResponse) super.set(fieldName, value);
  }

  @Override
  public final CreateContactGroupsResponse clone() {
    return (CreateContactGroupsResponse) super.clone();
  }

}
