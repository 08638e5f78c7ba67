/*
 * Response with no declared fields; anything the service returns is kept only in the inherited
 * generic map, and set and clone just narrow their return types.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class CreateVoiceAuthorizationResponse
  extends GenericJson
{
  @Override
  public final CreateVoiceAuthorizationResponse set(String fieldName, Object value)
  {
    return (CreateVoiceAuthorizationResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateVoiceAuthorizationResponse clone()
  {
    return (CreateVoiceAuthorizationResponse)super.clone();
  }
}
