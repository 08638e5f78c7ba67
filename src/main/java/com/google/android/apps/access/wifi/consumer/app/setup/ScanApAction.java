/*
 * Runs a BLE scan and a WiFi scan side by side, each started only if SetupScanSettings allows it,
 * and merges them into one ScanApResult. Each child's onComplete records its scan state, appends
 * any APs to its list and keeps its error state, then calls processScanResult. That method reports
 * only once neither scan is still in progress. If either scan succeeded, the merged list is
 * reported, and an AP found over both mediums keeps only its BLE entry; otherwise one error state
 * is chosen.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.apps.access.wifi.consumer.app.setup.ScanBleAction.BleScanResult.BleErrorState;
import com.google.android.apps.access.wifi.consumer.app.setup.ScanWifiAction.WifiScanResult.WifiErrorState;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupFlow$AvailableAp;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupState.ConnectionMedium;
import com.google.android.apps.access.wifi.consumer.util.SetupScanSettings;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Scans for access points over BLE and WiFi.
 */
public abstract class ScanApAction extends SystemAction<ScanApAction.ScanApResult> {

    // Values passed to processScanResult as isWifiScan.
    private static final boolean BLE = false;
    private static final boolean WIFI = true;

    // Medium whose entry is kept when an AP is found over both mediums.
    private static final ConnectionMedium PREFERRED_CONNECTION_MEDIUM = ConnectionMedium.BLE;

    /**
     * Source-only int constants for the two scan state fields. processScanResult treats every
     * state except IN_PROGRESS as finished, including NOT_STARTED.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ScanState.NOT_STARTED, ScanState.IN_PROGRESS, ScanState.SUCCEEDED, ScanState.FAILED})
    @interface ScanState {
        int NOT_STARTED = 0;
        int IN_PROGRESS = 1;
        int SUCCEEDED = 2;
        int FAILED = 3;
    }

    private final Context context;

    /**
     * The child callbacks append to these lists, and removeDuplicateAps prunes them in place
     * before they are merged.
     */
    List<SetupFlow$AvailableAp> wifiAvailableApList;
    List<SetupFlow$AvailableAp> bleAvailableApList;

    /**
     * Last error state each child reported. It stays null when that child never ran or reported a
     * null result, and getErrorState reads it.
     */
    WifiErrorState wifiErrorState;
    BleErrorState bleErrorState;

    @ScanState
    int wifiScanState;
    @ScanState
    int bleScanState;

    private ScanWifiAction scanWifiAction;
    private ScanBleAction scanBleAction;
    private final boolean addingApToExistingGroup;

    protected ScanApAction(Context context, boolean addingApToExistingGroup) {
        this.context = context;
        wifiAvailableApList = new ArrayList<>();
        bleAvailableApList = new ArrayList<>();
        this.addingApToExistingGroup = addingApToExistingGroup;
    }

    @Override
    protected void executeAction() {
        // Both states are set before either child starts. This way a child that completes during
        // start() cannot find the other still NOT_STARTED and trigger an early report. If neither
        // scan is allowed, no child starts and nothing is ever reported.
        bleScanState = SetupScanSettings.shouldScanUsingBle(context) ? ScanState.IN_PROGRESS
                                                                     : ScanState.NOT_STARTED;
        wifiScanState = SetupScanSettings.shouldScanUsingWifi(context) ? ScanState.IN_PROGRESS
                : ScanState.NOT_STARTED;
        if (bleScanState == ScanState.IN_PROGRESS) {
            scanBleAction = new ScanBleAction(context, addingApToExistingGroup) {
                @Override
                protected void onComplete(boolean isFinished, @Nullable BleScanResult bleScanResult) {
                    // Only isFinished decides the state. A null result leaves the list and the
                    // error state untouched.
                    bleScanState = isFinished ? ScanState.SUCCEEDED : ScanState.FAILED;
                    if (bleScanResult != null) {
                        if (bleScanResult.availableApList != null) {
                            bleAvailableApList.addAll(bleScanResult.availableApList);
                        }
                        bleErrorState = bleScanResult.bleErrorState;
                    }
                    processScanResult(isFinished, BLE);
                }
            };
            scanBleAction.start();
        }
        if (wifiScanState == ScanState.IN_PROGRESS) {
            scanWifiAction = new ScanWifiAction(context) {
                @Override
                protected void onComplete(boolean isFinished, @Nullable WifiScanResult wifiScanResult) {
                    wifiScanState = isFinished ? ScanState.SUCCEEDED : ScanState.FAILED;
                    if (wifiScanResult != null) {
                        if (wifiScanResult.availableApList != null) {
                            wifiAvailableApList.addAll(wifiScanResult.availableApList);
                        }
                        wifiErrorState = wifiScanResult.wifiErrorState;
                    }
                    processScanResult(isFinished, WIFI);
                }
            };
            scanWifiAction.start();
        }
    }

    @Override
    void stop() {
        // Stops this action, then each child that was started. Dropping the references means a
        // second stop does nothing more to them.
        super.stop();
        if (scanWifiAction != null) {
            scanWifiAction.stop();
            scanWifiAction = null;
        }
        if (scanBleAction != null) {
            scanBleAction.stop();
            scanBleAction = null;
        }
    }

    /**
     * Called from each child's onComplete. Example: BLE succeeds while WiFi is IN_PROGRESS, so
     * nothing is reported yet; when WiFi then fails, BLE's SUCCEEDED is enough to report success
     * with the BLE APs.
     */
    final void processScanResult(boolean isFinished, boolean isWifiScan) {
        if (!isFinished) {
            Logger.w("%s scan failed", isWifiScan ? "WiFi" : "Ble");
        }
        if (wifiScanState != ScanState.IN_PROGRESS && bleScanState != ScanState.IN_PROGRESS) {
            if (wifiScanState == ScanState.SUCCEEDED || bleScanState == ScanState.SUCCEEDED) {
                reportResult(true, false, new ScanApResult(
                        consolidateApList(), ScanApResult.ScanErrorState.NONE));
            } else {
                // No scan succeeded, so the list is null and getErrorState picks the reason.
                reportResult(false, false, new ScanApResult(null, getErrorState()));
            }
        }
    }

    /**
     * WiFi entries come first in the merged list, then BLE. Both source lists have already been
     * changed in place by the dedup step.
     */
    private List<SetupFlow$AvailableAp> consolidateApList() {
        removeDuplicateAps();
        List<SetupFlow$AvailableAp> consolidatedAvailableApList =
                new ArrayList<>();
        consolidatedAvailableApList.addAll(wifiAvailableApList);
        consolidatedAvailableApList.addAll(bleAvailableApList);
        return consolidatedAvailableApList;
    }

    /** Remove the lower priority AP from the list, if both wifi and ble are in the list */
    private void removeDuplicateAps() {
        // With BLE preferred, high is the BLE list and low the WiFi list. Example: BLE finds A and
        // B, WiFi finds B and C; the WiFi B is removed, leaving WiFi [C] and BLE [A, B].
        List<SetupFlow$AvailableAp> high = (PREFERRED_CONNECTION_MEDIUM.equals(ConnectionMedium.WIFI)) ?
                wifiAvailableApList : bleAvailableApList;
        List<SetupFlow$AvailableAp> low = (PREFERRED_CONNECTION_MEDIUM.equals(ConnectionMedium.WIFI)) ?
                bleAvailableApList : wifiAvailableApList;

        Set<String> apIds = new HashSet<>();
        for (SetupFlow$AvailableAp highAp : high) {
            apIds.add(highAp.id);
        }
        Iterator<SetupFlow$AvailableAp> lowApIter = low.iterator();
        while (lowApIter.hasNext()) {
            SetupFlow$AvailableAp lowAp = lowApIter.next();
            // Ids must match exactly. Duplicates within a single list are kept.
            if (apIds.contains(lowAp.id)) {
                lowApIter.remove();
            }
        }
    }

    @NonNull
    private ScanApResult.ScanErrorState getErrorState() {
        // NO_APS_FOUND from either medium comes first, then WiFi not enabled, then BLE not
        // enabled. Anything else, including BLE NOT_SUPPORTED or both states null, gives
        // GENERIC_ERROR.
        return WifiErrorState.NO_APS_FOUND.equals(wifiErrorState) ||
               BleErrorState.NO_APS_FOUND.equals(bleErrorState)
               ? ScanApResult.ScanErrorState.NO_APS_FOUND
                : WifiErrorState.NOT_ENABLED.equals(wifiErrorState) ?
                        ScanApResult.ScanErrorState.WIFI_NOT_ENABLED
                        : BleErrorState.NOT_ENABLED.equals(bleErrorState)
                            ? ScanApResult.ScanErrorState.BLE_NOT_ENABLED
                            : ScanApResult.ScanErrorState.GENERIC_ERROR;
    }

    /**
     * Outcome of the combined scan: a list with NONE on success, or a null list with a reason on
     * failure.
     */
    static class ScanApResult {
        enum ScanErrorState {
            NONE, GENERIC_ERROR, BLE_NOT_ENABLED, WIFI_NOT_ENABLED, NO_APS_FOUND
        }

        final List<SetupFlow$AvailableAp> availableApList;
        final ScanErrorState scanErrorState;

        public ScanApResult(List<SetupFlow$AvailableAp> availableApList,
                ScanErrorState scanErrorState) {
            this.scanErrorState = scanErrorState;
            this.availableApList = availableApList;
        }
    }
}
