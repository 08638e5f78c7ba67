package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DeleteContactGroupsResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class DeleteContactGroupsResponse extends GenericJson {

  /**
   * The resulting contact groups.
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<ContactGroupResult> groups;

  /**
   * Revert token to undo the delete operation.
   * The value may be {@code null}.
   */
  @Key
  private String revertToken;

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
  public final DeleteContactGroupsResponse setGroups(java.util.List<ContactGroupResult> groups) {
    this.groups = groups;
    return this;
  }

  /**
   * Revert token to undo the delete operation.
   * @return value or {@code null} for none
   */
  public final String getRevertToken() {
    // Null means no token came back, so the delete cannot be undone through this response.
    return revertToken;
  }

  /**
   * Revert token to undo the delete operation.
   * @param revertToken revertToken or {@code null} for none
   */
  public final DeleteContactGroupsResponse setRevertToken(String revertToken) {
    // The token is kept opaque; nothing here reads or checks its contents.
    this.revertToken = revertToken;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final DeleteContactGroupsResponse set(String fieldName, Object value) {
    return (DeleteContactGroupsResponse) super.set(fieldName, value);
  }

  @Override
  public final DeleteContactGroupsResponse clone() {
    return (DeleteContactGroupsResponse) super.clone();
  }

}
