package com.google.api.services.accesspoints.v2.model;

import unnamed.AbstractModel;

public final class DeactivateAdapterRequest
  extends AbstractModel
{
  @Override
  public final DeactivateAdapterRequest set(String fieldName, Object value)
  {
    return (DeactivateAdapterRequest)super.set(fieldName, value);
  }
  
  @Override
  public final DeactivateAdapterRequest clone()
  {
    return (DeactivateAdapterRequest)super.clone();
  }
}
