/*
 * Returns the details of a created registration ticket: access point id, ticket id, group id, and
 * the creation and expiration times. All five are kept as strings exactly as they arrive in JSON,
 * and the times are not parsed, so any comparison or date arithmetic has to convert them first.
 * Each setter returns this for chaining, and set and clone return this class instead of the base
 * type.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateRegistrationTicketResponse
  extends GenericJson
{
  @Key
  public String apId;
  @Key
  public String creationTime;
  /**
   * No order between creationTime and expirationTime is checked here.
   */
  @Key
  public String expirationTime;
  @Key
  public String groupId;
  @Key
  public String ticketId;
  
  public final String getApId()
  {
    return apId;
  }
  
  public final CreateRegistrationTicketResponse setApId(String apId)
  {
    this.apId = apId;
    return this;
  }
  
  public final String getCreationTime()
  {
    return creationTime;
  }
  
  public final CreateRegistrationTicketResponse setCreationTime(String creationTime)
  {
    this.creationTime = creationTime;
    return this;
  }
  
  public final String getExpirationTime()
  {
    return expirationTime;
  }
  
  public final CreateRegistrationTicketResponse setExpirationTime(String expirationTime)
  {
    this.expirationTime = expirationTime;
    return this;
  }
  
  public final String getGroupId()
  {
    return groupId;
  }
  
  public final CreateRegistrationTicketResponse setGroupId(String groupId)
  {
    this.groupId = groupId;
    return this;
  }
  
  public final String getTicketId()
  {
    return ticketId;
  }
  
  public final CreateRegistrationTicketResponse setTicketId(String ticketId)
  {
    this.ticketId = ticketId;
    return this;
  }
  
  @Override
  public final CreateRegistrationTicketResponse set(String fieldName, Object value)
  {
    return (CreateRegistrationTicketResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateRegistrationTicketResponse clone()
  {
    return (CreateRegistrationTicketResponse)super.clone();
  }
}
