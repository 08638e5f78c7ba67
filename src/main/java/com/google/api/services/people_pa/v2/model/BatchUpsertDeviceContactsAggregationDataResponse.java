package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Response model with one state string, null until set or filled by name.
 */
public final class BatchUpsertDeviceContactsAggregationDataResponse extends GenericModel
{
  @Override
  public final GenericModel cloneData()
  {
    return cloneModel();
  }
  
  public final BatchUpsertDeviceContactsAggregationDataResponse clone()
  {
    return cloneModel();
  }
  
  public final GenericModel set(String fieldName, Object value)
  {
    // Goes through the covariant setField, so callers get this class type back.
    return setField(fieldName, value);
  }
  
  @Key
  private String state;
  
  public final String getState()
  {
    return state;
  }
  
  public final BatchUpsertDeviceContactsAggregationDataResponse setState(String state)
  {
    this.state = state;
    return this;
  }
  
  public final BatchUpsertDeviceContactsAggregationDataResponse setField(String fieldName, Object value)
  {
    return (BatchUpsertDeviceContactsAggregationDataResponse)super.setField(fieldName, value);
  }
  
  public final BatchUpsertDeviceContactsAggregationDataResponse cloneModel()
  {
    return (BatchUpsertDeviceContactsAggregationDataResponse)super.cloneModel();
  }
}
