package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.ClassInfo;
import unnamed.GenericData;
import unnamed.JsonModel;
import unnamed.Key;

/**
 * Request model carrying DeviceContactMetadata entries. The list is null until set.
 */
public final class BatchUpsertDeviceContactsMetadataRequest extends JsonModel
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
    // Runs once at class initialization and registers DeviceContactMetadata as the list's element
    // type.
    ClassInfo.register(DeviceContactMetadata.class);
  }
  
  @Key
  private List<DeviceContactMetadata> deviceContactMetadata;
  
  public final List<DeviceContactMetadata> getDeviceContactMetadata()
  {
    return deviceContactMetadata;
  }
  
  /**
   * Keeps the caller's list without copying it. Null and empty lists pass unchecked.
   */
  public final BatchUpsertDeviceContactsMetadataRequest setDeviceContactMetadata(List<DeviceContactMetadata> deviceContactMetadata)
  {
    this.deviceContactMetadata = deviceContactMetadata;
    return this;
  }
  
  public final BatchUpsertDeviceContactsMetadataRequest setField(String fieldName, Object value)
  {
    return (BatchUpsertDeviceContactsMetadataRequest)super.setField(fieldName, value);
  }
  
  public final BatchUpsertDeviceContactsMetadataRequest cloneModel()
  {
    return (BatchUpsertDeviceContactsMetadataRequest)super.cloneModel();
  }
}
