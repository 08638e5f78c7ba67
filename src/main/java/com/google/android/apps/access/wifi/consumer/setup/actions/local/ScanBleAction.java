package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ScanBleAction.BleScanResult;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ScanBleAction.BleScanResult.BleErrorState;
import com.google.android.apps.access.wifi.consumer.setup.apconnection.BleApConnector;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi.AvailableAp;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi.ConnectionMedium;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;

/**
 * Scans for available access points over Bluetooth. If Bluetooth is not enabled or not supported,
 * the scan fails immediately with the matching error state.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class ScanBleAction extends SystemAction<BleScanResult> {

  /**
   * Upper bound on the scan. When it expires, whatever was found so far is reported.
   */
  public static final long SCAN_PERIOD_MS = TimeUnit.SECONDS.toMillis(30);
  /** Fraction of devices that must be re-discovered for the scan to stop. */
  public static final float OVERLAP_FRACTION = 0.65f;
  public final Context context;
  public BluetoothAdapter bluetoothAdapter;
  public BluetoothLeScanner bluetoothLeScanner;
  public ScanCallback scanCallback;
  public List<AvailableAp> availableApList;
  /**
   * Guards the single report. The overlap check, the timeout and onScanFailed can each try to
   * report, and only the first one does.
   */
  public boolean shouldReportResult;
  public Handler handler;
  /**
   * Counts the listed devices seen again, each once however often it advertises.
   */
  public int reseenCount;
  public Set<String> reseenApIds = new HashSet<>();

  ScanBleAction(Context context) {
    this.context = context;
    this.availableApList = new ArrayList<>();
  }

  @Override
  protected void executeAction() {
    // Check if Bluetooth is enabled and supported.
    if (!SetupUtilities.isBluetoothEnabled(context)) {
      AppLogger.warning(null, "Bluetooth is not enabled, skipping scan");
      reportResult(
          /* success= */ false,
          /* retry= */ false,
          new BleScanResult(/* availableApList= */ null, BleErrorState.NOT_ENABLED));
      return;
    }

    // This is checked after the enabled test, so a disabled adapter reports NOT_ENABLED even when
    // BLE is also unsupported.
    if (!SetupUtilities.shouldUseBluetooth(context)) {
      AppLogger.warning(null, "Bluetooth is not supported, skipping scan");
      reportResult(
          /* success= */ false,
          /* retry= */ false,
          new BleScanResult(/* availableApList= */ null, BleErrorState.NOT_SUPPORTED));
      return;
    }

    // Initialize Bluetooth objects.
    BluetoothManager bluetoothManager =
        (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    bluetoothAdapter = bluetoothManager.getAdapter();
    bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
    // Handler() binds to the calling thread's Looper, which then runs the timeout.
    handler = new Handler();
    shouldReportResult = true;
    reseenCount = 0;
    reseenApIds.clear();

    scanCallback =
        new ScanCallback() {

          @Override
          public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
              handleScanResult(result);
            }
          }

          @Override
          public void onScanFailed(int errorCode) {
            AppLogger.error(null, "Bluetooth scan failed, errorCode: %d", errorCode);
            if (shouldReportResult) {
              shouldReportResult = false;
              // Failure carries no outputs, so ScanApAction gets neither a list nor an error state
              // from BLE.
              reportResult(/* success= */ false, /* retry= */ false, /* outputs= */ null);
            }
          }

          @Override
          public void onScanResult(int callbackType, ScanResult result) {
            handleScanResult(result);
          }

          void handleScanResult(ScanResult scanResult) {
            BluetoothDevice blDevice = scanResult.getDevice();
            String deviceName = blDevice.getName();

            // Null and empty names are both skipped by TextUtils.isEmpty.
            if (TextUtils.isEmpty(deviceName)) {
              return;
            }

            // Check if the discovered device is already in the AP list.
            boolean deviceInList = false;
            for (AvailableAp availableAp : availableApList) {
              if (deviceName.equals(availableAp.getId())) {
                deviceInList = true;
                break;
              }
            }

            // If device is in the list, increase the count of seen devices. Otherwise,
            // check if it is an AP. If the device is an AP, add it to the discovered list.
            if (deviceInList) {
              if (reseenApIds.add(deviceName)) {
                reseenCount++;
              }
              // Example: with 10 APs listed the threshold is 6.5, so the 7th AP seen again ends the
              // scan. With one AP, its first re-sighting does.
              if (reseenCount >= availableApList.size() * OVERLAP_FRACTION) {
                AppLogger.debug(null, "Scan complete, discovered %s devices.",
                    availableApList.size());
                // The pending timeout is not removed here. shouldReportResult keeps it from
                // reporting a second time.
                stopScan();
                if (shouldReportResult) {
                  shouldReportResult = false;
                  reportResult(
                      /* success= */ true,
                      /* retry= */ false,
                      new BleScanResult(availableApList, BleErrorState.NONE));
                }
              }
            } else if (deviceName.matches("^setup([0-9A-F]{4})([0-9A-F])?$")) {
              // The device is an AP. Check if it is advertising our AP Service UUID.
              ScanRecord scanRecord = scanResult.getScanRecord();

              // Only names of "setup" plus four uppercase hex digits and an optional fifth reach
              // here. Such a device is added only if SERVICE_UUID is among its advertised
              // services, and that list may be null.
              List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();

              if (serviceUuids != null) {
                for (ParcelUuid uuid : serviceUuids) {
                  if (uuid.getUuid().equals(BleApConnector.SERVICE_UUID.getUuid())) {
                    // The device is an AP and is advertising our AP Service UUID.
                    AvailableAp availableAp =
                        new AvailableAp(deviceName, ConnectionMedium.BLE, blDevice);
                    availableApList.add(availableAp);
                  }
                }
              }
            }
          }
        };

    startBleScan();
  }

  @Override
  public void stop() {
    super.stop();
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    stopScan();
  }

  final void stopScan() {
    // The scanner is stopped only while the adapter is on. Clearing the field makes later calls do
    // nothing.
    if (bluetoothLeScanner != null
        && bluetoothAdapter != null
        && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
      AppLogger.info(null, "Stop BLE scanning.");
      bluetoothLeScanner.stopScan(scanCallback);
    }
    bluetoothLeScanner = null;
  }

  private void startBleScan() {
    // The timeout is posted before the scan starts, so it is armed even if results arrive at once.
    handler.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            AppLogger.debug(null, "Bluetooth scan timed out");
            stopScan();

            // If the the result hasn't been reported yet, report that the scan is complete by
            // timing out.
            if (shouldReportResult) {
              shouldReportResult = false;
              // An empty list at timeout is reported as a failure with NO_APS_FOUND, not as an
              // empty success.
              if (availableApList.isEmpty()) {
                reportResult(
                    /* success= */ false,
                    /* retry= */ false,
                    new BleScanResult(/* availableApList= */ null, BleErrorState.NO_APS_FOUND));
              } else {
                reportResult(
                    /* success= */ true,
                    /* retry= */ false,
                    new BleScanResult(availableApList, BleErrorState.NONE));
              }
            }
          }
        },
        SCAN_PERIOD_MS);

    ScanSettings scanSettings =
        new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
    // A null filter list delivers every device. handleScanResult does the filtering by name and
    // service UUID.
    bluetoothLeScanner.startScan(null, scanSettings, scanCallback);
  }

  static class BleScanResult {
    public final List<AvailableAp> availableApList;
    public final BleErrorState bleErrorState;

    BleScanResult(List<AvailableAp> availableApList, BleErrorState bleErrorState) {
      this.availableApList = availableApList;
      this.bleErrorState = bleErrorState;
    }

    /** Reasons why the scan failed, if it failed. */
    enum BleErrorState {
      NONE,
      NOT_ENABLED,
      NOT_SUPPORTED,
      NO_APS_FOUND
    }
  }
}
