package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Pairs a Station with its RealtimeTraffic. Both are held by reference, not copied.
 */
public final class RealtimeStationMetrics extends GenericJson {

  /**
   * The station generating the traffic.
   */
  @Key
  public Station station;

  /**
   * @return value or {@code null} for none
   */
  public final Station getStation() {
    return this.station;
  }

  /**
   * @param station station or {@code null} for none
   */
  public final RealtimeStationMetrics setStation(Station station) {
    // Later changes to the passed Station show through this object.
    this.station = station;
    return this;
  }

  /**
   * Traffic data from the station.
   */
  @Key
  public RealtimeTraffic traffic;

  /**
   * @return value or {@code null} for none
   */
  public final RealtimeTraffic getTraffic() {
    return this.traffic;
  }

  /**
   * @param traffic traffic or {@code null} for none
   */
  public final RealtimeStationMetrics setTraffic(RealtimeTraffic traffic) {
    this.traffic = traffic;
    return this;
  }

  @Override
  public final RealtimeStationMetrics set(String fieldName, Object value) {
    return (RealtimeStationMetrics) super.set(fieldName, value);
  }

  @Override
  public final RealtimeStationMetrics clone() {
    return (RealtimeStationMetrics) super.clone();
  }

}
