package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Request model holding a list of UniqueContactId values, null until set.
 */
public final class BatchDeleteDeviceContactsMetadataRequest extends GenericModel
{
  @Override
  public final GenericModel cloneData()
  {
    return cloneModel();
  }
  
  public final BatchDeleteDeviceContactsMetadataRequest clone()
  {
    return cloneModel();
  }
  
  public final GenericModel set(String fieldName, Object value)
  {
    return setField(fieldName, value);
  }

  static
  {
    // Runs once at class initialization and registers the list's element type.
    Data.nullOf(UniqueContactId.class);
  }
  
  @Key
  private List<UniqueContactId> contactIds;
  
  public final List<UniqueContactId> getContactIds()
  {
    return contactIds;
  }
  
  /**
   * Keeps the caller's list, not a copy, so later edits to it show here.
   */
  public final BatchDeleteDeviceContactsMetadataRequest setContactIds(List<UniqueContactId> contactIds)
  {
    this.contactIds = contactIds;
    return this;
  }

  public final BatchDeleteDeviceContactsMetadataRequest setField(String fieldName, Object value)
  {
    return (BatchDeleteDeviceContactsMetadataRequest)super.setField(fieldName, value);
  }
  
  public final BatchDeleteDeviceContactsMetadataRequest cloneModel()
  {
    return (BatchDeleteDeviceContactsMetadataRequest)super.cloneModel();
  }
}
