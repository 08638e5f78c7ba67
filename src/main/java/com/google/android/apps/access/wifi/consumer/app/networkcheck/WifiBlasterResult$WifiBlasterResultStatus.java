/*
 * Whether a WifiBlaster result is still loading or has finished loading.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

public enum WifiBlasterResult$WifiBlasterResultStatus {
  LOADING,
  LOADED
}
