/*
 * Request body for a batch upsert that sends a list of AggregationData entries under
 * aggregationData. It has the same fields as the matching delete request.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchUpsertDeviceContactsAggregationDataRequest extends GenericJson
{
  
  static
  {
    // Has Data build its null marker for AggregationData as this class initializes, so the element
    // type is instantiated before any request is built.
    Data.nullOf(AggregationData.class);
  }
  
  @Key
  private List<AggregationData> aggregationData;
  
  public final List<AggregationData> getAggregationData()
  {
    return aggregationData;
  }
  
  public final BatchUpsertDeviceContactsAggregationDataRequest setAggregationData(List<AggregationData> aggregationData)
  {
    this.aggregationData = aggregationData;
    return this;
  }
  
  public final BatchUpsertDeviceContactsAggregationDataRequest set(String fieldName, Object value)
  {
    return (BatchUpsertDeviceContactsAggregationDataRequest)super.set(fieldName, value);
  }
  
  public final BatchUpsertDeviceContactsAggregationDataRequest clone()
  {
    return (BatchUpsertDeviceContactsAggregationDataRequest)super.clone();
  }
}
