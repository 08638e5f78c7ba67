/*
 * Registers a receiver for scan-results broadcasts, then starts a WiFi scan at once. If WiFi is
 * off, it first waits up to 10 seconds for WiFi to come on, and the answer arrives through result.
 * When the broadcast arrives, the receiver unregisters itself and reports the ids WifiUtilities
 * matches against the setup pattern as WiFi AvailableAps, or a failure. stop unregisters the
 * receiver if it is still registered and cancels the wait.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;

import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupFlow$AvailableAp;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupState.ConnectionMedium;
import com.google.android.apps.access.wifi.consumer.onboarding.StringResult;
import com.google.android.apps.access.wifi.consumer.onboarding.WifiUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Scans for wifi networks and reports the ids matching the setup SSID
 * pattern. If the reported list has entries, each is an AvailableAp
 * with a connection medium of {@link SetupState.ConnectionMedium#WIFI}
 */
public abstract class ScanWifiAction extends SystemAction<ScanWifiAction.WifiScanResult>
                                     implements StringResult {
    private static final long MAX_WAIT_FOR_WIFI_ENABLED_MS = TimeUnit.SECONDS.toMillis(10);

    private final Context context;

    ScanResultsReceiver receiver;
    WifiUtilities wifiUtilities;
    private AsyncTask<?, ?, ?> enableWifiTask;

    protected ScanWifiAction(Context context) {
        this.context = context;
    }

    @Override
    protected void executeAction() {
        // The receiver is registered before any scan is started, so the results broadcast for this
        // scan cannot arrive before it.
        receiver = new ScanResultsReceiver(this);
        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiUtilities = new WifiUtilities(CommonDependencies.get().getWifiManager(context));
        if (wifiUtilities.isEnabled()) {
            wifiUtilities.startScan();
        } else {
            // The task is kept so stop can cancel the wait.
            enableWifiTask = wifiUtilities.waitForWifiEnabled(MAX_WAIT_FOR_WIFI_ENABLED_MS, this);
        }
    }

    @Override
    public void result(String result) {
        // Only the exact string "true" means wifi was enabled.
        if ("true".equals(result)) {
            // Any other answer, including null, reports NOT_ENABLED without a retry.
            wifiUtilities.startScan();
        } else {
            reportResult(false, false, new WifiScanResult(
                    null, WifiScanResult.WifiErrorState.NOT_ENABLED));
        }
    }

    @Override
    void stop() {
        super.stop();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        if (enableWifiTask != null) {
            // cancel(false) keeps a pending task from running but does not interrupt one already
            // running.
            enableWifiTask.cancel(false);
            enableWifiTask = null;
        }
    }

    static class ScanResultsReceiver extends BroadcastReceiver {
        final ScanWifiAction scanWifiAction;

        ScanResultsReceiver(ScanWifiAction scanWifiAction) {
            this.scanWifiAction = scanWifiAction;
        }

        @Override
        public void onReceive(Context c, Intent intent) {
            // A broadcast can arrive after stop, or after an earlier broadcast already cleared the
            // receiver; it is then ignored.
            if (scanWifiAction.receiver == null) {
                Logger.w("Received a callback on an unregistered receiver");
                return;
            }
            // Unregistering first means only the first results broadcast is used.
            c.unregisterReceiver(scanWifiAction.receiver);
            scanWifiAction.receiver = null;
            HashSet<String> apIdSet = scanWifiAction.wifiUtilities.getMatchingScanResults(
                    "^setup([0-9A-F]{4})([0-9A-F])?$");
            // A null set reports failure with no payload; an empty set reports NO_APS_FOUND with
            // the retry flag set.
            if (apIdSet == null) {
                scanWifiAction.reportResult(false, false, null);
            } else {
                if (apIdSet.isEmpty()) {
                    scanWifiAction.reportResult(false, true, new WifiScanResult(
                        null, WifiScanResult.WifiErrorState.NO_APS_FOUND));
                } else {
                    // The list follows the set's iteration order, so the order of the APs is not
                    // fixed.
                    List<SetupFlow$AvailableAp> apList = new ArrayList<>(apIdSet.size());
                    for (String apId : apIdSet) {
                        apList.add(new SetupFlow$AvailableAp(apId, ConnectionMedium.WIFI));
                    }
                    scanWifiAction.reportResult(true, false, new WifiScanResult(
                        apList, WifiScanResult.WifiErrorState.NONE));
                }
            }
        }
    }

    static class WifiScanResult {
        enum WifiErrorState {
             NONE, NOT_ENABLED, NO_APS_FOUND
        }

        final WifiErrorState wifiErrorState;
        final List<SetupFlow$AvailableAp> availableApList;

        public WifiScanResult(List<SetupFlow$AvailableAp> availableApList,
                WifiErrorState wifiErrorState) {
            this.wifiErrorState = wifiErrorState;
            this.availableApList = availableApList;
        }
    }
}
