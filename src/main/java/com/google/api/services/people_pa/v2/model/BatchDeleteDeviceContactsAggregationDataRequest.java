package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.ClassInfo;
import unnamed.GenericData;
import unnamed.JsonModel;
import unnamed.Key;

/**
 * Request model carrying a list of AggregationData entries. The list is null until set.
 */
public final class BatchDeleteDeviceContactsAggregationDataRequest extends JsonModel
{
	  @Override
	  public final GenericData cloneData()
	  {
	    return cloneModel();
	  }
	  
	  @Override
	  public final Object clone()
	  {
	    return cloneModel();
	  }
	  
	  @Override
	  public final GenericData set(String fieldName, Object value)
	  {
	    return setField(fieldName, value);
	  }
	  
	  static
	  {
	    // Runs once at class initialization and registers AggregationData, the element type of the
	    // list field.
	    ClassInfo.register(AggregationData.class);
	  }
	  
	  @Key
	  private List<AggregationData> aggregationData;
	  
	  public final List<AggregationData> getAggregationData()
	  {
	    return aggregationData;
	  }
	  
	  /**
	   * Stores the list reference as given. Null and empty lists both pass through unchecked.
	   */
	  public final BatchDeleteDeviceContactsAggregationDataRequest setAggregationData(List<AggregationData> aggregationData)
	  {
	    this.aggregationData = aggregationData;
	    return this;
	  }
	  
	  public final BatchDeleteDeviceContactsAggregationDataRequest setField(String fieldName, Object value)
	  {
	    return (BatchDeleteDeviceContactsAggregationDataRequest)super.setField(fieldName, value);
	  }
	  
	  public final BatchDeleteDeviceContactsAggregationDataRequest cloneModel()
	  {
	    return (BatchDeleteDeviceContactsAggregationDataRequest)super.cloneModel();
	  }
}
