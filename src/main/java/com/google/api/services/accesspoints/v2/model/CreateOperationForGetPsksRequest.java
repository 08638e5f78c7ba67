package com.google.api.services.accesspoints.v2.model;

import unnamed.AbstractModel;

public final class CreateOperationForGetPsksRequest
  extends AbstractModel
{
  @Override
  public final CreateOperationForGetPsksRequest set(String fieldName, Object value)
  {
    return (CreateOperationForGetPsksRequest)super.set(fieldName, value);
  }
  
  @Override
  public final CreateOperationForGetPsksRequest clone()
  {
    return (CreateOperationForGetPsksRequest)super.clone();
  }
}
