/*
 * Response body holding a single state string read from the JSON key state. The setter and set
 * return this class so calls chain, and clone returns a copy typed as this class.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchDeleteDeviceContactsAggregationDataResponse extends GenericJson
{
  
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
  
  public final BatchDeleteDeviceContactsAggregationDataResponse set(String fieldName, Object value)
  {
    return (BatchDeleteDeviceContactsAggregationDataResponse)super.set(fieldName, value);
  }
  
  public final BatchDeleteDeviceContactsAggregationDataResponse clone()
  {
    return (BatchDeleteDeviceContactsAggregationDataResponse)super.clone();
  }
}
