/*
 * Response body carrying one state string under the JSON key state, with a chaining setter and set
 * and clone overrides typed as this class.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchUpsertDeviceContactsAggregationDataResponse extends GenericJson
{
  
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
  
  public final BatchUpsertDeviceContactsAggregationDataResponse set(String fieldName, Object value)
  {
    return (BatchUpsertDeviceContactsAggregationDataResponse)super.set(fieldName, value);
  }
  
  /**
   * Copies through GenericJson's clone and casts the result. The cast holds because the class is
   * final.
   */
  public final BatchUpsertDeviceContactsAggregationDataResponse clone()
  {
    return (BatchUpsertDeviceContactsAggregationDataResponse)super.clone();
  }
}
