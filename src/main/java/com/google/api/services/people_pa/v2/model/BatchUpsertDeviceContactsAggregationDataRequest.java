package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Request model carrying AggregationData entries to upsert. The list is null until set.
 */
public final class BatchUpsertDeviceContactsAggregationDataRequest extends GenericModel
{
  @Override
  public final GenericModel cloneData()
  {
    return cloneModel();
  }
  
  public final BatchUpsertDeviceContactsAggregationDataRequest clone()
  {
    return cloneModel();
  }
  
  public final GenericModel set(String fieldName, Object value)
  {
    return setField(fieldName, value);
  }
  
  static
  {
    // Runs once at class initialization and registers AggregationData as the list's element type.
    Data.nullOf(AggregationData.class);
  }
  
  @Key
  private List<AggregationData> aggregationData;
  
  public final List<AggregationData> getAggregationData()
  {
    return aggregationData;
  }
  
  /**
   * Stores the list reference as given, with no copy and no null check.
   */
  public final BatchUpsertDeviceContactsAggregationDataRequest setAggregationData(List<AggregationData> aggregationData)
  {
    this.aggregationData = aggregationData;
    return this;
  }
  
  public final BatchUpsertDeviceContactsAggregationDataRequest setField(String fieldName, Object value)
  {
    return (BatchUpsertDeviceContactsAggregationDataRequest)super.setField(fieldName, value);
  }
  
  public final BatchUpsertDeviceContactsAggregationDataRequest cloneModel()
  {
    return (BatchUpsertDeviceContactsAggregationDataRequest)super.cloneModel();
  }
}
