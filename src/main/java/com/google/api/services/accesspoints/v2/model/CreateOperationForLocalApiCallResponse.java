/*
 * Holds the Operation returned for a local API call request under the operation key. The getter,
 * the setter and the overridden set and clone store or return that value without changing it.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateOperationForLocalApiCallResponse
  extends GenericJson
{
  @Key
  public Operation operation;
  
  public final Operation getOperation()
  {
    return operation;
  }
  
  public final CreateOperationForLocalApiCallResponse setOperation(Operation operation)
  {
    this.operation = operation;
    return this;
  }
  
  @Override
  public final CreateOperationForLocalApiCallResponse set(String fieldName, Object value)
  {
    return (CreateOperationForLocalApiCallResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateOperationForLocalApiCallResponse clone()
  {
    return (CreateOperationForLocalApiCallResponse)super.clone();
  }
}
