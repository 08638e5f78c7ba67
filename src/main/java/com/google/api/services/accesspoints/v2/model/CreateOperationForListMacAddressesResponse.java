/*
 * Carries the Operation created for a MAC address listing request under the operation key. The
 * getter and setter read and replace that one field, and set and clone are overridden only so
 * their results stay typed as this class.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateOperationForListMacAddressesResponse
  extends GenericJson
{
  @Key
  public Operation operation;
  
  public final Operation getOperation()
  {
    return operation;
  }
  
  public final CreateOperationForListMacAddressesResponse setOperation(Operation operation)
  {
    this.operation = operation;
    return this;
  }
  
  @Override
  public final CreateOperationForListMacAddressesResponse set(String fieldName, Object value)
  {
    return (CreateOperationForListMacAddressesResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateOperationForListMacAddressesResponse clone()
  {
    return (CreateOperationForListMacAddressesResponse)super.clone();
  }
}
