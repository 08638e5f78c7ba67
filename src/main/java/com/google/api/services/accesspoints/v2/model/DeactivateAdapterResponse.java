package com.google.api.services.accesspoints.v2.model;

import unnamed.AbstractModel;

public final class DeactivateAdapterResponse
  extends AbstractModel
{
  @Override
  public final DeactivateAdapterResponse set(String fieldName, Object value)
  {
    return (DeactivateAdapterResponse)super.set(fieldName, value);
  }
  
  @Override
  public final DeactivateAdapterResponse clone()
  {
    return (DeactivateAdapterResponse)super.clone();
  }
}
