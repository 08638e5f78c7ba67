package com.google.android.apps.access.wifi.consumer.app.setup;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The phone's Wi-Fi radio for the setup tests, played with Robolectric's Wi-Fi and connectivity
 * managers: the networks in range are the scan results, and a join the app starts is answered as
 * the network would answer it: connected when the password is the network's, refused with an
 * authentication error otherwise. Networks that are not in range (the user's new network) take
 * any password.
 */
final class PhoneWifi {
  private final Context context;
  private final WifiManager wifiManager;
  private final Map<String, String> passwords = new HashMap<>();
  /** The network whose join was last answered. */
  private String answered;

  PhoneWifi(Context context) {
    this.context = context;
    this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
  }

  /** A network in range, such as an access point's setup network and its setup code. */
  void inRange(String ssid, String password) {
    passwords.put(ssid, password);
    List<ScanResult> results = new ArrayList<>();
    for (String name : passwords.keySet()) {
      results.add(ShadowScanResult.newInstance(name, "f4:f5:d8:00:00:10", "[WPA2-PSK-CCMP]",
          2437, -50));
    }
    shadowOf(wifiManager).setScanResults(results);
  }

  /** Answers the join the app started, if there is one it has not answered yet. */
  void step() {
    String ssid = unquote(wifiManager.getConnectionInfo().getSSID());
    if (ssid == null || ssid.isEmpty() || ssid.equals(answered) || ssid.startsWith("<")) {
      return;
    }
    WifiConfiguration configuration = configurationOf(ssid);
    if (configuration == null) {
      return;
    }
    String expected = passwords.get(ssid);
    if (expected == null || expected.equals(unquote(configuration.preSharedKey))) {
      answered = ssid;
      context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
          .putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
              NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
              NetworkInfo.State.CONNECTED))
          .putExtra(WifiManager.EXTRA_WIFI_INFO, wifiManager.getConnectionInfo()));
    } else {
      // The network refuses the password: the phone stays off it.
      answered = null;
      WifiInfo none = ShadowWifiInfo.newInstance();
      shadowOf(none).setSSID("<unknown ssid>");
      shadowOf(wifiManager).setConnectionInfo(none);
      context.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
          .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
    }
  }

  private WifiConfiguration configurationOf(String ssid) {
    for (WifiConfiguration configuration : wifiManager.getConfiguredNetworks()) {
      if (ssid.equals(unquote(configuration.SSID))) {
        return configuration;
      }
    }
    return null;
  }

  private static String unquote(String value) {
    if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
      return value.substring(1, value.length() - 1);
    }
    return value;
  }
}
