package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericData;
import unnamed.JsonModel;
import unnamed.Key;

/**
 * Response model with a list of GetDeviceContactAggregationDataResponseItem entries, null until
 * set.
 */
public final class BatchGetDeviceContactsAggregationDataResponse extends JsonModel{
  @Override
  public final GenericData cloneData(){
    return cloneModel();
  }
  
  @Override
  public final Object clone(){
    return cloneModel();
  }
  
  @Override
  public final GenericData set(String fieldName, Object value){
    return setField(fieldName, value);
  }
  
  @Key
  private List<GetDeviceContactAggregationDataResponseItem> responseItems;
  
  /**
   * Returns the stored list itself, so edits made through it change this model.
   */
  public final List<GetDeviceContactAggregationDataResponseItem> getResponseItems(){
    return responseItems;
  }
  
  public final BatchGetDeviceContactsAggregationDataResponse setResponseItems(List<GetDeviceContactAggregationDataResponseItem> responseItems){
    // Stores the reference without copying, so the caller and this model share one list.
    this.responseItems = responseItems;
    return this;
  }
  
  public final BatchGetDeviceContactsAggregationDataResponse setField(String fieldName, Object value){
    return (BatchGetDeviceContactsAggregationDataResponse)super.setField(fieldName, value);
  }
  
  public final BatchGetDeviceContactsAggregationDataResponse cloneModel(){
    return (BatchGetDeviceContactsAggregationDataResponse)super.cloneModel();
  }
}
