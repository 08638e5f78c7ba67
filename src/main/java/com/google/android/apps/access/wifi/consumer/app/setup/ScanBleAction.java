/*
 * Runs a low-latency BLE scan for up to 30 seconds and keeps devices that advertise the setup
 * service UUID as BLE AvailableAps, using the device name as the id. executeAction first checks
 * that Bluetooth is on and usable, then builds the scan callback and posts a timeout that reports
 * whatever was found. The scan can also end early once enough listed APs are seen again, or fail
 * through onScanFailed. shouldReportResult lets only the first of these three paths report, and
 * stop cancels both the timeout and the scan.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.annotation.TargetApi;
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
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupFlow$AvailableAp;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupState.ConnectionMedium;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Scans for access points over BLE.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class ScanBleAction extends SystemAction<ScanBleAction.BleScanResult> {
    private static final long SCAN_PERIOD_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * The scan ends early once the APs seen again reach this share of the APs found. Example: 4 APs
     * give 4 * 0.65 = 2.6, so the 3rd AP seen again stops it. With 1 AP, the first re-sighting
     * stops it. Each AP counts once, however often it is seen.
     */
    private static final float OVERLAP_FRACTION = 0.65f;

    private final Context context;
    private Handler handler;
    private BluetoothLeScanner bluetoothLeScanner;
    private final boolean addingApToExistingGroup;

    /**
     * reseenCount counts the distinct ids in reseenApIds; both are reset each time a scan starts.
     */
    int reseenCount;
    Set<String> reseenApIds = new HashSet<>();
    /**
     * Set true when a scan starts and cleared by whichever path reports first. The precheck
     * failures in executeAction report without touching it.
     */
    boolean shouldReportResult;
    /**
     * The success paths pass this same list object out in the result.
     */
    List<SetupFlow$AvailableAp> availableApList;
    private ScanCallback scanCallback;

    protected ScanBleAction(Context context, boolean addingApToExistingGroup) {
        this.context = context;
        this.addingApToExistingGroup = addingApToExistingGroup;
        availableApList = new ArrayList<>();
    }

    @Override
    protected void executeAction() {
        // Enablement is checked before support, so a device with Bluetooth off reports
        // NOT_ENABLED.
        if (!SetupUtilities.isBluetoothEnabled(context)) {
            Logger.w("Bluetooth is not enabled, skipping scan");
            reportResult(
                    false, false, new BleScanResult(null, BleScanResult.BleErrorState.NOT_ENABLED));
        } else if (!SetupUtilities.shouldUseBluetooth(context, !addingApToExistingGroup)) {
            Logger.w("Bluetooth is not supported, skipping scan");
            reportResult(
                    false, false, new BleScanResult(null, BleScanResult.BleErrorState.NOT_SUPPORTED));
        } else {
            BluetoothManager btMgr =
                    (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothLeScanner = btMgr.getAdapter().getBluetoothLeScanner();
            // Handler() binds to the calling thread's Looper, so the timeout runs on the thread
            // that ran executeAction.
            handler = new Handler();
            shouldReportResult = true;
            reseenCount = 0;
            reseenApIds.clear();

            scanCallback = new ScanCallback() {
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

                /**
                 * Guarded by shouldReportResult so that a result is reported at most once.
                 */
                @Override
                public void onScanFailed(int errorCode) {
                    Logger.e("Bluetooth scan failed, errorCode: %d", errorCode);

                    if (shouldReportResult) {
                        shouldReportResult = false;
                        reportResult(false, false, null);
                    }
                }

                /**
                 * Uses the advertised device name as the AP id.
                 */
                void handleScanResult(ScanResult result) {
                    // Results whose device has no name are dropped before any other check.
                    String apId = result.getDevice().getName();
                    if (TextUtils.isEmpty(apId)) {
                        return;
                    }
                    boolean seenBefore = false;
                    for (SetupFlow$AvailableAp ap : availableApList) {
                        if (apId.equals(ap.id)) {
                            seenBefore = true;
                            break;
                        }
                    }
                    // A device already listed only feeds the early-stop rule and is never added
                    // again. Example: with 3 APs listed the threshold is 3 * 0.65 = 1.95, so the
                    // second distinct AP seen again ends the scan.
                    if (seenBefore) {
                        if (reseenApIds.add(apId)) {
                            reseenCount += 1;
                        }
                        // The list size is read at each check, so the threshold rises as new APs
                        // are added.
                        if (reseenCount >= availableApList.size() * OVERLAP_FRACTION) {
                            stopScan();
                            // The scan is stopped even if another path already reported; only the
                            // report is skipped.
                            if (shouldReportResult) {
                                shouldReportResult = false;
                                reportResult(true, false, new BleScanResult(availableApList,
                                        BleScanResult.BleErrorState.NONE));
                            }
                        }
                        return;
                    }

                    // Filter out devices that don't advertise the setup service.
                    List<ParcelUuid> serviceUuids =
                            result.getScanRecord().getServiceUuids();
                    if (serviceUuids != null) {
                        for (ParcelUuid uuid : serviceUuids) {
                            // UUIDs are compared by their string forms against
                            // BleApConnector.SERVICE_UUID. A record with no UUID list adds
                            // nothing.
                            String advertisedServiceUuidString = uuid.getUuid().toString();
                            String deviceSetupServiceUuidString =
                                    BleApConnector.SERVICE_UUID.getUuid().toString();
                            if (advertisedServiceUuidString.equals(deviceSetupServiceUuidString)) {
                                availableApList.add(new SetupFlow$AvailableAp(apId,
                                        ConnectionMedium.BLE, result.getDevice()));
                            }
                        }
                    }
                }
            };

            startBleScan();
        }
    }

    @Override
    void stop() {
        super.stop();
        // handler is null if executeAction took a precheck-failure path, so only a started scan
        // has a timeout to cancel.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stopScan();
    }

    /**
     * Clearing the scanner means only the first of the timeout, the early stop and stop() actually
     * stops the scan.
     */
    final void stopScan() {
        if (bluetoothLeScanner != null) {
            bluetoothLeScanner.stopScan(scanCallback);
            bluetoothLeScanner = null;
        }
    }

    private void startBleScan() {
        // The timeout is posted before the scan starts, so it fires even if no result ever
        // arrives. With nothing found, it reports NO_APS_FOUND.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopScan();
                if (shouldReportResult) {
                    shouldReportResult = false;
                    if (availableApList.isEmpty()) {
                        reportResult(false, false,
                                new BleScanResult(null, BleScanResult.BleErrorState.NO_APS_FOUND));
                    } else {
                        reportResult(true, false,
                                new BleScanResult(availableApList, BleScanResult.BleErrorState.NONE));
                    }
                }
            }
        }, SCAN_PERIOD_MS);

        // The scan passes a null filter list, so it sees all devices; filtering by service UUID
        // happens in handleScanResult.
        ScanSettings setting =
                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();

        // Start actual scan
        bluetoothLeScanner.startScan(null, setting, scanCallback);
    }

    /**
     * Payload for onComplete: the found APs with NONE, or a null list with the reason.
     * onScanFailed reports no payload at all.
     */
    static class BleScanResult {
        enum BleErrorState {
            NONE, NOT_ENABLED, NOT_SUPPORTED, NO_APS_FOUND
        }

        final List<SetupFlow$AvailableAp> availableApList;
        final BleErrorState bleErrorState;

        public BleScanResult(List<SetupFlow$AvailableAp> availableApList,
                BleErrorState bleErrorState) {
            this.availableApList = availableApList;
            this.bleErrorState = bleErrorState;
        }
    }
}
