package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.AbstractModel;
import unnamed.ModelField;

public final class GetContactGroupsRequest extends AbstractModel {

  @ModelField
  private GroupExtensionSet groupExtensionSet;

  /**
   * A list of group id strings. Null and an empty list stay distinct, because the setter stores
   * whatever it is given.
   */
  @ModelField
  private List<String> groupId;

  /**
   * Boxed, so an unset limit reads as null. No range check is applied, so zero or negative values
   * pass through.
   */
  @ModelField
  private Integer maxContacts;

  @ModelField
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
