/*
 * Scans for nearby Wi-Fi setup access points once Wi-Fi is reported enabled, and reports them as
 * the action's result. executeAction registers a WifiStateManager listener; on enable, startScan
 * registers a ScanResultsReceiver for the scan-results broadcast and asks WifiManager to scan. The
 * receiver unregisters itself, keeps only SSIDs matching the setup pattern and passes them to
 * scanCompleted, which reports either a list of AvailableAp entries or NO_APS_FOUND. The
 * scanResultsReceiver field is shared by the action and its receiver: non-null means a receiver is
 * registered, and stop() clears it along with the Wi-Fi listener.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi.AvailableAp;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi.ConnectionMedium;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.WifiStateManager;
import unnamed.SsidMatcher;
import unnamed.WifiStateListener;

/**
 * Scan available WiFi networks and obtain a list of setup access points in range.
 *
 * <p>Possible results:
 * <ul>
 *   <li>Completed with results when some matching access points are discovered.
 *   <li>Reported with an error state when Wifi is not enabled or no matching access points are
 *   found.
 * </ul>
 */
public abstract class ScanWifiAction extends SystemAction<ScanWifiAction.WifiScanResult> {

  /**
   * Log tag, also used by the nested receiver's log calls.
   */
  public static final String TAG = "ScanWifiAction";

  public final Context context;

  public final WifiStateManager wifiStateManager;
  /**
   * Taken from the context in the constructor; the receiver reads it to fetch scan results.
   */
  public final WifiManager wifiManager;

  /** May be set to null immediately after receiving the callback. */
  public ScanResultsReceiver scanResultsReceiver;

  ScanWifiAction(Context context, WifiStateManager wifiStateManager) {
    this.context = context;
    this.wifiStateManager = wifiStateManager;
    this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
  }

  /**
   * The result of a scan, together with an error state.
   *
   * <p>The list of access points is null when an error occurred.
   */
  static class WifiScanResult {

    enum WifiErrorState {
      NONE,
      // Wifi wasn't enabled
      NOT_ENABLED,
      // No set up APs were found when scanning
      NO_APS_FOUND
    }

    public final WifiErrorState wifiErrorState;
    public final List<AvailableAp> availableApList;

    public WifiScanResult(
        List<AvailableAp> apList, WifiErrorState wifiErrorState) {
      this.wifiErrorState = wifiErrorState;
      this.availableApList = apList;
    }
  }

  @Override
  protected void executeAction() {
    // Scanning does not start here; it waits for the listener to report Wi-Fi enabled, while a
    // disabled report ends the action with NOT_ENABLED and a null list.
    wifiStateManager.addListener(new WifiStateListener() {
      @Override
      public void onWifiEnabled() {
        scanWifi();
      }

      @Override
      public void onWifiDisabled() {
        reportResult(false, false,
            new WifiScanResult(null, WifiScanResult.WifiErrorState.NOT_ENABLED));
      }
    });
  }

  /**
   * A refused scan request reports failure with a null result rather than a WifiScanResult, so
   * result consumers must handle a null payload.
   */
  final void scanWifi() {
    if (!startScan()) {
      reportResult(false, false, null);
    }
  }

  @Override
  public void stop() {
    // Stopping the listener keeps a later enable event from starting a new scan, and stopScan
    // removes any receiver still waiting for results.
    super.stop();
    wifiStateManager.stopListening();
    stopScan();
  }

  public boolean startScan() {
    // The receiver is registered before the scan is requested so a results broadcast sent soon
    // after the request is not missed.
    scanResultsReceiver = new ScanResultsReceiver(this);
    context.registerReceiver(scanResultsReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

    boolean started = wifiManager.startScan();
    // When the system refuses the scan, no broadcast is expected, so the receiver is removed and
    // the field returns to null.
    if (!started) {
      stopScan();
    }
    return started;
  }

  /**
   * The null check lets this run after the receiver has already unregistered itself or after a
   * failed start, since unregistering a receiver that is not registered throws
   * IllegalArgumentException.
   */
  private void stopScan() {
    if (scanResultsReceiver != null) {
      context.unregisterReceiver(scanResultsReceiver);
      scanResultsReceiver = null;
    }
  }

  /**
   * Each SSID becomes one WIFI AvailableAp in input order; for example, ["setupAB12"] yields a
   * single entry and a successful report, while an empty list reports NO_APS_FOUND.
   */
  final void scanCompleted(List<String> scanResults) {
    if (scanResults.isEmpty()) {
      reportResult(false, true,
          new WifiScanResult(null, WifiScanResult.WifiErrorState.NO_APS_FOUND));
    } else {
      List<AvailableAp> availableApList = new ArrayList<>(scanResults.size());
      for (String ssid : scanResults) {
        availableApList.add(new AvailableAp(ssid, ConnectionMedium.WIFI));
      }
      reportResult(true, false,
          new WifiScanResult(availableApList, WifiScanResult.WifiErrorState.NONE));
    }
  }

  static class ScanResultsReceiver extends BroadcastReceiver {
    private final ScanWifiAction action;

    ScanResultsReceiver(ScanWifiAction action) {
      this.action = action;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast can still arrive after stop() cleared the field; returning here avoids
      // unregistering twice, which would throw.
      if (action.scanResultsReceiver == null) {
        AppLogger.warning(TAG, "Received a callback on an unregistered receiver");
        return;
      }
      // Unregistering first means only one broadcast is handled for each startScan call.
      context.unregisterReceiver(action.scanResultsReceiver);
      action.scanResultsReceiver = null;

      AppLogger.debug(TAG, "Wifi scan complete, looking for %s", "^setup([0-9A-F]{4})([0-9A-F])?$");
      // Matches "setup" followed by four uppercase hex digits and an optional fifth, so
      // "setup0A1F" and "setup0A1FB" pass while "setup0a1f" and "Setup0A1F" do not.
      action.scanCompleted(getMatchingScanResults("^setup([0-9A-F]{4})([0-9A-F])?$"));
    }

    private List<String> getMatchingScanResults(String pattern) {
      // The results come back as a Set, so each SSID appears at most once in the returned list, in
      // the set's iteration order.
      Set<String> scanResults = SsidMatcher.getScanResultSsids(action.wifiManager, null);
      List<String> matchingResults = new ArrayList<>();
      for (String ssid : scanResults) {
        if (ssid.matches(pattern)) {
          AppLogger.debug(TAG, "  matching %s", ssid);
          matchingResults.add(ssid);
        }
      }
      return matchingResults;
    }
  }
}
