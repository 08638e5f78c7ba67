/*
 * Names one station to be prioritized by default and for how long, both as strings under the keys
 * stationId and prioritizationDuration.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class DefaultPrioritizedStation
  extends GenericJson
{
  /**
   * The duration is stored as the raw string from JSON, with no unit parsing or range check here,
   * so callers must interpret its format themselves.
   */
  @Key
  public String prioritizationDuration;
  @Key
  public String stationId;
  
  public final String getPrioritizationDuration()
  {
    return prioritizationDuration;
  }
  
  public final DefaultPrioritizedStation setPrioritizationDuration(String prioritizationDuration)
  {
    this.prioritizationDuration = prioritizationDuration;
    return this;
  }
  
  public final String getStationId()
  {
    return stationId;
  }
  
  public final DefaultPrioritizedStation setStationId(String stationId)
  {
    this.stationId = stationId;
    return this;
  }
  
  @Override
  public final DefaultPrioritizedStation set(String fieldName, Object value)
  {
    return (DefaultPrioritizedStation)super.set(fieldName, value);
  }
  
  @Override
  public final DefaultPrioritizedStation clone()
  {
    return (DefaultPrioritizedStation)super.clone();
  }
}
