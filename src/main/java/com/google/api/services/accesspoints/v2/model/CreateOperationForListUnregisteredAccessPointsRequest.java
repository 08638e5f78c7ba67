package com.google.api.services.accesspoints.v2.model;

import unnamed.AbstractModel;

public final class CreateOperationForListUnregisteredAccessPointsRequest
  extends AbstractModel
{
  @Override
  public final CreateOperationForListUnregisteredAccessPointsRequest set(String fieldName, Object value)
  {
    return (CreateOperationForListUnregisteredAccessPointsRequest)super.set(fieldName, value);
  }
  
  @Override
  public final CreateOperationForListUnregisteredAccessPointsRequest clone()
  {
    return (CreateOperationForListUnregisteredAccessPointsRequest)super.clone();
  }
}
