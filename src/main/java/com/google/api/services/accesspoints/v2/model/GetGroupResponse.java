/*
 * JSON response wrapping one Group object parsed from the key group.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class GetGroupResponse
    extends GenericJson {

  /**
   * Null when absent; setGroup stores the reference given and returns this for chaining.
   */
  @Key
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
