package com.google.android.apps.access.wifi.consumer.onboarding;

/**
 * This interface is used as a callback to provide the result from WifiUtilities.
 *
 */
public interface StringResult {
  /**
   * ForceWifiConnectionHelper treats the value "false" as no IP address found.
   */
  public void result(String strValue);
}
