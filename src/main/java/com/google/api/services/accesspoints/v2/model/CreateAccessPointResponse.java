/*
 * Carries the group id returned when an access point is created; the single groupId field is read
 * from JSON by key name and exposed through a getter and a chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateAccessPointResponse
  extends GenericJson
{
  @Key
  public String groupId;
  
  public final String getGroupId()
  {
    return groupId;
  }
  
  public final CreateAccessPointResponse setGroupId(String groupId)
  {
    this.groupId = groupId;
    return this;
  }
  
  @Override
  public final CreateAccessPointResponse set(String fieldName, Object value)
  {
    return (CreateAccessPointResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateAccessPointResponse clone()
  {
    return (CreateAccessPointResponse)super.clone();
  }
}
