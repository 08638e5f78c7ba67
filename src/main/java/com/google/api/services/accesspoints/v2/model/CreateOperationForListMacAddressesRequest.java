/*
 * Request body naming the stations whose MAC addresses are asked for, as a list of station id
 * strings under stationIds; the matching response type holds a single Operation.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateOperationForListMacAddressesRequest
  extends GenericJson
{
  @Key
  public List<String> stationIds;
  
  public final List<String> getStationIds()
  {
    return stationIds;
  }
  
  /**
   * The list is stored as given; a null, empty or repeating list passes through unchanged, because
   * nothing here checks it.
   */
  public final CreateOperationForListMacAddressesRequest setStationIds(List<String> stationIds)
  {
    this.stationIds = stationIds;
    return this;
  }
  
  @Override
  public final CreateOperationForListMacAddressesRequest set(String fieldName, Object value)
  {
    return (CreateOperationForListMacAddressesRequest)super.set(fieldName, value);
  }
  
  @Override
  public final CreateOperationForListMacAddressesRequest clone()
  {
    return (CreateOperationForListMacAddressesRequest)super.clone();
  }
}
