package com.google.android.apps.access.wifi.consumer.util;

import com.google.android.libraries.access.network.NetworkUtil;

/**
 * Wi-Fi network names as the platform gives them: an SSID read from the system may stand in
 * double quotes ("\"Home\""), one typed or sent by the cloud does not.
 */
public final class SsidUtilities {

  private SsidUtilities() {}

  /** Removes one pair of surrounding double quotes; null stays null. */
  public static String stripSsidQuotes(String ssid) {
    if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
      return ssid.substring(1, ssid.length() - 1);
    }
    return ssid;
  }

  /** Quoted and unquoted forms compare equal; a null on either side gives false. */
  public static boolean areTheSameSsid(String ssid1, String ssid2) {
    return NetworkUtil.areTheSameSsid(ssid1, ssid2);
  }
}
