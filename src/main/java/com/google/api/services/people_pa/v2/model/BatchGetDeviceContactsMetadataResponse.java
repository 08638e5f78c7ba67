package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Response model listing GetDeviceContactMetadataResponseItem entries, null until set.
 */
public final class BatchGetDeviceContactsMetadataResponse extends GenericModel
{
  @Override
  public final GenericModel cloneData()
  {
    return cloneModel();
  }
  
  /**
   * Declared as Object, but the value comes from cloneModel and so is always this class.
   */
  public final BatchGetDeviceContactsMetadataResponse clone()
  {
    return cloneModel();
  }
  
  public final GenericModel set(String fieldName, Object value)
  {
    return setField(fieldName, value);
  }
  
  @Key
  private List<GetDeviceContactMetadataResponseItem> responseItems;
  
  /**
   * Returns the stored list itself, so edits made through it change this model.
   */
  public final List<GetDeviceContactMetadataResponseItem> getResponseItems()
  {
    return responseItems;
  }
  
  public final BatchGetDeviceContactsMetadataResponse setResponseItems(List<GetDeviceContactMetadataResponseItem> responseItems)
  {
    this.responseItems = responseItems;
    return this;
  }
  
  public final BatchGetDeviceContactsMetadataResponse setField(String fieldName, Object value)
  {
    return (BatchGetDeviceContactsMetadataResponse)super.setField(fieldName, value);
  }
  
  public final BatchGetDeviceContactsMetadataResponse cloneModel()
  {
    return (BatchGetDeviceContactsMetadataResponse)super.cloneModel();
  }
}
