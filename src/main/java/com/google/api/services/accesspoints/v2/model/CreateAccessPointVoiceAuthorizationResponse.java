package com.google.api.services.accesspoints.v2.model;

import unnamed.AbstractModel;

public final class CreateAccessPointVoiceAuthorizationResponse
  extends AbstractModel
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
