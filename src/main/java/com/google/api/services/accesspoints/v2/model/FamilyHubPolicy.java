/*
 * JSON model binding a BlockingPolicy to a stationId and a stationSetId. FamilyHubSettings holds
 * two lists of this type, stationPolicies and stationSetPolicies.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class FamilyHubPolicy extends GenericJson {

  /**
   * Nested object parsed from the JSON key blockingPolicy; null when absent.
   */
  @Key
  public BlockingPolicy blockingPolicy;
  public BlockingPolicy getBlockingPolicy() {
    return blockingPolicy;
  }
  public FamilyHubPolicy setBlockingPolicy(BlockingPolicy blockingPolicy) {
    this.blockingPolicy = blockingPolicy;
    return this;
  }

  @Key
  public String stationId;
  public String getStationId() {
    return stationId;
  }
  public FamilyHubPolicy setStationId(String stationId) {
    this.stationId = stationId;
    return this;
  }

  /**
   * Both id fields may be set or null together; this class does not require exactly one of them.
   */
  @Key
  public String stationSetId;
  public String getStationSetId() {
    return stationSetId;
  }
  public FamilyHubPolicy setStationSetId(String stationSetId) {
    this.stationSetId = stationSetId;
    return this;
  }

  @Override public FamilyHubPolicy set(String key, Object value) {
    return (FamilyHubPolicy) super.set(key, value);
  }
  
  @Override public FamilyHubPolicy clone() {
    return (FamilyHubPolicy) super.clone();
  }
}
