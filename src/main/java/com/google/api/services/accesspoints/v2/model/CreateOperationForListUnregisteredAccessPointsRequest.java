/*
 * Request body with no declared fields; it serializes as an empty JSON object, and set stores any
 * named value in the inherited generic map, returning this class for chaining.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class CreateOperationForListUnregisteredAccessPointsRequest
  extends GenericJson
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
