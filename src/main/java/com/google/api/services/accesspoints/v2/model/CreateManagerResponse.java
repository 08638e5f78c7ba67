/*
 * Response that nests the created Manager under the key manager. The parser fills that field,
 * getManager hands it back, and set or clone return this class instead of the generic base type.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateManagerResponse
  extends GenericJson
{
  @Key
  public Manager manager;
  
  public final Manager getManager()
  {
    return manager;
  }
  
  public final CreateManagerResponse setManager(Manager manager)
  {
    this.manager = manager;
    return this;
  }
  
  @Override
  public final CreateManagerResponse set(String fieldName, Object value)
  {
    return (CreateManagerResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateManagerResponse clone()
  {
    return (CreateManagerResponse)super.clone();
  }
}
