/*
 * Returns the Operation produced by an exposed-port creation call inside the operation key.
 * Callers read it with getOperation, and the overridden set and clone keep the concrete type for
 * chaining.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateExposedPortResponse
  extends GenericJson
{
  @Key
  public Operation operation;
  
  public final Operation getOperation()
  {
    return operation;
  }
  
  public final CreateExposedPortResponse setOperation(Operation operation)
  {
    this.operation = operation;
    return this;
  }
  
  @Override
  public final CreateExposedPortResponse set(String fieldName, Object value)
  {
    return (CreateExposedPortResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateExposedPortResponse clone()
  {
    return (CreateExposedPortResponse)super.clone();
  }
}
