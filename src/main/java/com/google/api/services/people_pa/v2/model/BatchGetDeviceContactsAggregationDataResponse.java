/*
 * Response body whose responseItems key holds a list of
 * GetDeviceContactAggregationDataResponseItem values, each parsed as its own object. The getter
 * returns null when the key is absent.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchGetDeviceContactsAggregationDataResponse extends GenericJson{
  
  @Key
  private List<GetDeviceContactAggregationDataResponseItem> responseItems;
  
  public final List<GetDeviceContactAggregationDataResponseItem> getResponseItems(){
    return responseItems;
  }
  
  /**
   * Stores the caller's list itself, not a copy, and returns this so calls chain.
   */
  public final BatchGetDeviceContactsAggregationDataResponse setResponseItems(List<GetDeviceContactAggregationDataResponseItem> responseItems){
    this.responseItems = responseItems;
    return this;
  }
  
  public final BatchGetDeviceContactsAggregationDataResponse set(String fieldName, Object value){
    return (BatchGetDeviceContactsAggregationDataResponse)super.set(fieldName, value);
  }
  
  public final BatchGetDeviceContactsAggregationDataResponse clone(){
    return (BatchGetDeviceContactsAggregationDataResponse)super.clone();
  }
}
