package com.google.android.apps.access.wifi.consumer.analytics;

/**
 * Connection types used to reach an access point during setup.
 */
public enum SetupFlowApConnectionType {
  /**
   * Declaration order sets the ordinals, so append rather than insert.
   */
  BLE,
  WIFI,
}
