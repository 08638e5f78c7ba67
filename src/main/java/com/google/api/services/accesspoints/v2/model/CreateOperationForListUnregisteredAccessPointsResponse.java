/*
 * Response that returns one Operation under the operation key for a listing of unregistered access
 * points. getOperation returns null until the field is parsed or set, so callers should check it
 * before use; set and clone keep the concrete return type.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateOperationForListUnregisteredAccessPointsResponse
  extends GenericJson
{
  @Key
  public Operation operation;
  
  public final Operation getOperation()
  {
    return operation;
  }
  
  public final CreateOperationForListUnregisteredAccessPointsResponse setOperation(Operation operation)
  {
    this.operation = operation;
    return this;
  }
  
  @Override
  public final CreateOperationForListUnregisteredAccessPointsResponse set(String fieldName, Object value)
  {
    return (CreateOperationForListUnregisteredAccessPointsResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateOperationForListUnregisteredAccessPointsResponse clone()
  {
    return (CreateOperationForListUnregisteredAccessPointsResponse)super.clone();
  }
}
