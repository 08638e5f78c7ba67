/*
 * Carries back one Operation under the key operation for a sensitive-info listing request. It is
 * filled by the JSON parser, and any keys other than operation land in the generic map inherited
 * from GenericJson instead of in a field.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateOperationForListSensitiveInfoResponse
  extends GenericJson
{
  @Key
  public Operation operation;
  
  public final Operation getOperation()
  {
    return operation;
  }
  
  public final CreateOperationForListSensitiveInfoResponse setOperation(Operation operation)
  {
    this.operation = operation;
    return this;
  }
  
  @Override
  public final CreateOperationForListSensitiveInfoResponse set(String fieldName, Object value)
  {
    return (CreateOperationForListSensitiveInfoResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateOperationForListSensitiveInfoResponse clone()
  {
    return (CreateOperationForListSensitiveInfoResponse)super.clone();
  }
}
