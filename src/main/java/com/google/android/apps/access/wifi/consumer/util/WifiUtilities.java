package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.AppLogger;

/**
 * General purpose utilities for dealing with Wi-Fi-related functions.
 *
 */
public class WifiUtilities {

  /**
   * Read by reflection from WifiSsid.NONE and null if that field cannot be read. When it is null,
   * isValidSsid accepts every non-null SSID, because equals(null) is false.
   */
  public static final String UNKNOWN_SSID = getUnknownSsid();
  public static final int WIFI_POLL_INTERVAL_MS = 500;
  /**
   * 50 polls at 500 ms each give the 25 s.
   */
  public static final int WIFI_ENABLE_WAIT_ITERATIONS = 50;  // * 500ms == 25s
  public static final int MAX_WIFI_PRIORITY = 99999;
  public static final int BAD_CONFIGURATION = -1;

  public final Context context;
  public final WifiManager wifiManager;

  public WifiUtilities(WifiManager wifiManager, Context context) {
    this.wifiManager = wifiManager;
    this.context = context;
  }

  /**
   * Get a list of all WPA2-PSK SSIDs that the device has saved in the Wi-Fi Manager.
   */
  public List<String> getSavedSsidNames() {
    List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
    List<String> ssidNames = new ArrayList<>();

    if (configuredNetworks == null) {
      return ssidNames;
    }

    for (WifiConfiguration config : configuredNetworks) {
      // Only configs with both RSN and WPA_PSK set, the pair createWpa2Config builds, are listed.
      // A null list from the manager gives an empty result.
      if (config.allowedProtocols.get(WifiConfiguration.Protocol.RSN) &&
          config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
        ssidNames.add(SsidUtilities.stripSsidQuotes(config.SSID));
      }
    }
    return ssidNames;
  }

  /**
   * Wait for the wifi stack to assign an IP address.
   * @param timeoutMs timeout in milliseconds.
   * @param result reports success or failure
   * @return the asynchronous task waiting for the IP.
   */
  public AsyncTask<?, ?, ?> waitForWifiIpAddress(long timeoutMs, final StringResult result) {
    final long tryUntil = SystemClock.elapsedRealtime() + timeoutMs;

    return new AsyncTask<Void, Void, Void>() {
      @Override
      protected Void doInBackground(Void... unusedVoid) {
        // Stops on the first of three things: an IP, the deadline or cancellation.
        while (!hasWifiIpAddress() && SystemClock.elapsedRealtime() < tryUntil &&
            !isCancelled()) {
          SystemClock.sleep(WIFI_POLL_INTERVAL_MS);
        }
        return null;
      }

      // This is run in the Activity's UI thread, so it's safe to notify the activity.
      @Override
      protected void onPostExecute(Void unusedVoid) {
        // Checks again rather than reusing the loop's outcome, so a timeout reports "false". When
        // the task is cancelled, this method is not called and result never fires.
        result.result(String.valueOf(hasWifiIpAddress()));
      }

      @Override
      protected void onCancelled(Void unusedVoid) {
        AppLogger.info(null, "Cancelled");
      }

      @Override
      public String toString() {
        // Remaining time, which goes negative once the deadline has passed.
        return String.format("waiting for IP %dms", tryUntil - SystemClock.elapsedRealtime());
      }
    }.execute();
  }

  /**
   * Wait until wifi is enabled.
   * This will enable wifi, so it should be called in a task.
   * @param timeoutMs max time to wait in milliseconds.
   * @param callback is called when the wifi enable returns success or failure.
   */
  public AsyncTask<?, ?, ?> waitForWifiEnabled(final long timeoutMs, final StringResult callback) {
    // The deadline is fixed before enabling, so the time the enable call takes counts against
    // timeoutMs.
    final long tryUntil = SystemClock.elapsedRealtime() + timeoutMs;
    // Runs on the calling thread; only the polling happens in the background.
    wifiManager.setWifiEnabled(true);
    return new AsyncTask<Void, Void, Void>() {
      @Override
      protected Void doInBackground(Void... unusedVoid) {
        while (true) {
          int wifiState = wifiManager.getWifiState();
          if (wifiState == WifiManager.WIFI_STATE_ENABLED ||
              SystemClock.elapsedRealtime() >= tryUntil ||
              isCancelled()) {
            return null;
          }
          AppLogger.info(null, "Waiting for wifi to enable (state=%d)", wifiState);
          SystemClock.sleep(WIFI_POLL_INTERVAL_MS);
        }
      }

      // This is run in the Activity's UI thread, so it's safe to notify the activity.
      @Override
      protected void onPostExecute(Void unusedVoid) {

        AppLogger.info(null, "Wifi enabled: %b", wifiManager.isWifiEnabled());

        callback.result(String.valueOf(wifiManager.isWifiEnabled()));
      }

      @Override
      protected void onCancelled(Void unusedVoid) {
        AppLogger.info(null, "Wait for wifi: Cancelled");
      }
    }.execute();
  }

  /**
   * Get the device's Wi-Fi IP address.
   * @return The Wi-Fi IP address or {@code null} if no Wi-Fi connection exists.
   */
  public String getIpAddress() {
    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
    int address = wifiInfo.getIpAddress();
    // An address of 0 means no IP is assigned.
    return (address == 0) ? null : ipV4ToString(address);
  }

  /**
   * @return true if setup wifi is connected.
   */
  public boolean hasWifiIpAddress() {
    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
    int ipAddress = wifiInfo.getIpAddress();
    AppLogger.info(null, Privacy.redact(Utilities.intToIpAddress(ipAddress)));
    return ipAddress != 0;
  }

  private String ipV4ToString(int hostAddress) {
    boolean isBigEndian = ByteOrder.nativeOrder().equals(ByteOrder.BIG_ENDIAN);
    String[] parts = new String[4];
    for (int i = 0; i < 4; i++) {
      int what = isBigEndian ? 3 - i : i;
      parts[what] = Integer.toString((hostAddress >> (i * 8)) & 0xFF);
    }
    return TextUtils.join(".", parts);
  }

  /**
   * Return the device's Wi-Fi configuration.
   *
   * @param ssid the ssid to search configs for
   * @return the {@link WifiConfiguration} associated with the device's Wi-Fi network or {@code null}
   *     if no configuration exists.
   * @see WifiManager#getConfiguredNetworks()
   */
  public WifiConfiguration getWifiConfiguration(String ssid) {
    AppLogger.info(null, "Fetching wifi config for ssid (%s)", Privacy.redactSsid(ssid));
    List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
    if (configuredNetworks != null) {
      for (WifiConfiguration wifiConfig : configuredNetworks) {
        // Matches exactly, quotes included, so callers must pass the quoted form.
        if (wifiConfig.SSID != null && wifiConfig.SSID.equals(ssid)) {
          AppLogger.info(null, "  Found: %d", wifiConfig.networkId);
          return wifiConfig;
        }
      }
    }
    AppLogger.info(null, "Can't find (%s)", Privacy.redactSsid(ssid));
    return null;
  }

  /**
   * Give top priority to an existing network.
   *
   * @param ssid the wifi network name
   * @return true on success
   */
  public boolean enableNetwork(String ssid) {
    if (wifiManager.getConfiguredNetworks() == null) {
      return false;
    }
    // Saved configs keep the SSID in quotes, and getWifiConfiguration matches exactly, so the bare
    // name is quoted first.
    WifiConfiguration config = getWifiConfiguration(escapeStringSsid(ssid));
    if (config != null) {
      // Set it to be the top priority.
      config.priority = MAX_WIFI_PRIORITY;
      wifiManager.updateNetwork(config);
      // The disconnect result is only logged; enableNetwork runs either way, and true disables all
      // other networks.
      boolean disconnected = wifiManager.disconnect();
      AppLogger.info(null, "Enabling network %s (disconnected=%b)", Privacy.redactSsid(ssid),
          disconnected);
      return wifiManager.enableNetwork(config.networkId, true);
    }
    return false;
  }

  /**
   * Wraps an SSID in quotes unless it already starts with one.
   * @param ssid the SSID
   * @return the quoted SSID
   */
  public String escapeStringSsid(String ssid) {
    // Only a leading quote is checked; a null ssid throws NullPointerException.
    if (ssid.startsWith("\"")) {
      return ssid;
    }
    return "\"" + ssid + "\"";
  }

  /**
   * Create Wi-Fi network configuration. This immediately adds the config to the network manager, and
   * returns the ID of what was added.
   *
   * @param ssidIn SSID without quotes
   * @param psk presumed WPA2 password
   * @return the network ID from the config manager
   */
  public int createNetworkConfiguration(final String ssidIn, final String psk) {
    // Clears every saved config with this unquoted SSID first, so the add below never leaves
    // duplicates.
    removeNetwork(ssidIn);
    AppLogger.info(null, "creating ssid=(%s), PSK=(%s)", ssidIn, Privacy.hash(psk));
    WifiConfiguration config = createWpa2Config(ssidIn, psk);

    // WifiManager.addNetwork returns -1 on failure, the same value as BAD_CONFIGURATION. That id
    // is returned even though the configuration is still saved.
    int networkId = wifiManager.addNetwork(config);
    wifiManager.saveConfiguration();

    AppLogger.debug(null, "add/modify network %d: S(%s)/P(%s)", networkId, config.SSID,
        Privacy.hash(config.preSharedKey));
    return networkId;
  }

  /**
   * Builds a config to connect to a Wpa2 SSID.  This does no network configuration.
   * @param ssidIn SSID without quotes
   * @param psk presumed WPA2 password
   * @return building Wpa2
   */
  public WifiConfiguration createWpa2Config(final String ssidIn, final String psk) {
    WifiConfiguration config = new WifiConfiguration();

    // WifiConfiguration takes the SSID and passphrase as quoted strings; unquoted values are read
    // as hex.
    config.SSID = "\"" + ssidIn + "\"";
    config.preSharedKey = "\"" + psk + "\"";
    config.hiddenSSID = false;
    config.status = WifiConfiguration.Status.ENABLED;

    config.allowedGroupCiphers.set(
        WifiConfiguration.GroupCipher.TKIP);
    config.allowedGroupCiphers.set(
        WifiConfiguration.GroupCipher.CCMP);
    config.allowedKeyManagement.set(
        WifiConfiguration.KeyMgmt.WPA_PSK);
    config.allowedPairwiseCiphers.set(
        WifiConfiguration.PairwiseCipher.TKIP);
    config.allowedPairwiseCiphers.set(
        WifiConfiguration.PairwiseCipher.CCMP);
    // RSN only, so WPA1-only access points are excluded; this is the same RSN plus WPA_PSK pair
    // that getSavedSsidNames filters on.
    config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);

    return config;
  }

  /**
   * Remove a network configuration.  Doesn't matter what the network was.
   * @param ssid an SSID.
   * @return true if succeeded (removed at least one)
   */
  public boolean removeNetwork(String ssid) {
    List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
    if (configuredNetworks == null || ssid == null) {
      return false;
    }
    int numRemoved = 0;
    for (WifiConfiguration config : configuredNetworks) {
      // Compared without quotes, so ssid must be passed bare. Every matching config is removed,
      // and only successful removals are counted.
      String configSsid = SsidUtilities.stripSsidQuotes(config.SSID);
      if (ssid.equals(configSsid)) {
        boolean removed = removeNetwork(config);
        AppLogger.info(
            null, "Removing existing network (%s) %b", Privacy.redactSsid(configSsid), removed);
        if (!removed) {
          AppLogger.warning(null, "failed to remove network %s", Privacy.redactSsid(configSsid));
        } else {
          ++numRemoved;
        }
      }
    }
    AppLogger.info(null, "Removed %d networks for ssid: (%s)", numRemoved,
        Privacy.redactSsid(ssid));
    return (numRemoved > 0);
  }

  private boolean removeNetwork(WifiConfiguration config) {
    AppLogger.warning(null, "Attempting to remove network for SDK %d (%s)",
        Build.VERSION.SDK_INT, Build.VERSION.CODENAME);
    boolean succeeded = false;
    // Only on SDK 21 exactly, the reflective forget() is tried first; if it reports false,
    // removeNetwork() is still tried.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
      if (WifiManagerReflector.forget(wifiManager, config.networkId)) {
        AppLogger.warning(null, "Using the forget() method");
        succeeded = true;
      }
    }
    if (!succeeded) {
      AppLogger.warning(null, "Using the removeNetwork() method");
      succeeded = wifiManager.removeNetwork(config.networkId);
    }
    return succeeded;
  }

  /**
   * Return the set of scanned wifi names in range that match a regular expression.
   * @param wifiSsid the wifi expression to match
   * @return the set of all wifi scan results matching the pattern, or null if scanning failed
   */
  public HashSet<String> getMatchingScanResults(String wifiSsid) {
    HashSet<String> ssidSet = new HashSet<>();
    try {
      for (ScanResult scanResult : wifiManager.getScanResults()) {
        String scannedSsid = SsidUtilities.stripSsidQuotes(scanResult.SSID);
        // The whole unquoted SSID must match the expression.
        if (scannedSsid.matches(wifiSsid)) {
          ssidSet.add(scannedSsid);
        }
      }
    } catch (SecurityException e) {
      AppLogger.error(null, "Exception thrown scanning for Wi-Fi networks: %s", e.getMessage());
      // Null tells a scan permission failure from an empty match.
      return null;
    }
    return ssidSet;
  }

  /**
   * Start a wifi BSSID/SSID scan for the wifi networks in range
   * @return true if successful
   */
  public boolean startScan() {
    return wifiManager.startScan();
  }

  /**
   * Scan for an SSID among a set of BSSIDs.
   * @param bssids list of BSSIDs to search for
   * @return The SSID, if any
   */
  public String findSsidForBssid(List<String> bssids) {
    try {
      // SecurityException is thrown when scan results are not permitted; the method then returns
      // null. The first matching scan result wins.
      for (ScanResult scanResult : wifiManager.getScanResults()) {
        if (bssids.contains(scanResult.BSSID)) {
          return scanResult.SSID;
        }
      }
    } catch (SecurityException e) {
      AppLogger.error(null, "Exception thrown scanning for Wi-Fi networks: %s", e.getMessage());
    }
    return null;
  }

  /**
   * Get BSSIDs associated with an SSID from the scan results.
   * @param ssid The SSID to search for
   * @param bssids cleared and filled with the associated BSSIDs
   * @return the number of associated BSSIDs found.
   */
  public int getBssids(String ssid, List<String> bssids) {
    // Cleared first, so the list holds only this scan's matches and stays empty if scanning
    // throws.
    bssids.clear();
    try {
      for (ScanResult scanResult : wifiManager.getScanResults()) {
        if (SsidUtilities.areTheSameSsid(ssid, scanResult.SSID)) {
          bssids.add(scanResult.BSSID);
        }
      }
      AppLogger.info(null, TextUtils.join(", ", bssids.toArray()));
    } catch (SecurityException e) {
      AppLogger.error(null, "Exception thrown scanning for Wi-Fi networks: %s", e.getMessage());
    }
    return bssids.size();
  }

  /**
   * Get the current DHCP gateway address.
   *
   * @return the IP address of the DHCP gateway on the Wi-Fi network or null if not
   * obtained.
   */
  public String getDhcpGatewayAddress() {
    DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
    // A gateway of 0 means none; otherwise it uses the same byte order as getIpAddress.
    if (dhcpInfo == null || dhcpInfo.gateway == 0) {
      return null;
    }
    return ipV4ToString(dhcpInfo.gateway);
  }

  public boolean isEnabled() {
    return wifiManager.isWifiEnabled();
  }

  public boolean enable(boolean enable) {
    return wifiManager.setWifiEnabled(enable);
  }

  /**
   * @return the SSID of the currently connected Wi-Fi network or {@code null} if Wi-Fi is off or
   * not connected (according to the supplicant state).
   */
  public String getConnectedSsid() {
    if (!isEnabled()) {
      AppLogger.info(null, "Wifi is off, so there's no connected SSID");
      return null;
    }

    WifiInfo info = wifiManager.getConnectionInfo();
    // ASSOCIATED as well as COMPLETED counts as connected. The SSID is returned as WifiInfo gives
    // it, possibly quoted or unknown, so check it with isValidSsid.
    if (info != null && isConnected(info.getSupplicantState())) {
      return wifiManager.getConnectionInfo().getSSID();
    } else {
      return null;
    }
  }

  public static String getConnectedSsid(Context context) {
    // Builds a fresh instance through DependencyFactory on each call.
    return DependencyFactory.get().createWifiUtilities(context).getConnectedSsid();
  }

  private boolean isConnected(SupplicantState state) {
    return state.equals(SupplicantState.COMPLETED) || state.equals(SupplicantState.ASSOCIATED);
  }

  /**
   * @param ssid is the SSID to check for (null returns false)
   * @return true if the SSID is something the phone can use to connect (i.e., not unknown).
   */
  public static boolean isValidSsid(String ssid) {
    if (ssid == null) {
      // If we don't have an SSID, then it's definitely not valid.
      return false;
    }
    if (SsidUtilities.stripSsidQuotes(ssid).equals(UNKNOWN_SSID)) {
      AppLogger.info(null, "Found unknown ssid: %s", Privacy.redactSsid(ssid));
      return false;
    } else {
      return true;
    }
  }

  /**
   * @return the unknownSsid string.
   */
  private static String getUnknownSsid() {
    String unknownSsid;
    try {
      @SuppressWarnings("unchecked")
      Class<Object> classWifiSsid = (Class<Object>) Class.forName("android.net.wifi.WifiSsid");
      Field unknownId = classWifiSsid.getField("NONE");
      Object objectUnknownSsid = unknownId.get(null);
      unknownSsid = (String) objectUnknownSsid;
      AppLogger.info(null, "Unknown ssid: (%s)", unknownSsid);
    } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException |
        NoSuchFieldException e) {
      AppLogger.info(null, "Can't determine unknown ssid string");
      unknownSsid = null;
    }
    return unknownSsid;
  }

  /**
   * @return the BSSID of the currently connected Wi-Fi network or an empty string if there is
   * none.
   * @throws IllegalStateException if Wi-Fi is not enabled.
   */
  public String getConnectedBssid() {
    // Throws when the radio is off, not when it is merely disconnected; a null BSSID becomes "".
    if (!isEnabled()) {
      throw new IllegalStateException("Wifi not connected");
    }
    String bssid = wifiManager.getConnectionInfo().getBSSID();
    return bssid == null ? "" : bssid;
  }

  /**
   * @return the current supplicant state
   */
  public SupplicantState getSupplicantState() {
    if (!isEnabled()) {
      throw new IllegalStateException("Wifi not connected");
    }
    return wifiManager.getConnectionInfo().getSupplicantState();
  }

  /**
   * @return whether or not the device has a Wi-Fi radio.
   */
  public boolean hasWifi() {
    // True whenever a WifiManager was passed in; the radio state is not checked.
    return (wifiManager != null);
  }
}
