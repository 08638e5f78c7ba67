package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.ClassInfo;
import unnamed.GenericData;
import unnamed.JsonModel;
import unnamed.Key;

/**
 * Request model carrying AggregationData entries to upsert. The list is null until set.
 */
public final class BatchUpsertDeviceContactsAggregationDataRequest extends JsonModel
{
  @Override
  public final GenericData cloneData()
  {
    return cloneModel();
  }
  
  public final Object clone()
  {
    return cloneModel();
  }
  
  public final GenericData set(String fieldName, Object value)
  {
    return setField(fieldName, value);
  }
  
  static
  {
    // Runs once at class initialization and registers AggregationData as the list's element type.
    ClassInfo.register(AggregationData.class);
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
