/*
 * Request body listing station ids under stationIds for a sensitive-info listing operation; it has
 * the same shape as the MAC address request, one string list and nothing else.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateOperationForListSensitiveInfoRequest
  extends GenericJson
{
  @Key
  public List<String> stationIds;
  
  public final List<String> getStationIds()
  {
    return stationIds;
  }
  
  /**
   * Stores the reference given, with no copy, validation or duplicate removal.
   */
  public final CreateOperationForListSensitiveInfoRequest setStationIds(List<String> stationIds)
  {
    this.stationIds = stationIds;
    return this;
  }
  
  @Override
  public final CreateOperationForListSensitiveInfoRequest set(String fieldName, Object value)
  {
    return (CreateOperationForListSensitiveInfoRequest)super.set(fieldName, value);
  }
  
  @Override
  public final CreateOperationForListSensitiveInfoRequest clone()
  {
    return (CreateOperationForListSensitiveInfoRequest)super.clone();
  }
}
