/*
 * Empty response type: it declares no fields, so any returned keys stay in the inherited generic
 * map, reachable by name through get.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class DeactivateAdapterResponse
  extends GenericJson
{
  @Override
  public final DeactivateAdapterResponse set(String fieldName, Object value)
  {
    return (DeactivateAdapterResponse)super.set(fieldName, value);
  }
  
  @Override
  public final DeactivateAdapterResponse clone()
  {
    return (DeactivateAdapterResponse)super.clone();
  }
}
