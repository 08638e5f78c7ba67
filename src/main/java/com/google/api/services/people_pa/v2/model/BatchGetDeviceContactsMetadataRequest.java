/*
 * Request body for a batch metadata read, listing contacts as UniqueContactId values under the
 * contactIds key.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchGetDeviceContactsMetadataRequest extends GenericJson
{
  
  /**
   * Null when the JSON has no contactIds key. An empty array gives an empty list instead, so
   * callers can tell the two cases apart.
   */
  @Key
  private List<UniqueContactId> contactIds;
  
  public final List<UniqueContactId> getContactIds()
  {
    return contactIds;
  }
  
  public final BatchGetDeviceContactsMetadataRequest setContactIds(List<UniqueContactId> contactIds)
  {
    this.contactIds = contactIds;
    return this;
  }
  
  public final BatchGetDeviceContactsMetadataRequest set(String fieldName, Object value)
  {
    return (BatchGetDeviceContactsMetadataRequest)super.set(fieldName, value);
  }
  
  public final BatchGetDeviceContactsMetadataRequest clone()
  {
    return (BatchGetDeviceContactsMetadataRequest)super.clone();
  }
}
