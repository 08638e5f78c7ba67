/*
 * Static helpers that query Android's connectivity, Wi-Fi and settings services. They report
 * connection state by network type and the current Wi-Fi network's SSID, BSSID and authentication
 * kind. They also give deduplicated SSIDs from the latest scan, 2.4 and 5 GHz band tests with a
 * channel lookup, the poor-network-avoidance setting, and whether the advanced Wi-Fi settings
 * screen exists. SSIDs pass through one quote-stripping helper, so values from WifiInfo, scan
 * results and callers compare alike. No method changes any state held by the class, so calls can
 * come in any order.
 */
package com.google.android.libraries.access.network;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.libraries.access.network.WifiNetwork.WpaAuthType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NetworkUtil {

    private static final String TAG = "NetworkUtil";
    private static final int WIFI_24GHZ_MIN_FREQUENCY = 2412; // channel 1
    private static final int WIFI_24GHZ_MAX_FREQUENCY = 2484; // channel 14
	private static final int WIFI_5GHZ_MIN_FREQUENCY = 4915; // channel 183
	private static final int WIFI_5GHZ_MAX_FREQUENCY = 5825; // channel 165
	/**
	 * The index equals the channel number: the dummy 0 at index 0 keeps channel 1 at index 1, and
	 * get24GhzWifiChannel relies on this through indexOf.
	 */
	private static final ArrayList<Integer> channels24GhzFrequency = new ArrayList<Integer>(Arrays.asList(0 /* Dummy, for channel 0 */,
			2412 /* channel 1 */, 2417 /* channel 2 */,
			2422 /* channel 3 */, 2427 /* channel 4 */, 2432 /* channel 5 */,
			2437 /* channel 6 */, 2442 /* channel 7 */, 2447 /* channel 8 */,
			2452 /* channel 9 */, 2457 /* channel 10 */,
			2462 /* channel 11 */, 2467 /* channel 12 */,
			2472 /* channel 13 */, 2484 /* channel 14 */));

    private static final String WATCHDOG_CLASS = "android.net.wifi.WifiWatchdogStateMachine";
    private static final String DEFAULT_ENABLED = "DEFAULT_POOR_NETWORK_AVOIDANCE_ENABLED";

    /**
     * Used as the default for Settings getInt, so a missing setting can be told apart from a
     * stored 0 or 1.
     */
    private static final int SETTING_UNKNOWN = -1;
    private static final int SETTING_ENABLED = 1;

    private static final String AVOID_POOR = "wifi_watchdog_poor_network_test_enabled";

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that reads as
        // not connected, whatever the network type.
        NetworkInfo nwInfo = cm.getActiveNetworkInfo();
        return nwInfo != null && nwInfo.isConnected();
    }
    
    /**
     * @return true if wifi is connected
     */
    public static boolean isWifiConnected(Context context) {
        return isNetworkConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Gets the SSID of a WifiInfo instance.
     */
    public static String getWifiInfoSsid(WifiInfo wifiInfo) {
        if (wifiInfo == null) {
            return "";
        }
        return getSsidFromString(wifiInfo.getSSID());
    }

    // Gets the SSID.  On some platforms, it has quotes around it which are unhelpful.
    private static String getSsidFromString(String ssid) {
        if (ssid == null) {
            return "";
        }
        // Strips one pair of surrounding quotes, so "Home" becomes Home. The length check keeps a
        // lone quote character, which both starts and ends with a quote, from reaching
        // substring(1, 0), which would throw.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static boolean areTheSameSsid(String ssid1, String ssid2) {
        // Null on either side, or both, gives false. Otherwise quoted and unquoted forms compare
        // equal, so "Cafe" matches Cafe, and the comparison is case-sensitive.
        if (ssid1 == null || ssid2 == null) {
            return false;
        }
        ssid1 = getSsidFromString(ssid1);
        ssid2 = getSsidFromString(ssid2);
        return ssid1.equals(ssid2);
    }
    
    public static WifiNetwork getCurrentWifiNetwork(Context context) {
        WifiNetwork network = null;

        // Returns null unless Wi-Fi specifically is connected and connection info is available.
        if (isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            if (wifiInfo != null) {
                List<WifiConfiguration> known = wifiManager.getConfiguredNetworks();
                WifiConfiguration config = null;
                if (known != null) {
                    // The saved configuration is matched by network id; if none matches, or the
                    // list is null, config stays null.
                    for (WifiConfiguration conf : known) {
                        if (conf.networkId == wifiInfo.getNetworkId()) {
                            config = conf;
                            break;
                        }
                    }
                }
                
                network = new WifiNetwork();
                network.setSsid(getWifiInfoSsid(wifiInfo));
                
                if (config != null) {
                    // The BSSID comes from the saved configuration, not from the live connection,
                    // and is left unset when no configuration matched.
                    network.setAddress(config.BSSID);
                }
                
                // A null config yields WpaAuthType.UNKNOWN.
                network.setAuthType(getWpaAuthType(config));
            }
        }

        return network;
    }

    /**
     * Returns a set of SSIDs contained by the scan results. Returns an empty set on error.
     * 
     * @param context a Context
     * @param bssidPrefixesToFilter (optional) if not null, any Wi-Fi networks with a BSSID prefix
     *        in this list will be ignored.
     */
    public static Set<String> getAvailableSsids(Context context, Logger logger,
            String[] bssidPrefixesToFilter) {
        Set<String> availableSsids = new HashSet<String>();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        if (wifi != null) {
            List<ScanResult> results = null;
            // A RuntimeException here is logged at info level and the empty set is returned at
            // once, skipping the debug count below.
            try {
                results = wifi.getScanResults();
            } catch (RuntimeException e) {
                logger.i(TAG, "Could not get Wi-Fi scan results: %s", e);
                return availableSsids;
            }

            if (results != null) {
                for (ScanResult result : results) {
                    // Quotes are stripped before the emptiness test, so entries with a null or
                    // empty SSID are skipped, and the set keeps one copy of an SSID that several
                    // BSSIDs report.
                    String ssid = getSsidFromString(result.SSID);
                    if (!TextUtils.isEmpty(ssid)) {
                        if (!matchesBssidPrefix(result.BSSID, bssidPrefixesToFilter)) {
                            availableSsids.add(ssid);
                        }
                    }
                }
            }
        }
        logger.d(TAG, "getAvailableSsids: found %d ssids", availableSsids.size());
        return availableSsids;
    }

    /**
     * Starts a Wi-Fi scan so that the device refreshes its list of networks.
     * 
     * @param context a Context
     */
    public static void refreshMobileDeviceNetworks(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            // startScan only requests a scan; the results come later through getScanResults, which
            // getAvailableSsids reads.
            wifi.startScan();
        }
    }

    private static boolean matchesBssidPrefix(String bssid, String[] prefixes) {
        if (prefixes != null) {
            for (String prefix : prefixes) {
                // A case-insensitive prefix test: prefix 00:1a matches BSSID 00:1A:2B:3C:4D:5E. A
                // null prefix array matches nothing.
                if (bssid.toUpperCase().startsWith(prefix.toUpperCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static WpaAuthType getWpaAuthType(WifiConfiguration config) {
        WpaAuthType authType;

        if (config != null) {
            // The checks run in order, so a config allowing both PSK and EAP reports WPA2_PSK, and
            // every PSK config is reported as WPA2_PSK. WEP is inferred only from a non-null first
            // WEP key; with none of these set, the network is NONE_OPEN.
            if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
                authType = WpaAuthType.WPA2_PSK;
            } else if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                    || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
                authType = WpaAuthType.WPA2_EAP;
            } else if (config.wepKeys[0] != null) {
                authType = WpaAuthType.NONE_WEP;
            } else {
                authType = WpaAuthType.NONE_OPEN;
            }
        } else {
            authType = WpaAuthType.UNKNOWN;
        }

        return authType;
    }

    public static WpaAuthType getBasicAuthType(WpaAuthType authType) {
        WpaAuthType basicAuthType;

        // Collapses the detailed types into four basic kinds plus UNKNOWN: WPA_PSK becomes
        // WPA2_PSK, NONE_WEP_SHARED becomes NONE_WEP, and IEEE_8021X maps to UNKNOWN. A null
        // authType throws NullPointerException, as any enum switch does.
        switch (authType) {
            case NONE_WEP:
            case NONE_WEP_SHARED:
                basicAuthType = WpaAuthType.NONE_WEP;
                break;

            case NONE_OPEN:
                basicAuthType = WpaAuthType.NONE_OPEN;
                break;

            case WPA2_EAP:
            case WPA_EAP:
                basicAuthType = WpaAuthType.WPA2_EAP;
                break;

            case WPA_PSK:
            case WPA2_PSK:
                basicAuthType = WpaAuthType.WPA2_PSK;
                break;

            case UNKNOWN:
            case IEEE_8021X:
            default:
                basicAuthType = WpaAuthType.UNKNOWN;
                break;
        }

        return basicAuthType;
    }

    public static String getCurrentWifiNetworkName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Unlike getCurrentWifiNetwork, this does not check that Wi-Fi is connected. It returns
        // whatever SSID the connection info holds, with quotes removed, or an empty string.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        if (wifiInfo == null) {
            return "";
        }

        return getWifiInfoSsid(wifiInfo);
    }

	public static boolean isEthernetConnected(Context context) {
        return isNetworkConnected(context, ConnectivityManager.TYPE_ETHERNET);
	}

	private static boolean isNetworkConnected(Context context, int type) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo gives null for a type the device lacks, and that reads as not connected.
		NetworkInfo nwInfo = cm.getNetworkInfo(type);
		return  nwInfo != null && nwInfo.isConnected();
	}

	public static boolean is24GhzWifi(int frequency) {
		// Inclusive bounds of 2412 to 2484 MHz, channels 1 through 14.
		if (frequency >= WIFI_24GHZ_MIN_FREQUENCY &&
				frequency <= WIFI_24GHZ_MAX_FREQUENCY) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean is5GhzWifi(int frequency) {
		// An inclusive range, so 5180 returns true and 5900 returns false.
		if (frequency >= WIFI_5GHZ_MIN_FREQUENCY &&
				frequency <= WIFI_5GHZ_MAX_FREQUENCY) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Warning: this only works for frequency of 2.4GHz networks!
	 */
	public static int get24GhzWifiChannel(int frequency){
		// Out-of-band frequencies return -1 here. An in-band frequency missing from the table,
		// such as 2413, also gets -1 from indexOf, while 2437 gets 6.
		if(!is24GhzWifi(frequency)){
			return -1;
		}
		return channels24GhzFrequency.indexOf(frequency);
	}

    public static boolean isPoorNetworkAvoidanceEnabled(Context context) {
        ContentResolver contentResolver = context.getContentResolver();

        int testEnabled = SETTING_UNKNOWN;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // API 17 and later read the setting from Settings.Global; earlier levels read it from
            // Settings.Secure.
            testEnabled = Settings.Global.getInt(
                    contentResolver, AVOID_POOR, SETTING_UNKNOWN);
        } else {
            testEnabled = Settings.Secure.getInt(
                    contentResolver, AVOID_POOR, SETTING_UNKNOWN);
        }
        // A stored value decides the result: 1 means enabled, and any other value, such as 0,
        // means disabled.
        if (testEnabled != SETTING_UNKNOWN) {
            return testEnabled == SETTING_ENABLED;
        }

        // Older platforms without the setting are treated as enabled.
        boolean defaultEnabled = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 17 and later, the default comes from a public static boolean on the platform
            // watchdog class, read by reflection with a null receiver. If the class or field is
            // absent or unreadable, the caught exceptions leave the result false.
            defaultEnabled = false;
            @SuppressWarnings({ "rawtypes", "unchecked" })
            Field deFaultEnabledField = null;
            try {
                deFaultEnabledField = Class.forName(WATCHDOG_CLASS).getField(DEFAULT_ENABLED);
                if (!deFaultEnabledField.isAccessible()) {
                    deFaultEnabledField.setAccessible(true);
                }
                defaultEnabled = deFaultEnabledField.getBoolean(null);
            } catch (IllegalAccessException e) {
            } catch (NoSuchFieldException e) {
            } catch (ClassNotFoundException e) {
            } catch (IllegalArgumentException e) {
            }
        }
        return defaultEnabled;
    }

    /**
     * Performs a runtime check to see if the given activity is handled by any activities on the
     * device.
     *
     * @param context the application context.
     * @param activityIntent should be the Intent object that is passed to startActivity or
     *                       startActivityForResult.
     * @return boolean true if there are activities on the device that handle the specified Intent
     *                 action. false otherwise.
     */
    private static boolean activityExists(Context context, Intent activityIntent) {
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits matches to activities that declare the default category, which
        // is what startActivity resolves against.
        ResolveInfo resolvedInfo = packageManager.resolveActivity(activityIntent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return (resolvedInfo != null);
    }

    /**
     * Returns an {@link Intent} to the advanced wifi screen in the settings app or null if the
     * Intent could not be found on this device.
     */
    public static Intent getAdvancedWifiIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_IP_SETTINGS);
        // Returning null instead of the intent lets callers avoid an ActivityNotFoundException
        // when no screen handles ACTION_WIFI_IP_SETTINGS.
        return !NetworkUtil.activityExists(context, intent) ? null : intent;
    }
}
