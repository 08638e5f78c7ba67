package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Response model with a single state string, null until set or filled by name.
 */
public final class BatchDeleteDeviceContactsAggregationDataResponse extends GenericModel
{
  @Override
  public final GenericModel cloneData()
  {
    return cloneModel();
  }
  
  public final BatchDeleteDeviceContactsAggregationDataResponse clone()
  {
    return cloneModel();
  }
  
  public final GenericModel set(String fieldName, Object value)
  {
    // Routes through the covariant setField, so the returned value is typed as this class.
    return setField(fieldName, value);
  }
  
  @Key
  private String state;
  
  public final String getState()
  {
    return state;
  }
  
  public final BatchDeleteDeviceContactsAggregationDataResponse setState(String state)
  {
    this.state = state;
    return this;
  }
  
  public final BatchDeleteDeviceContactsAggregationDataResponse setField(String fieldName, Object value)
  {
    return (BatchDeleteDeviceContactsAggregationDataResponse)super.setField(fieldName, value);
  }
  
  public final BatchDeleteDeviceContactsAggregationDataResponse cloneModel()
  {
    return (BatchDeleteDeviceContactsAggregationDataResponse)super.cloneModel();
  }
}
