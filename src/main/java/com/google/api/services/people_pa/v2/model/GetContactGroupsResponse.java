/*
 * Wraps the JSON list of ContactGroupResult returned for a contact group request. A static
 * initializer calls Data.nullOf for the element class once, when this class is first initialized.
 * The list is reached through getGroups and setGroups.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.client.util.Data;

public final class GetContactGroupsResponse extends GenericJson {

  /**
   * Null when the response has no groups key.
   */
  @Key
  private List<ContactGroupResult> groups;

  static {
    // Registers the element type of the groups list.
    Data.nullOf(ContactGroupResult.class);
  }

  public final List<ContactGroupResult> getGroups() {
    return groups;
  }

  /**
   * Stores the given list itself and makes no copy.
   */
  public final GetContactGroupsResponse setGroups(List<ContactGroupResult> aGroups) {
    this.groups = aGroups;
    return this;
  }

  @Override
  public final GetContactGroupsResponse set(String fieldName, Object value) {
    return (GetContactGroupsResponse) super.set(fieldName, value);
  }

  @Override
  public final GetContactGroupsResponse clone() {
    return (GetContactGroupsResponse) super.clone();
  }

}
