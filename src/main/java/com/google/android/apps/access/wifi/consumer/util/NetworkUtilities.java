package com.google.android.apps.access.wifi.consumer.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import unnamed.Group;

/** What the phone's own Wi-Fi connection is, as far as the app may know it. */
public final class NetworkUtilities {
  private NetworkUtilities() {}

  /**
   * Whether the app may read the SSID of the current connection: since Android 8.1 only with a
   * location permission.
   */
  public static boolean hasPermissionToCheckSsid(Context context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
      return true;
    }
    return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
  }

  /** The SSID of the Wi-Fi network the phone is on, without quotes; null when there is none. */
  public static String getConnectedSsid(Context context) {
    String ssid = WifiUtilities.getConnectedSsid(context);
    return WifiUtilities.isValidSsid(ssid) ? SsidUtilities.stripSsidQuotes(ssid) : null;
  }

  /** Whether the phone is on the Wi-Fi network named {@code ssid}. */
  public static boolean isLocallyConnected(Context context, String ssid) {
    return !TextUtils.isEmpty(ssid) && SsidUtilities.areTheSameSsid(ssid, getConnectedSsid(context));
  }

  /** Whether the phone is on the private Wi-Fi network of {@code group}. */
  public static boolean isLocallyConnected(Context context, Group group) {
    return isLocallyConnected(context, GroupHelper.extractPrivateSsid(group));
  }
}
