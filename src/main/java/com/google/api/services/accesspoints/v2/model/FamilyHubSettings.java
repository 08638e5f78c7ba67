/*
 * JSON model gathering blocking schedules, content filtering policies and two FamilyHubPolicy
 * lists, one for stations and one for station sets. Each list is a @Key field with a getter and a
 * chaining setter. A static block runs once when the class loads.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;

public final class FamilyHubSettings extends GenericJson {

  /**
   * The getter returns the stored list, not a copy, so changes made through it alter this object.
   */
  @Key
  public List<BlockingSchedule> blockingSchedules;
  public List<BlockingSchedule> getBlockingSchedules() {
    return blockingSchedules;
  }
  public FamilyHubSettings setBlockingSchedules(List<BlockingSchedule> blockingSchedules) {
    this.blockingSchedules = blockingSchedules;
    return this;
  }
  
  @Key
  public List<ContentFilteringPolicy> contentFilteringPolicies;
  public List<ContentFilteringPolicy> getContentFilteringPolicies() {
    return contentFilteringPolicies;
  }
  public FamilyHubSettings setContentFilteringPolicies(List<ContentFilteringPolicy> contentFilteringPolicies) {
    this.contentFilteringPolicies = contentFilteringPolicies;
    return this;
  }
  
  @Key
  public List<FamilyHubPolicy> stationPolicies;
  public List<FamilyHubPolicy> getStationPolicies() {
    return stationPolicies;
  }
  public FamilyHubSettings setStationPolicies(List<FamilyHubPolicy> stationPolicies) {
    this.stationPolicies = stationPolicies;
    return this;
  }
  
  /**
   * Same element type as stationPolicies; only the JSON key tells the two apart.
   */
  @Key
  public List<FamilyHubPolicy> stationSetPolicies;
  public List<FamilyHubPolicy> getStationSetPolicies() {
    return stationSetPolicies;
  }
  public FamilyHubSettings setStationSetPolicies(List<FamilyHubPolicy> stationSetPolicies) {
    this.stationSetPolicies = stationSetPolicies;
    return this;
  }
  
  @Override public FamilyHubSettings set(String key, Object value) {
    return (FamilyHubSettings) super.set(key, value);
  }
  
  @Override public FamilyHubSettings clone() {
    return (FamilyHubSettings) super.clone();
  }
  
  // Registers the list element types with the JSON type registry.
  static {
    // Data.nullOf returns the library's cached null placeholder for a class, creating it on first
    // use, so both element classes are loaded along with this one.
    Data.nullOf(BlockingSchedule.class);
    Data.nullOf(ContentFilteringPolicy.class);
  }
}
