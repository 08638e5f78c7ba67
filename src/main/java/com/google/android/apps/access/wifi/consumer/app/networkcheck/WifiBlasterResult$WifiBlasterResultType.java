/*
 * Kind of WifiBlaster result: access point, empty access point, or station.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

public enum WifiBlasterResult$WifiBlasterResultType {
  AP_RESULT,
  EMPTY_AP_RESULT,
  STATION_RESULT
}
