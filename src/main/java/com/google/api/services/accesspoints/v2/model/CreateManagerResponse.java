package com.google.api.services.accesspoints.v2.model;

import unnamed.AbstractModel;
import unnamed.Key;

/**
 * Response wrapping one Manager model. setManager stores the reference as given and returns this.
 */
public final class CreateManagerResponse
  extends AbstractModel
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
