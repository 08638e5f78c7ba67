package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Response for fetching a list of stations.
 */
public final class ListStationsResponse extends GenericJson {

  static {
    // This is a static initializer, so Station is registered once, before the first use of this
    // class.
    Data.nullOf(Station.class);
  }

  /**
   * List of stations.
   */
  @Key
  public List<Station> stations;

  /**
   * @return value or {@code null} for none
   */
  public final List<Station> getStations() {
    return this.stations;
  }

  /**
   * @param stations stations or {@code null} for none
   */
  public final ListStationsResponse setStations(List<Station> stations) {
    // Keeps the caller's list as is, without copying.
    this.stations = stations;
    return this;
  }

  @Override
  public final ListStationsResponse set(String fieldName, Object value) {
    return (ListStationsResponse) super.set(fieldName, value);
  }

  @Override
  public final ListStationsResponse clone() {
    return (ListStationsResponse) super.clone();
  }

}
