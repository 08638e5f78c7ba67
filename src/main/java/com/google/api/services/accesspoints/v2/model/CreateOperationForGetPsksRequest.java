/*
 * Request body with no fields of its own, sent as an empty JSON object unless extra keys are added
 * through set.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class CreateOperationForGetPsksRequest
  extends GenericJson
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
