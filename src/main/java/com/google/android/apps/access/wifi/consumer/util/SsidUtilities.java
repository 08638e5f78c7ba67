package com.google.android.apps.access.wifi.consumer.util;

import java.util.regex.Pattern;

/** Compares SSIDs as Android reports them (quoted when they are text) and as stored in the cloud. */
public final class SsidUtilities {
  private SsidUtilities() {}

  /** {@code "name"} becomes {@code name}; other values stay as they are, null included. */
  public static String stripSsidQuotes(String ssid) {
    if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
      return ssid.substring(1, ssid.length() - 1);
    }
    return ssid;
  }

  /** Whether both name the same network, quoted or not; a null SSID matches nothing. */
  public static boolean areTheSameSsid(String ssid, String otherSsid) {
    return ssid != null && otherSsid != null
        && stripSsidQuotes(ssid).equals(stripSsidQuotes(otherSsid));
  }

  /** Whether the SSID, without its quotes, matches the whole of {@code regex}. */
  public static boolean isMatchingSsid(String ssid, String regex) {
    return ssid != null && Pattern.matches(regex, stripSsidQuotes(ssid));
  }
}
