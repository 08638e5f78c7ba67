/*
 * Describes a request for contact groups as JSON: a group extension set, a list of group ids, a
 * maximum contact count and a list of option strings. GenericJson serializes each field under its
 * own name. A caller builds the request through the chained setters.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetContactGroupsRequest extends GenericJson {

  @Key
  private GroupExtensionSet groupExtensionSet;

  /**
   * Holds several ids despite the singular name, and the JSON key is also groupId.
   */
  @Key
  private List<String> groupId;

  /**
   * Boxed so it can be left unset; no range is checked here, and zero or negative values are
   * stored as given.
   */
  @Key
  private Integer maxContacts;

  /**
   * Plain strings, so no check against known option names is made in this class.
   */
  @Key
  private List<String> options;

  public final GroupExtensionSet getGroupExtensionSet() {
    return groupExtensionSet;
  }

  public final GetContactGroupsRequest setGroupExtensionSet(GroupExtensionSet aGroupExtensionSet) {
    this.groupExtensionSet = aGroupExtensionSet;
    return this;
  }

  public final List<String> getGroupId() {
    return groupId;
  }

  public final GetContactGroupsRequest setGroupId(List<String> aGroupId) {
    this.groupId = aGroupId;
    return this;
  }

  public final Integer getMaxContacts() {
    return maxContacts;
  }

  public final GetContactGroupsRequest setMaxContacts(Integer aMaxContacts) {
    this.maxContacts = aMaxContacts;
    return this;
  }

  public final List<String> getOptions() {
    return options;
  }

  public final GetContactGroupsRequest setOptions(List<String> aOptions) {
    this.options = aOptions;
    return this;
  }

  @Override
  public final GetContactGroupsRequest set(String fieldName, Object value) {
    return (GetContactGroupsRequest) super.set(fieldName, value);
  }

  @Override
  public final GetContactGroupsRequest clone() {
    return (GetContactGroupsRequest) super.clone();
  }

}
