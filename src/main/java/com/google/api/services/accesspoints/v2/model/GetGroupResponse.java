package com.google.api.services.accesspoints.v2.model;

import unnamed.JsonKey;
import unnamed.JsonModel;

public final class GetGroupResponse
    extends JsonModel {

  /**
   * Null until set; the Group is stored by reference, not copied.
   */
  @JsonKey
  public Group group;
  public Group getGroup() {
    return group;
  }
  public GetGroupResponse setGroup(Group group) {
    this.group = group;
    return this;
  }
  
  @Override public GetGroupResponse set(String key, Object value) {
    return (GetGroupResponse) super.set(key, value);
  }

  @Override public GetGroupResponse clone() {
    return (GetGroupResponse) super.clone();
  }
}
