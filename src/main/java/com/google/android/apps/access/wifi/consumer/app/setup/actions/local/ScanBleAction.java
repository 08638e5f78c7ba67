/*
 * Scans nearby BLE advertisers and builds a list of setup APs, then reports that list once. An AP
 * is listed when its name matches the setup pattern and its advertisement carries the
 * BleApConnector service UUID. executeAction checks Bluetooth state, builds a ScanCallback and
 * calls startBleScan, which posts a 30 second timeout on a Handler and starts an unfiltered
 * low-latency scan. Three paths can end a run: enough listed APs sighted again, a scan failure, or
 * the timeout. They share shouldReportResult so only the first one reports, and stopScan nulls the
 * scanner so later calls, including stop(), do nothing.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.apconnection.BleApConnector;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi.AvailableAp;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi.ConnectionMedium;
import com.google.android.apps.access.wifi.consumer.app.setup.util.SetupUtilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;

/**
 * This action scans for setup APs nearby over BLE and reports the list of APs found. The scan
 * completes once enough already known APs have been seen again, or when the scan period runs out.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class ScanBleAction extends SystemAction<ScanBleAction.BleScanResult> {
    /**
     * Delay for the timeout runnable posted in startBleScan; if the scan has not completed by
     * then, whatever has been collected is reported.
     */
    public static final long SCAN_PERIOD_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * The scan ends once reseenCount reaches size * 0.65. With 4 known APs that is 2.6, so the
     * third AP seen again ends it. Distinct APs are counted, not sightings, so one AP seen three
     * times counts once.
     */
    public static final float OVERLAP_FRACTION = 0.65f;
    public final Context context;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeScanner bluetoothLeScanner;
    public Handler handler;
    public ScanCallback scanCallback;
    /**
     * Set to true by each executeAction that reaches the scan; whichever of completion, failure or
     * timeout reports first clears it, so the others skip reportResult.
     */
    public boolean shouldReportResult;
    /**
     * Created once in the constructor and never cleared here, so entries found in an earlier
     * executeAction stay and can count as reseen in a later one; this same list object is handed
     * out in BleScanResult.
     */
    public List< AvailableAp> availableApList;
    /**
     * Always equals the number of distinct names in reseenApIds; both are reset at the start of
     * each scan.
     */
    public int reseenCount;
    public Set<String> reseenApIds = new HashSet<>();

    ScanBleAction(Context context) {
        this.context = context;
        availableApList = new ArrayList<>();
    }

    @Override
    protected void executeAction() {
        // Disabled Bluetooth is checked before support, so a device with it off reports
        // NOT_ENABLED; both early branches report failure without touching the scanner fields.
        BleScanResult.BleErrorState errorState;
        if (!SetupUtilities.isBluetoothEnabled(context)) {
            AppLogger.warning(null, "Bluetooth is not enabled, skipping scan");
            errorState = BleScanResult.BleErrorState.NOT_ENABLED;
            reportResult(false, false, new BleScanResult(null, errorState));
        } else if (!SetupUtilities.shouldUseBluetooth(context)) {
            AppLogger.warning(null, "Bluetooth is not supported, skipping scan");
            errorState = BleScanResult.BleErrorState.NOT_SUPPORTED;
            reportResult(false, false, new BleScanResult(null, errorState));
        } else {
            BluetoothManager bluetoothManager =
                    (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            // new Handler() binds to the calling thread's Looper, so the timeout runnable runs on
            // the thread that called executeAction.
            handler = new Handler();
            shouldReportResult = true;
            reseenCount = 0;
            reseenApIds.clear();
            // One callback instance is shared by startScan and stopScan; the platform stops a scan
            // only when given the same callback it was started with.
            scanCallback =
                    new ScanCallback() {
                        @Override
                        public void onScanResult(int callbackType, ScanResult result) {
                            handleScanResult(result);
                        }

                        @Override
                        public void onBatchScanResults(List<ScanResult> results) {
                            for (ScanResult result : results) {
                                handleScanResult(result);
                            }
                        }

                        @Override
                        public void onScanFailed(int errorCode) {
                            AppLogger.error(null, "Bluetooth scan failed, errorCode: %d", errorCode);
                            // A failure reports a null result rather than a BleScanResult, and
                            // only if nothing was reported yet.
                            if (shouldReportResult) {
                                shouldReportResult = false;
                                reportResult(false, false, null);
                            }
                        }

                        void handleScanResult(ScanResult scanResult) {
                            String deviceName = scanResult.getDevice().getName();
                            // Devices without an advertised name are ignored, because the name is
                            // the only key used for matching and listing APs.
                            if (TextUtils.isEmpty(deviceName)) {
                                return;
                            }
                            boolean foundAp = false;
                            // Linear search by name against AvailableAp ids; a name enters the
                            // list on its first qualifying sighting through the else branch, so
                            // any later sighting lands here.
                            for (AvailableAp availableAp : availableApList) {
                                if (deviceName.equals(availableAp.getId())) {
                                    foundAp = true;
                                    break;
                                }
                            }
                            // A name already in the list counts once toward completion and is never
                            // added twice by this branch.
                            if (foundAp) {
                                if (reseenApIds.add(deviceName)) {
                                    reseenCount += 1;
                                }
                                // The threshold uses the current list size, which can grow during
                                // the scan. After a single AP is listed, its next sighting gives 1
                                // >= 1 * 0.65 and ends the scan.
                                if (reseenCount >= availableApList.size() * OVERLAP_FRACTION) {
                                    AppLogger.info(null,
                                            "Scan complete, discovered %s devices.", availableApList.size());
                                    // Scanning stops before the guarded report so no further
                                    // callbacks arrive; the pending timeout stays posted but then
                                    // finds shouldReportResult false.
                                    stopScan();
                                    if (shouldReportResult) {
                                        shouldReportResult = false;
                                        reportResult(true, false,
                                                new BleScanResult(availableApList,
                                                        BleScanResult.BleErrorState.NONE));
                                    }
                                }
                            } else {
                                if (!deviceName.matches("^setup([0-9A-F]{4})([0-9A-F])?$")) {
                                    // If device's name is not the pattern 'setupXXXXY' or 'setupXXXX', where
                                    // 'X' is in hex and 'Y' is an optional hex digit, discard it.
                                    return;
                                }
                                // A name match alone is not enough: without the service UUID the
                                // device is not listed, and it is checked again on every later
                                // sighting.
                                List<ParcelUuid> uuidList = scanResult.getScanRecord().getServiceUuids();
                                if (uuidList != null) {
                                    for (ParcelUuid uuid : uuidList) {
                                        if (uuid.getUuid().equals(BleApConnector.SERVICE_UUID.getUuid())) {
                                            availableApList.add(
                                                    new AvailableAp(
                                                            deviceName,
                                                            ConnectionMedium.BLE,
                                                            scanResult.getDevice()));
                                        }
                                    }
                                }
                            }
                        }
                    };
            startBleScan();
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (handler != null) {
            // Cancel the pending scan timeout.
            handler.removeCallbacksAndMessages(null);
        }
        // Called after super.stop(); this does nothing when executeAction never reached the scan
        // or the scan already ended, since the scanner is then null.
        stopScan();
    }

    /**
     * Stops ongoing scan operations.
     */
    final void stopScan() {
        if (bluetoothLeScanner != null) {
            // The platform stopScan is only called while the adapter is on, but the scanner
            // reference is cleared either way so repeat calls do nothing.
            if (bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                AppLogger.debug(null, "Stop BLE scanning.");
                bluetoothLeScanner.stopScan(scanCallback);
            }
            bluetoothLeScanner = null;
        }
    }

    /**
     * Begins scanning for BLE device.
     */
    private void startBleScan() {
        // The timeout is posted before startScan, so it is in place even if the scan fails at once
        // through onScanFailed.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        AppLogger.info(null, "Bluetooth scan timed out");
                        stopScan();
                        if (shouldReportResult) {
                            shouldReportResult = false;
                            // An empty list at timeout is a failure with NO_APS_FOUND; otherwise
                            // the APs seen so far are reported as success, even if too few were
                            // sighted again.
                            if (availableApList.isEmpty()) {
                                reportResult(false, false,
                                        new BleScanResult(null, BleScanResult.BleErrorState.NO_APS_FOUND));
                            } else {
                                reportResult(true, false,
                                        new BleScanResult(availableApList, BleScanResult.BleErrorState.NONE));
                            }
                        }
                    }
                },
                SCAN_PERIOD_MS);
        ScanSettings settings =
                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        // A null filter list asks for every advertiser; filtering by name and service UUID happens
        // in handleScanResult.
        bluetoothLeScanner.startScan(null, settings, scanCallback);
    }

    /**
     * On success this carries the AP list with NONE; the error states NOT_ENABLED, NOT_SUPPORTED
     * and NO_APS_FOUND come with a null list.
     */
    static class BleScanResult {
        static enum BleErrorState {
            NONE,
            NOT_ENABLED,
            NOT_SUPPORTED,
            NO_APS_FOUND,
        }

        public final BleErrorState bleErrorState;
        public final List<AvailableAp> availableApList;

        BleScanResult(List<AvailableAp> availableApList, BleErrorState bleErrorState) {
            this.availableApList = availableApList;
            this.bleErrorState = bleErrorState;
        }
    }
}
