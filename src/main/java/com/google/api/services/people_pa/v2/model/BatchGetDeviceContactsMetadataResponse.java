/*
 * Response body for the batch metadata read, with one GetDeviceContactMetadataResponseItem for
 * each entry of the JSON responseItems array.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchGetDeviceContactsMetadataResponse extends GenericJson
{
  
  @Key
  private List<GetDeviceContactMetadataResponseItem> responseItems;
  
  public final List<GetDeviceContactMetadataResponseItem> getResponseItems()
  {
    return responseItems;
  }
  
  /**
   * Keeps the given list reference and returns this. Passing null leaves the field unset, so the
   * key is left out when the object is serialized.
   */
  public final BatchGetDeviceContactsMetadataResponse setResponseItems(List<GetDeviceContactMetadataResponseItem> responseItems)
  {
    this.responseItems = responseItems;
    return this;
  }
  
  public final BatchGetDeviceContactsMetadataResponse set(String fieldName, Object value)
  {
    return (BatchGetDeviceContactsMetadataResponse)super.set(fieldName, value);
  }
  
  public final BatchGetDeviceContactsMetadataResponse clone()
  {
    return (BatchGetDeviceContactsMetadataResponse)super.clone();
  }
}
