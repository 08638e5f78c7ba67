package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Response model with a list of GetDeviceContactAggregationDataResponseItem entries, null until
 * set.
 */
public final class BatchGetDeviceContactsAggregationDataResponse extends GenericModel{
  @Override
  public final GenericModel cloneData(){
    return cloneModel();
  }
  
  @Override
  public final BatchGetDeviceContactsAggregationDataResponse clone(){
    return cloneModel();
  }
  
  @Override
  public final GenericModel set(String fieldName, Object value){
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
