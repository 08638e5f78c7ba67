package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericData;
import unnamed.JsonModel;
import unnamed.Key;

/**
 * Request model with a list of UniqueContactId values, null until set.
 */
public final class BatchGetDeviceContactsMetadataRequest extends JsonModel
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
  
  @Key
  private List<UniqueContactId> contactIds;
  
  public final List<UniqueContactId> getContactIds()
  {
    return contactIds;
  }
  
  /**
   * Keeps the caller's list without copying it, and accepts null or empty.
   */
  public final BatchGetDeviceContactsMetadataRequest setContactIds(List<UniqueContactId> contactIds)
  {
    this.contactIds = contactIds;
    return this;
  }
  
  public final BatchGetDeviceContactsMetadataRequest setField(String fieldName, Object value)
  {
    // The cast throws ClassCastException unless the superclass returns this class.
    return (BatchGetDeviceContactsMetadataRequest)super.setField(fieldName, value);
  }
  
  public final BatchGetDeviceContactsMetadataRequest cloneModel()
  {
    return (BatchGetDeviceContactsMetadataRequest)super.cloneModel();
  }
}
