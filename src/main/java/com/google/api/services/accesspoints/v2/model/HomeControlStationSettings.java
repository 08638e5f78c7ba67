/*
 * Describes one station's entry inside HomeControlSettings: a stationId string that ties the entry
 * to a station, plus two boxed flags, all mapped to JSON keys of the same names.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class HomeControlStationSettings extends GenericJson {

  /**
   * Both flags are Booleans, so each can hold true, false or null (not present). They are
   * independent fields, and nothing here keeps them consistent with each other.
   */
  @Key
  public Boolean homeControlEnabled;

  @Key
  public Boolean homeControlPaired;

  @Key
  public String stationId;

  public Boolean getHomeControlEnabled() {
    return homeControlEnabled;
  }

  public HomeControlStationSettings setHomeControlEnabled(Boolean homeControlEnabled) {
    this.homeControlEnabled = homeControlEnabled;
    return this;
  }

  public Boolean getHomeControlPaired() {
    return homeControlPaired;
  }

  public HomeControlStationSettings setHomeControlPaired(Boolean homeControlPaired) {
    this.homeControlPaired = homeControlPaired;
    return this;
  }

  public String getStationId() {
    return stationId;
  }

  public HomeControlStationSettings setStationId(String stationId) {
    this.stationId = stationId;
    return this;
  }

  @Override
  public HomeControlStationSettings set(String fieldName, Object value) {
    return (HomeControlStationSettings) super.set(fieldName, value);
  }

  @Override
  public HomeControlStationSettings clone() {
    return (HomeControlStationSettings) super.clone();
  }
}
