/*
 * Holds one opened port rule together with the text shown for it: the station's name, address and
 * MAC address, a description of the open ports, and the BlockingScheduleConfig rule itself. The
 * constructor is private and reached through create. Every field is final, so a wrapper never
 * changes after it is built. Nothing is checked, so null arguments are kept as they are.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.models;

import unnamed.BlockingScheduleConfig;

/**
 * One row of the port opening list: the station's name, address and MAC as shown, the opened
 * ports as text, and the exposed port rule they describe.
 */
public final class ExposedPortWrapper {
  private final String stationName;
  private final String ipAddressText;
  private final String stationMacAddress;
  private final String openPortsDescription;
  private final BlockingScheduleConfig exposedPort;

  private ExposedPortWrapper(String stationName, String ipAddressText, String stationMacAddress,
      String openPortsDescription, BlockingScheduleConfig exposedPort) {
    this.stationName = stationName;
    this.ipAddressText = ipAddressText;
    this.stationMacAddress = stationMacAddress;
    this.openPortsDescription = openPortsDescription;
    this.exposedPort = exposedPort;
  }

  /**
   * The only way to build a wrapper. It passes its arguments on unchanged and in the same order.
   */
  public static ExposedPortWrapper create(String stationName, String ipAddressText,
      String stationMacAddress, String openPortsDescription, BlockingScheduleConfig exposedPort) {
    return new ExposedPortWrapper(
        stationName, ipAddressText, stationMacAddress, openPortsDescription, exposedPort);
  }

  public String stationName() {
    return stationName;
  }

  public String ipAddressText() {
    return ipAddressText;
  }

  public String stationMacAddress() {
    return stationMacAddress;
  }

  public String openPortsDescription() {
    return openPortsDescription;
  }

  public BlockingScheduleConfig exposedPort() {
    return exposedPort;
  }
}
