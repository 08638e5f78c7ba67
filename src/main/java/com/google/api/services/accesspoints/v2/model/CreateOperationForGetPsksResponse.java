/*
 * Pairs with CreateOperationForGetPsksRequest: the reply carries one Operation under the operation
 * key. The caller reads it through getOperation, and the setter, set and clone all return this
 * type so calls can be chained.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateOperationForGetPsksResponse
  extends GenericJson
{
  @Key
  public Operation operation;
  
  public final Operation getOperation()
  {
    return operation;
  }
  
  public final CreateOperationForGetPsksResponse setOperation(Operation operation)
  {
    this.operation = operation;
    return this;
  }
  
  @Override
  public final CreateOperationForGetPsksResponse set(String fieldName, Object value)
  {
    return (CreateOperationForGetPsksResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateOperationForGetPsksResponse clone()
  {
    return (CreateOperationForGetPsksResponse)super.clone();
  }
}
