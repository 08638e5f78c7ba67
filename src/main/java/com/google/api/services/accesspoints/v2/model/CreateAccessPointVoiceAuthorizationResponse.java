/*
 * Response body with no declared fields, so any JSON keys it receives are kept only as generic
 * entries, reachable by name through get and set.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class CreateAccessPointVoiceAuthorizationResponse
  extends GenericJson
{
  @Override
  public final CreateAccessPointVoiceAuthorizationResponse set(String fieldName, Object value)
  {
    return (CreateAccessPointVoiceAuthorizationResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateAccessPointVoiceAuthorizationResponse clone()
  {
    return (CreateAccessPointVoiceAuthorizationResponse)super.clone();
  }
}
