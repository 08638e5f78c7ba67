package unnamed;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.google.android.libraries.access.network.NetworkUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * SSIDs as the platform reports them: some calls put the name in double quotes, so names are
 * compared and returned without them.
 */
public final class SsidMatcher {
  private SsidMatcher() {}

  /** Strips one pair of surrounding double quotes; null stays null. */
  static String unquote(String ssid) {
    if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
      return ssid.substring(1, ssid.length() - 1);
    }
    return ssid;
  }

  /** Same name with or without quotes; false when either side is null or empty. */
  public static boolean matches(String ssid1, String ssid2) {
    String a = unquote(ssid1);
    String b = unquote(ssid2);
    return !TextUtils.isEmpty(a) && a.equals(b);
  }

  /** The SSID of the connected Wi-Fi network, or null when there is none. */
  public static String getCurrentSsid(WifiManager wifiManager) {
    WifiInfo info = wifiManager.getConnectionInfo();
    if (info == null || info.getNetworkId() == -1) {
      return null;
    }
    return unquote(info.getSSID());
  }

  /**
   * The names in the last scan results, each once. Networks with a hidden name, and those whose
   * BSSID starts with one of the given prefixes (any case), are left out.
   */
  public static Set<String> getScanResultSsids(WifiManager wifiManager, String[] bssidPrefixesToSkip) {
    Set<String> ssids = new HashSet<>();
    List<ScanResult> results = wifiManager.getScanResults();
    if (results == null) {
      return ssids;
    }
    for (ScanResult result : results) {
      String ssid = unquote(result.SSID);
      if (!TextUtils.isEmpty(ssid) && !hasPrefix(result.BSSID, bssidPrefixesToSkip)) {
        ssids.add(ssid);
      }
    }
    return ssids;
  }

  private static boolean hasPrefix(String bssid, String[] prefixes) {
    if (bssid == null || prefixes == null) {
      return false;
    }
    for (String prefix : prefixes) {
      if (bssid.toUpperCase(Locale.US).startsWith(prefix.toUpperCase(Locale.US))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Whether the phone may leave a Wi-Fi network without internet on its own (the platform's poor
   * network avoidance, which some phones call smart network switch).
   */
  public static boolean isSmartNetworkSwitchEnabled(Context context) {
    return NetworkUtil.isPoorNetworkAvoidanceEnabled(context);
  }
}
