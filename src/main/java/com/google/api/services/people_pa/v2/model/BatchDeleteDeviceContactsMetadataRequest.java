/*
 * Request body for a batch metadata delete, naming the contacts to act on as a list of
 * UniqueContactId values under the contactIds key.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchDeleteDeviceContactsMetadataRequest extends GenericJson
{

  static
  {
    // Creates the null marker for UniqueContactId while this class initializes, so that element
    // type is instantiated before any list of it is read.
    Data.nullOf(UniqueContactId.class);
  }
  
  @Key
  private List<UniqueContactId> contactIds;
  
  public final List<UniqueContactId> getContactIds()
  {
    return contactIds;
  }
  
  public final BatchDeleteDeviceContactsMetadataRequest setContactIds(List<UniqueContactId> contactIds)
  {
    this.contactIds = contactIds;
    return this;
  }

  public final BatchDeleteDeviceContactsMetadataRequest set(String fieldName, Object value)
  {
    return (BatchDeleteDeviceContactsMetadataRequest)super.set(fieldName, value);
  }
  
  public final BatchDeleteDeviceContactsMetadataRequest clone()
  {
    return (BatchDeleteDeviceContactsMetadataRequest)super.clone();
  }
}
