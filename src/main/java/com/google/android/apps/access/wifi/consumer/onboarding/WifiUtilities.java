package com.google.android.apps.access.wifi.consumer.onboarding;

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

import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.SsidUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Wifi utilities library to help with common wifi operations.
 */
public class WifiUtilities {
    /**Reference to the system wifi manager*/
    WifiManager wifiManager;

    /**Convenience string constant to pass around unknown ssid*/
    static final String UNKNOWN_SSID = getUnknownSsid();

    /**Maximum wifi priority*/
    public static final int MAX_WIFI_PRIORITY = 99999;

    /**Bad wifi configuration network id*/
    public static final int BAD_CONFIGURATION = -1;

    /**Number of iterations to wait for wifi to be confirmed as on*/
    public static final int WIFI_ENABLE_WAIT_ITERATIONS = 50;

    /**Interval to check wifi state in milliseconds*/
    public static final int WIFI_POLL_INTERVAL_MS = 500;

    /**
     * Initialize the class with a wifi manager object. This separation allows the caller to set up
     * the wifi manager based on their context.
     * @param wifiManager the wifi manager to use
     */
    public WifiUtilities(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /**
     * Generate a list of saved ssid names.
     * @return the list of WiFi names
     */
    public List<String> getSavedSsidNames() {
        List<WifiConfiguration> wifiConfigurations =
            wifiManager.getConfiguredNetworks();
        ArrayList<String> ssids = new ArrayList<>();

        // A null list from the manager yields an empty result, never null.
        if (wifiConfigurations != null) {
            for (WifiConfiguration wifiConfiguration: wifiConfigurations) {
                // Only configurations with RSN plus WPA_PSK are listed, which matches what
                // createWpa2Config builds.
                if (wifiConfiguration.allowedProtocols.get(WifiConfiguration.Protocol.RSN) &&
                    wifiConfiguration.allowedKeyManagement.get(
                        WifiConfiguration.KeyMgmt.WPA_PSK)) {
                    ssids.add(SsidUtilities.stripSsidQuotes(wifiConfiguration.SSID));
                }
            }
        }
        return ssids;
    }

    /**
     * finds out if the current wifi connection has an IP address
     * @return true if it does
     */
    public boolean hasWifiIpAddress() {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();

        Logger.i(Privacy.redact(Utilities.intToIpAddress(ipAddress)));
        // A zero address means the connection has no IPv4 address yet.
        return ipAddress != 0;
    }

    /**
     * Wait to get a wifi IP address
     * @param tryForMs the amount of time to wait in milliseconds
     * @param callback receives "true" or "false" depending on whether an address was obtained
     * @return async task from the wait
     */
    public AsyncTask<?, ?, ?> waitForWifiIpAddress(long tryForMs, final StringResult callback) {
        // The deadline is fixed when this method is called, so any time the task spends queued
        // before it runs counts against tryForMs.
        final long tryUntil = SystemClock.elapsedRealtime() + tryForMs;

        return new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                while (!hasWifiIpAddress()
                    && SystemClock.elapsedRealtime() < tryUntil && !isCancelled()) {

                    // Polls at the same interval as WIFI_POLL_INTERVAL_MS.
                    SystemClock.sleep(500);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // This re-checks the address instead of trusting why the loop ended, so an address
                // that arrives right at the deadline still reports "true". AsyncTask does not call
                // onPostExecute after a cancel, so the callback is never invoked when the task is
                // cancelled.
                callback.result(String.valueOf(hasWifiIpAddress()));
            }

            @Override
            protected void onCancelled(Void result) {
                Logger.i("Cancelled");
            }

            public String toString() {
                // After the deadline has passed, the remaining time shown is negative.
                return String.format("waiting for IP %dms",
                    tryUntil - SystemClock.elapsedRealtime());
            }
        }.execute();
    }

    /**
     * Wait until wifi is enabled
     * @param tryForMs the amount of time to wait in milliseconds
     * @param callback receives "true" or "false" depending on whether wifi is enabled
     * @return async task from the wait
     */
    public AsyncTask<?, ?, ?> waitForWifiEnabled(long tryForMs, final StringResult callback) {
        final long tryUntil = SystemClock.elapsedRealtime() + tryForMs;

        // The enable request is issued on the calling thread before the task starts. The task only
        // polls for the result.
        wifiManager.setWifiEnabled(true);
        return new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                while (true) {
                    int state = wifiManager.getWifiState();
                    // The enabled state is tested before the deadline, so wifi that comes up
                    // exactly at the timeout still ends the wait as a success.
                    if (state == WifiManager.WIFI_STATE_ENABLED) {
                        break;
                    }
                    if (SystemClock.elapsedRealtime() >= tryUntil) {
                        break;
                    }
                    if (isCancelled()) {
                        break;
                    }
                    Logger.i("Waiting for wifi to enable (state=%d)", state);
                    SystemClock.sleep(WIFI_POLL_INTERVAL_MS);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                Logger.i("Wifi enabled: %b", wifiManager.isWifiEnabled());
                // This reads the state again, so the callback reflects wifi at completion, not the
                // reason the loop stopped. It is not called if the task was cancelled.
                callback.result(String.valueOf(wifiManager.isWifiEnabled()));
            }

            @Override
            protected void onCancelled(Void result) {
                Logger.i("Wait for wifi: Cancelled");
            }
        }.execute();
    }

    /**
     * Finds the first ssid in the list that matches the provided ssid
     * @param ssid the ssid you are looking for with the quotes
     * @return the wifi configuration object if found and null otherwise
     */
    WifiConfiguration getWifiConfiguration(String ssid) {
        Logger.i("Fetching wifi config for ssid (%s)", Privacy.redactSsid(ssid));
        List<WifiConfiguration> wifiConfigurations =
            wifiManager.getConfiguredNetworks();

        if (wifiConfigurations == null) {
          Logger.i("Can't find (%s)", Privacy.redactSsid(ssid));
          return null;
        }

        for (WifiConfiguration wifiConfiguration: wifiConfigurations) {
            if (wifiConfiguration.SSID == null) {
                continue;
            }
            // The comparison is exact and includes the quotes, so callers must pass the quoted
            // form. Configurations with a null SSID are skipped.
            if (wifiConfiguration.SSID.equals(ssid)) {
                Logger.i("  Found: %d", wifiConfiguration.networkId);
                return wifiConfiguration;
            }
        }
        Logger.i("Can't find (%s)", Privacy.redactSsid(ssid));
        return null;
    }

    /**
     * SSIDs are usually proceeded and followed by " quotes. This function should be used when
     * interacting with {@link WifiConfiguration} ssid fields. If the passed ssid name begins with
     * a quote, it is returned verbatim and otherwise it is quoted.
     * @param ssid the ssid to quote
     * @return the quoted ssid name
     */
    public String escapeStringSsid(String ssid) {
        // Only the leading character is checked, so a string that starts with a quote but lacks
        // the closing one is returned unchanged. A null ssid throws.
        if (ssid.startsWith("\"")) {
            return ssid;
        }
        return "\"" + ssid + "\"";
    }

    /**
     * Enable an existing network
     * @param ssid the ssid with the quotes
     * @return true if enabling was successful
     */
    public boolean enableNetwork(String ssid) {
        List<WifiConfiguration> wifiConfigurations  = wifiManager.getConfiguredNetworks();
        boolean enableSucceeded = false;

        if (wifiConfigurations != null) {
            // The unquoted or quoted ssid is normalised to the quoted form that
            // getWifiConfiguration needs.
            WifiConfiguration configuration = getWifiConfiguration(escapeStringSsid(ssid));
            if (configuration != null) {
                configuration.priority = MAX_WIFI_PRIORITY;
                wifiManager.updateNetwork(configuration);
                boolean disconnectSucceeded = wifiManager.disconnect();
                Logger.i("Enabling network %s (disconnected=%b)",
                    Privacy.redactSsid(ssid), disconnectSucceeded);

                // The disconnect result is only logged. Enabling is attempted whatever it
                // returned.
                enableSucceeded =
                    wifiManager.enableNetwork(configuration.networkId, true);
            }
        }
        return enableSucceeded;
    }

    /**
     * Create a new WiFi network with a WPA2 configuration.
     * @param ssid the ssid without quotes
     * @param psk the passphrase without quotes
     * @return the network id or -1 if failed
     */
    public int createNetworkConfiguration(String ssid, String psk) {
        //We first need to remove any previous incarnation of the ssid/password
        //combination.
        removeNetwork(ssid);

        Logger.i("creating ssid=(%s), PSK=(%s)", ssid, Privacy.hash(psk));
        WifiConfiguration wifiConfiguration = createWpa2Config(ssid, psk);

        int netid = wifiManager.addNetwork(wifiConfiguration);

        // The configuration is saved even when addNetwork returned BAD_CONFIGURATION.
        wifiManager.saveConfiguration();
        // Equals BAD_CONFIGURATION (-1) when addNetwork fails.
        return netid;
    }

    /**
     * Create a WPA2 configuration
     * @param ssid the name of the network
     * @param psk the preshared key for the network
     * @return the wifi configuration for the ssid/psk pair
     */
    public WifiConfiguration createWpa2Config(String ssid, String psk) {
        WifiConfiguration wc = new WifiConfiguration();
        wc.SSID = ("\"" + ssid + "\"");
        // A quoted preSharedKey is treated as an ASCII passphrase rather than a raw hex key.
        wc.preSharedKey = "\"" + psk + "\"";
        wc.hiddenSSID = false;
        wc.status = WifiConfiguration.Status.ENABLED;

        //WPA2
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wc.allowedProtocols.set(WifiConfiguration.Protocol.RSN);

        return wc;
    }

    /**
     * Remove the wifi network associated with the ssid.
     * @param ssid to delete
     * @return true if the removal was successful.
     */
    public boolean removeNetwork(String ssid) {
        int removeCount = 0;

        // Clear any networks which provide this network.
        List<WifiConfiguration> wifiConfigurations = wifiManager.getConfiguredNetworks();
        if (wifiConfigurations == null || ssid == null) {
            return false;
        }

        // Every configuration whose unquoted SSID matches is removed, not just the first. One
        // failed removal is logged and does not stop the rest.
        for (WifiConfiguration wifiConfiguration : wifiConfigurations) {
            String configurationSsid = SsidUtilities.stripSsidQuotes(wifiConfiguration.SSID);
            if (ssid.equals(configurationSsid)) {
                boolean removeSucceeded = removeNetwork(wifiConfiguration);

                Logger.i("Removing existing network (%s) %b",
                    Privacy.redactSsid(configurationSsid), removeSucceeded);
                if (!removeSucceeded) {
                    Logger.w("failed to remove network %s", Privacy.redactSsid(configurationSsid));
                } else {
                    ++removeCount;
                }
            }
        }
        Logger.i("Removed %d networks for ssid: (%s)", removeCount, Privacy.redactSsid(ssid));
        // Returns true when at least one configuration was removed, even if others failed.
        return (removeCount > 0);
    }

    /**
     * Remove the wifi network with the wifi configuration specified
     * @param wifiConfiguration the wifiConfiguration object describing the network
     * @return true if the removal operation was a success
     */
    // On Lollipop forget() is tried first, falling back to removeNetwork().
    @SuppressWarnings("NewApi")
    private boolean removeNetwork(WifiConfiguration wifiConfiguration) {
        boolean removeSuccess = false;
        Logger.w("Attempting to remove network for SDK %d (%s)",
            Build.VERSION.SDK_INT, Build.VERSION.CODENAME);

        // forget() is tried only on API level 21 exactly. If it returns false, the code falls
        // through to removeNetwork().
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP &&
            WifiManagerReflector.forget(wifiManager, wifiConfiguration.networkId)) {
            Logger.w("Using the forget() method");
            removeSuccess = true;
        }

        if (!removeSuccess) {
            Logger.w("Using the removeNetwork() method");
            removeSuccess = wifiManager.removeNetwork(wifiConfiguration.networkId);
        }
        return removeSuccess;
    }

    /**
     * Return the set of scanned wifi names in range that match a regular expression.
     * @param wifiSsid the wifi expression to match
     * @return the set of all wifi scan results matching the pattern, or null if scanning failed
     */
    public HashSet<String> getMatchingScanResults(String wifiSsid) {
        HashSet<String> ssidSet = new HashSet<String>();
        List<ScanResult> wifiScanList;

        try  {
            wifiScanList = wifiManager.getScanResults();

            for (ScanResult scanResult: wifiScanList) {
                String scannedSsid = SsidUtilities.stripSsidQuotes(scanResult.SSID);
                // wifiSsid is a regular expression, and String.matches requires the whole unquoted
                // SSID to match.
                if (scannedSsid.matches(wifiSsid)) {
                    ssidSet.add(scannedSsid);
                }
            }
        }  catch (SecurityException e) {
            Logger.e("Exception thrown scanning for Wi-Fi networks: ", e);
            // Null signals a scan permission failure. An empty set means scanning worked but
            // nothing matched.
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
     * Given a list of bssids, find their ssid
     * @param bssid list of bssids
     * @return the ssid of a matched bssid
     */
    public String findSsidForBssid(List<String> bssid) {
        List<ScanResult> wifiScanList;

        try  {
            wifiScanList = wifiManager.getScanResults();
            for (ScanResult scanResult: wifiScanList) {
                if (bssid.contains(scanResult.BSSID)) {
                    // The first scan result whose BSSID is in the list wins. Its SSID is returned
                    // as reported, without stripping quotes. Null means either no match or a
                    // permission failure.
                    return scanResult.SSID;
                }
            }
        } catch (SecurityException e) {
            Logger.e("Exception thrown scanning for Wi-Fi networks: ", e);
            return null;
        }
        return null;
    }

    /**
     * Find all access point bssids for the specified ssid name
     * @param ssid the name of the ssid
     * @param bssids the list to place all of the matching bssids
     * @return the number of bssids
     */
    public int getBssids(String ssid, List<String> bssids) {
        // The caller's list is always cleared, even if reading the scan results then throws.
        bssids.clear();
        List<ScanResult> wifiScanList;
        try  {
            wifiScanList = wifiManager.getScanResults();
            for (ScanResult r: wifiScanList) {
                if (SsidUtilities.areTheSameSsid(ssid, r.SSID)) {
                    bssids.add(r.BSSID);
                }
            }
            Logger.i(TextUtils.join(", ", bssids.toArray()));
        } catch (SecurityException e) {
            Logger.e("Exception thrown scanning for Wi-Fi networks: ", e);
        }
        return bssids.size();
    }

    /**
     * This function is used to get a string of the current DHCP gateway address.
     * @return the address string or null if the DHCP gateway address was not found
     */
    public String getDhcpGatewayAddress() {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null || dhcpInfo.gateway == 0) {
            return null;
        }
        return ipV4ToString(dhcpInfo.gateway);
    }

    /**
     * A helper function to convert integer wifi address to IP V4 string
     * @param i V4 address as an integer
     * @return the address
     */
    private String ipV4ToString(int i) {
        String ipAddr = "";

        boolean isBigEndian = ByteOrder.nativeOrder().equals(ByteOrder.BIG_ENDIAN);
        String[] group = new String[4];
        for (int x = 0; x < 4; ++x) {
            int j = isBigEndian ? 3 - x : x;
            int v = (i >> (x * 8)) & 0xFF;
            group[j] = Integer.toString(v);
        }

        ipAddr = TextUtils.join(".", group);
        return ipAddr;
    }

    /**
     * returns true if the wifi is enabled
     * @return true if wifi is enabled successfully
     */
    public boolean isEnabled() {
        return wifiManager.isWifiEnabled();
    }

    /**
     * Turn wifi on or off.
     * @param enable whether to enable (true) or disable (false)
     * @return true if successful
     */
    public boolean enable(boolean enable) {
        return wifiManager.setWifiEnabled(enable);
    }

    /**
     * Return the active WiFi network, or null if there is no active WiFi network.
     * @return the active WiFi network, or null if there is no active WiFi network.
     */
    public String getConnectedSsid() {
        // Throws instead of returning null when wifi is disabled. Null is returned only when wifi
        // is enabled but not associated.
        if (!isEnabled()) {
            throw new IllegalStateException("Wifi not connected");
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            SupplicantState state = wifiInfo.getSupplicantState();
            if (isConnected(state)) {
                return wifiManager.getConnectionInfo().getSSID();
            }
        }
        return null;
    }

    public static String getConnectedSsid(WifiManager wifiManager) {
        // A temporary instance is built per call, and it throws under the same conditions as the
        // instance method.
        WifiUtilities wifiUtils = new WifiUtilities(wifiManager);
        return wifiUtils.getConnectedSsid();
    }

    /**
     * Returns true if the state is connected
     * @param state the supplicant state to test
     * @return true if the state is connected
     */
    private boolean isConnected(SupplicantState state) {
        // ASSOCIATED counts as connected even though the handshake has not reached COMPLETED.
        return state.equals(SupplicantState.COMPLETED) || state.equals(SupplicantState.ASSOCIATED);
    }

    /**
     * Test to see if the SSID is a valid SSID
     * @param ssid the ssid to examine (include quotes)
     * @return true if it is, otherwise false
     */
    public static boolean isValidSsid(String ssid) {
        if (ssid == null) {
            return false;
        }

        // If WifiSsid.NONE could not be read, UNKNOWN_SSID is null. This equals() is then always
        // false, so every non-null ssid counts as valid.
        if (SsidUtilities.stripSsidQuotes(ssid).equals(UNKNOWN_SSID)) {
            Logger.i("Found unknown ssid: %s", Privacy.redactSsid(ssid));
            return false;
        }

        return true;
    }

    /**
     * Get the string that can be passed into the WifiManager that corresponds to the UNKNOWN SSID
     * field defined in android.net.wifi.WifiSsid
     *
     * @return the string for the UNKNOWN SSID or null if the field does not exist
     */
    private static String getUnknownSsid() {
        String unknownSsid = null;
        try {
            Class<?> wifiSsid = Class.forName("android.net.wifi.WifiSsid");
            // NONE is read as a public static field, hence the null receiver. Any lookup failure
            // leaves UNKNOWN_SSID null, and this runs once during class initialisation.
            Field unknownSsidField = wifiSsid.getField("NONE");
            unknownSsid = (String)unknownSsidField.get(null);
            Logger.i("Unknown ssid: (%s)", unknownSsid);
        } catch (ClassNotFoundException
                | IllegalAccessException
                | IllegalArgumentException
                | NoSuchFieldException e) {
            Logger.i("Can't determine unknown ssid string");
            return null;
        }

        return unknownSsid;
    }

    /**
     * Returns the BSSID of the ssid that we are connected to
     * @return the bssid of the connected access point or the empty string if not connected
     */
    public String getConnectedBssid() {
        if (!isEnabled()) {
            throw new IllegalStateException("Wifi not connected");
        }
        String bssid = wifiManager.getConnectionInfo().getBSSID();
        // A missing BSSID is reported as the empty string, never null.
        return (bssid == null ? "" : bssid);
    }

    public SupplicantState getSupplicantState() {
        // Like the other connection queries, this throws when wifi is disabled.
        if (!isEnabled()) {
            throw new IllegalStateException("Wifi not connected");
        }
        return wifiManager.getConnectionInfo().getSupplicantState();
    }

    /**
     * Test to see if there is a wifi manager at all
     * @return true if a wifi manager exists
     */
    public boolean hasWifi() {
        // Every other method dereferences wifiManager without a check, so this should be consulted
        // before using them.
        return wifiManager != null;
    }
}
