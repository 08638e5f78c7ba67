/*
 * Empty response type with no declared fields; the overrides of set and clone only narrow their
 * return type, so chained calls stay on this class.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class CreateDraftAccessPointResponse
  extends GenericJson
{
  @Override
  public final CreateDraftAccessPointResponse set(String fieldName, Object value)
  {
    return (CreateDraftAccessPointResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateDraftAccessPointResponse clone()
  {
    return (CreateDraftAccessPointResponse)super.clone();
  }
}
