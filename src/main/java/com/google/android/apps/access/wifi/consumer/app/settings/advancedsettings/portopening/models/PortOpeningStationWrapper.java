package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.models;

import java.io.Serializable;

/**
 * A station that ports can be opened for: its id, display name and the address the rule will
 * point at. Serializable, so a chosen station travels to the add screen as an intent extra.
 */
public final class PortOpeningStationWrapper implements Serializable {
  private final String stationId;
  private final String stationName;
  private final String ipAddress;

  private PortOpeningStationWrapper(String stationId, String stationName, String ipAddress) {
    this.stationId = stationId;
    this.stationName = stationName;
    this.ipAddress = ipAddress;
  }

  public static PortOpeningStationWrapper create(
      String stationId, String stationName, String ipAddress) {
    return new PortOpeningStationWrapper(stationId, stationName, ipAddress);
  }

  public String stationId() {
    return stationId;
  }

  public String stationName() {
    return stationName;
  }

  public String ipAddress() {
    return ipAddress;
  }
}
