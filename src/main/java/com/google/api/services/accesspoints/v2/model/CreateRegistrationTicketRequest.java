/*
 * Request body that names the group a registration ticket is created for, with groupId as its only
 * field; the matching response type also has a groupId field.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateRegistrationTicketRequest
  extends GenericJson
{
  @Key
  public String groupId;
  
  public final String getGroupId()
  {
    return groupId;
  }
  
  public final CreateRegistrationTicketRequest setGroupId(String groupId)
  {
    this.groupId = groupId;
    return this;
  }
  
  @Override
  public final CreateRegistrationTicketRequest set(String fieldName, Object value)
  {
    return (CreateRegistrationTicketRequest)super.set(fieldName, value);
  }
  
  @Override
  public final CreateRegistrationTicketRequest clone()
  {
    return (CreateRegistrationTicketRequest)super.clone();
  }
}
