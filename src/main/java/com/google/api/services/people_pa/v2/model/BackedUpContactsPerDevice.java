/*
 * Describes one device's backup: its id, its display name, its last update time in milliseconds
 * and a list of per-source SourceStats entries, all bound to JSON keys by @Key. The setters return
 * this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class BackedUpContactsPerDevice extends GenericJson
{
	  
  @Key
  private String deviceDisplayName;
  
  @Key
  private String deviceId;
  
  @JsonString
  @Key
  private Long lastUpdatedTimestampMs;
  
  @Key
  private List<SourceStats> sourceStats;
  
  public final String getDeviceDisplayName()
  {
    return deviceDisplayName;
  }
  
  public final BackedUpContactsPerDevice setDeviceDisplayName(String deviceDisplayName)
  {
    this.deviceDisplayName = deviceDisplayName;
    return this;
  }
  
  public final String getDeviceId()
  {
    return deviceId;
  }
  
  public final BackedUpContactsPerDevice setDeviceId(String deviceId)
  {
    this.deviceId = deviceId;
    return this;
  }
  
  public final Long getLastUpdatedTimestampMs()
  {
    return lastUpdatedTimestampMs;
  }
  
  public final BackedUpContactsPerDevice setLastUpdatedTimestampMs(Long lastUpdatedTimestampMs)
  {
    this.lastUpdatedTimestampMs = lastUpdatedTimestampMs;
    return this;
  }
  
  public final List<SourceStats> getSourceStats()
  {
    return sourceStats;
  }
  
  /**
   * Keeps the list passed in, not a copy, so later changes the caller makes to it show up in this
   * object.
   */
  public final BackedUpContactsPerDevice setSourceStats(List<SourceStats> sourceStats)
  {
    this.sourceStats = sourceStats;
    return this;
  }

  public final BackedUpContactsPerDevice set(String fieldName, Object value)
  {
    return (BackedUpContactsPerDevice)super.set(fieldName, value);
  }
  
  public final BackedUpContactsPerDevice clone()
  {
    return (BackedUpContactsPerDevice)super.clone();
  }
}
