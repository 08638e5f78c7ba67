/*
 * Waits for Wi-Fi to be enabled if needed, then runs WifiUtilities.startScan with the setup name
 * pattern and reports the returned strings as Wi-Fi AvailableAps. executeAction either scans at
 * once or starts a wait task that calls back into result(String), which scans only on "true".
 * stop() stops any scan and cancels the wait task.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi.AvailableAp;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi.ConnectionMedium;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.StringResult;
import com.google.android.apps.access.wifi.consumer.util.WifiUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This action scans for Soft APs on the device and provides a list of Soft Aps found.
 */
public abstract class ScanWifiAction extends SystemAction<ScanWifiAction.WifiScanResult> implements StringResult {
    static class WifiScanResult {
        static enum WifiErrorState {
            NONE,
            NOT_ENABLED,
            NO_APS_FOUND,
        }

        public final WifiErrorState wifiErrorState;
        public final List<AvailableAp> availableApList;

        public WifiScanResult(List<AvailableAp> availableApList, WifiErrorState wifiErrorState) {
            this.wifiErrorState = wifiErrorState;
            this.availableApList = availableApList;
        }
    }

    public static final long MAX_WAIT_FOR_WIFI_ENABLED_MS = TimeUnit.SECONDS.toMillis(10);
    public AsyncTask<?, ?, ?> enableWifiTask;
    public final Context context;
    public WifiUtilities wifiUtilities;

    ScanWifiAction(Context context) {
        this.context = context;
    }

    @Override
    protected void executeAction() {
        // A fresh WifiUtilities is created on every executeAction, and stop() calls into this
        // instance.
        wifiUtilities = DependencyFactory.get().createWifiUtilities(context);
        if (wifiUtilities.isEnabled()) {
            scanWifi();
        } else {
            // Waits up to 10 seconds; the outcome arrives in this action's result(String), and the
            // returned task is kept so stop() can cancel it.
            enableWifiTask = wifiUtilities.waitForWifiEnabled(MAX_WAIT_FOR_WIFI_ENABLED_MS, this);
        }
    }
    
    @Override
    public void result(String input) {
        // Any answer other than the exact string "true", including null, reports NOT_ENABLED.
        if ("true".equals(input)) {
            scanWifi();
        } else {
            reportResult(false, false, new WifiScanResult(null, WifiScanResult.WifiErrorState.NOT_ENABLED));
        }
    }

    private void scanWifi() {
        if (!wifiUtilities.startScan(
                "^setup([0-9A-F]{4})([0-9A-F])?$",
                result -> {
                    if (result == null) {
                        // A null list reports failure with no payload; an empty list is the only
                        // outcome here that passes true as the second reportResult argument.
                        reportResult(false, false, null);
                    } else if (result.isEmpty()) {
                        reportResult(false, true, new WifiScanResult(null, WifiScanResult.WifiErrorState.NO_APS_FOUND));
                    } else {
                        List<AvailableAp> availableAps = new ArrayList<>(result.size());
                        for (String bssid : result) {
                            // Each returned string becomes the AvailableAp id, with no Bluetooth
                            // device attached.
                            availableAps.add(new AvailableAp(bssid, ConnectionMedium.WIFI));
                        }
                        reportResult(true, false, new WifiScanResult(availableAps, WifiScanResult.WifiErrorState.NONE));
                    }
                })) {
            /* Unable to start the scan... */
            reportResult(false, false, null);
        }
    }

    @Override
    public void stop() {
        super.stop();
        wifiUtilities.stopScan();
        if (enableWifiTask != null) {
            // cancel(false) lets a running wait finish without interrupting it; nulling the field
            // means a second stop() does not cancel again.
            enableWifiTask.cancel(false);
            enableWifiTask = null;
        }
    }
}
