/*
 * Request body for a batch metadata upsert, carrying a list of DeviceContactMetadata objects under
 * the deviceContactMetadata key.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchUpsertDeviceContactsMetadataRequest extends GenericJson
{
  
  static
  {
    // Makes Data create its null marker for DeviceContactMetadata, the element type of the list
    // below, when this class initializes.
    Data.nullOf(DeviceContactMetadata.class);
  }
  
  @Key
  private List<DeviceContactMetadata> deviceContactMetadata;
  
  public final List<DeviceContactMetadata> getDeviceContactMetadata()
  {
    return deviceContactMetadata;
  }
  
  /**
   * Stores the list itself and returns this so calls chain.
   */
  public final BatchUpsertDeviceContactsMetadataRequest setDeviceContactMetadata(List<DeviceContactMetadata> deviceContactMetadata)
  {
    this.deviceContactMetadata = deviceContactMetadata;
    return this;
  }
  
  public final BatchUpsertDeviceContactsMetadataRequest set(String fieldName, Object value)
  {
    return (BatchUpsertDeviceContactsMetadataRequest)super.set(fieldName, value);
  }
  
  public final BatchUpsertDeviceContactsMetadataRequest clone()
  {
    return (BatchUpsertDeviceContactsMetadataRequest)super.clone();
  }
}
