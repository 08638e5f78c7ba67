package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Response for fetching a list of groups.
 */
public final class ListGroupsResponse extends GenericJson {

  static {
    // This runs once in the static initializer, so Group is registered before any
    // ListGroupsResponse is created or any static member is used.
    Data.nullOf(Group.class);
  }

  /**
   * GlobalSettings that apply to the groups in this response (optional).
   */
  @Key
  public GlobalSettings globalSettings;

  /**
   * @return value or {@code null} for none
   */
  public final GlobalSettings getGlobalSettings() {
    return this.globalSettings;
  }

  /**
   * @param globalSettings globalSettings or {@code null} for none
   */
  public final ListGroupsResponse setGlobalSettings(GlobalSettings globalSettings) {
    this.globalSettings = globalSettings;
    return this;
  }

  /**
   * List of groups.
   */
  @Key
  public List<Group> groups;

  /**
   * @return value or {@code null} for none
   */
  public final List<Group> getGroups() {
    return this.groups;
  }

  /**
   * @param groups groups or {@code null} for none
   */
  public final ListGroupsResponse setGroups(List<Group> groups) {
    // The list is kept by reference, not copied. A null value means no groups were given.
    this.groups = groups;
    return this;
  }

  @Override
  public final ListGroupsResponse set(String fieldName, Object value) {
    return (ListGroupsResponse) super.set(fieldName, value);
  }

  @Override
  public final ListGroupsResponse clone() {
    return (ListGroupsResponse) super.clone();
  }

}
