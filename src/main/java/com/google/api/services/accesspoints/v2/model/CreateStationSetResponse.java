/*
 * Returns the created StationSet nested under the key stationSet. getStationSet gives back the
 * parsed object, and the overridden set and clone return this class, so chained calls need no
 * cast.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateStationSetResponse
  extends GenericJson
{
  @Key
  public StationSet stationSet;
  
  public final StationSet getStationSet()
  {
    return stationSet;
  }
  
  public final CreateStationSetResponse setStationSet(StationSet stationSet)
  {
    this.stationSet = stationSet;
    return this;
  }
  
  @Override
  public final CreateStationSetResponse set(String fieldName, Object value)
  {
    return (CreateStationSetResponse)super.set(fieldName, value);
  }
  
  @Override
  public final CreateStationSetResponse clone()
  {
    return (CreateStationSetResponse)super.clone();
  }
}
