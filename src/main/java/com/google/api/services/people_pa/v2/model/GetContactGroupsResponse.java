package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.AbstractModel;
import unnamed.ModelField;
import unnamed.ModelRegistry;

public final class GetContactGroupsResponse extends AbstractModel {

  /**
   * The element class is registered in the static block below. That block runs once, when this
   * class is first initialized.
   */
  @ModelField
  private List<ContactGroupResult> groups;

  static {
    // Registers the element type of the groups list.
    ModelRegistry.register(ContactGroupResult.class);
  }

  public final List<ContactGroupResult> getGroups() {
    return groups;
  }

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
