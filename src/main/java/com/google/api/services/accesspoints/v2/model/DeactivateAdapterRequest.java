/*
 * Request body with no fields of its own, sent as an empty JSON object; set and clone only narrow
 * the return type to this class.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class DeactivateAdapterRequest
  extends GenericJson
{
  @Override
  public final DeactivateAdapterRequest set(String fieldName, Object value)
  {
    return (DeactivateAdapterRequest)super.set(fieldName, value);
  }
  
  @Override
  public final DeactivateAdapterRequest clone()
  {
    return (DeactivateAdapterRequest)super.clone();
  }
}
