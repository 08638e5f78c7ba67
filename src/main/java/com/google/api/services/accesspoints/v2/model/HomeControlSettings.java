/*
 * Wraps a single list of per-station HomeControlStationSettings, so that
 * GroupSettings.homeControlSettings maps to a JSON object holding that list under the key
 * homeControlStationSettings.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class HomeControlSettings extends GenericJson {

  @Key
  public List<HomeControlStationSettings> homeControlStationSettings;

  public List<HomeControlStationSettings> getHomeControlStationSettings() {
    return homeControlStationSettings;
  }

  /**
   * Keeps the given list itself. Null leaves the property absent, while an empty list is a
   * property that is present but holds no entries.
   */
  public HomeControlSettings setHomeControlStationSettings(
      List<HomeControlStationSettings> homeControlStationSettings) {
    this.homeControlStationSettings = homeControlStationSettings;
    return this;
  }

  @Override
  public HomeControlSettings set(String fieldName, Object value) {
    return (HomeControlSettings) super.set(fieldName, value);
  }

  @Override
  public HomeControlSettings clone() {
    return (HomeControlSettings) super.clone();
  }
}
