package com.google.android.apps.access.wifi.consumer.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import unnamed.Group;

/**
 * Whether this phone is on a network's Wi-Fi. Since Android 8.1 the platform gives the connected
 * SSID only to apps holding a location permission; without one it reads as unknown.
 */
public final class NetworkUtilities {

  private NetworkUtilities() {}

  /** The SSID of the connected Wi-Fi network as the platform gives it, or null. */
  public static String getConnectedSsid(Context context) {
    return WifiUtilities.getConnectedSsid(context);
  }

  public static boolean hasPermissionToCheckSsid(Context context) {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
  }

  /** Whether the phone is connected to the Wi-Fi network with this SSID. */
  public static boolean isLocallyConnected(Context context, String ssid) {
    return hasPermissionToCheckSsid(context)
        && SsidUtilities.areTheSameSsid(getConnectedSsid(context), ssid);
  }

  /** Whether the phone is connected to the group's private Wi-Fi network. */
  public static boolean isLocallyConnected(Context context, Group group) {
    return isLocallyConnected(context, GroupHelper.extractPrivateSsid(group));
  }
}
