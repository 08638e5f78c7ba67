/*
 * Request body for a batch delete, carrying a list of AggregationData entries under the
 * aggregationData key. The setter returns this, so the body can be built in one chained
 * expression.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchDeleteDeviceContactsAggregationDataRequest extends GenericJson
{
	  
	  static
	  {
	    // Has Data create its null marker for AggregationData when this class initializes, so the
	    // list's element class is instantiated early.
	    Data.nullOf(AggregationData.class);
	  }
	  
	  @Key
	  private List<AggregationData> aggregationData;
	  
	  public final List<AggregationData> getAggregationData()
	  {
	    return aggregationData;
	  }
	  
	  public final BatchDeleteDeviceContactsAggregationDataRequest setAggregationData(List<AggregationData> aggregationData)
	  {
	    this.aggregationData = aggregationData;
	    return this;
	  }
	  
	  public final BatchDeleteDeviceContactsAggregationDataRequest set(String fieldName, Object value)
	  {
	    return (BatchDeleteDeviceContactsAggregationDataRequest)super.set(fieldName, value);
	  }
	  
	  public final BatchDeleteDeviceContactsAggregationDataRequest clone()
	  {
	    return (BatchDeleteDeviceContactsAggregationDataRequest)super.clone();
	  }
}
