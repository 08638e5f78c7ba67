/*
 * Request body for a batch read of aggregation data, listing the contacts by UniqueContactId under
 * contactIds. It has the same shape as the metadata delete request.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchGetDeviceContactsAggregationDataRequest extends GenericJson
{
  
  static
  {
    // Creates Data's null marker for UniqueContactId when the class initializes, the same step the
    // delete request takes.
    Data.nullOf(UniqueContactId.class);
  }
  
  @Key
  private List<UniqueContactId> contactIds;
  
  public final List<UniqueContactId> getContactIds()
  {
    return contactIds;
  }
  
  public final BatchGetDeviceContactsAggregationDataRequest setContactIds(List<UniqueContactId> contactIds)
  {
    this.contactIds = contactIds;
    return this;
  }
  
  public final BatchGetDeviceContactsAggregationDataRequest set(String fieldName, Object value)
  {
    return (BatchGetDeviceContactsAggregationDataRequest)super.set(fieldName, value);
  }
  
  public final BatchGetDeviceContactsAggregationDataRequest clone()
  {
    return (BatchGetDeviceContactsAggregationDataRequest)super.clone();
  }
}
