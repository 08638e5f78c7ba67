/*
 * Runs a BLE scan and a WiFi scan side by side, each only if SetupScanSettings enables it, and
 * reports one combined result once neither is still running. Each sub-scan's onComplete records
 * its own state and appends its APs and error state to the shared fields. It then calls
 * processScanResult, which returns early while either state is IN_PROGRESS. If at least one scan
 * succeeded, the lists are merged: an AP found on both media is kept only from the BLE list, and
 * APs that are drafts of the group are dropped. Otherwise the failure reason is chosen from the
 * recorded error states.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import android.content.Context;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ScanApAction.ScanApResult;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ScanApAction.ScanApResult.ScanErrorState;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ScanBleAction.BleScanResult;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ScanBleAction.BleScanResult.BleErrorState;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ScanWifiAction.WifiScanResult;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ScanWifiAction.WifiScanResult.WifiErrorState;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi.AvailableAp;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi.ConnectionMedium;
import com.google.android.apps.access.wifi.consumer.util.SetupScanSettings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.DraftAccessPoint;
import unnamed.Group;
import unnamed.WifiStateManager;

/**
 * Scans for available access points over WiFi and/or Bluetooth, as enabled in
 * {@link SetupScanSettings}. The result reported consolidates the AP list from both WiFi and Ble,
 * de-duping them and leaving out APs that are already drafts of the group.
 */
public abstract class ScanApAction extends SystemAction<ScanApResult> {
  public final Context context;
  public final WifiStateManager wifiStateManager;
  /**
   * May be null, in which case no draft filtering happens.
   */
  public final Group group;

  /**
   * Filled by the WiFi scan's onComplete and trimmed in place by removeDuplicateAps.
   */
  public List<AvailableAp> wifiAvailableApList;
  /**
   * Filled by the BLE scan's onComplete. Because BLE is preferred, this list is never trimmed by
   * de-duplication.
   */
  public List<AvailableAp> bleAvailableApList;
  public ScanBleAction scanBleAction;
  public ScanWifiAction scanWifiAction;
  /**
   * Holds a ScanState value, and is read together with bleScanState to decide when to report.
   */
  public int wifiScanState;
  public int bleScanState;
  public WifiErrorState wifiErrorState;
  public BleErrorState bleErrorState;

  /**
   * When the same AP id is found on both media, the entry from this medium is kept and the other
   * one is dropped.
   */
  public static final ConnectionMedium PREFERRED_CONNECTION_MEDIUM = ConnectionMedium.BLE;
  /**
   * Passed as the wifi flag to processScanResult, where it only picks the name used in the failure
   * log.
   */
  public static final boolean BLE = false;
  public static final boolean WIFI = true;

  /** The scan state of Bluetooth/Wifi */
  @Retention(RetentionPolicy.SOURCE)
  @interface ScanState {
    /**
     * Also the state of a medium that is disabled in settings. Since that is not IN_PROGRESS, it
     * never blocks reporting.
     */
    int NOT_STARTED = 0;
    int IN_PROGRESS = 1;
    int SUCCEEDED = 2;
    int FAILED = 3;
  }

  public ScanApAction(Context context, WifiStateManager wifiStateManager, Group group) {
    this.context = context;
    this.wifiStateManager = wifiStateManager;
    this.group = group;
    this.wifiAvailableApList = new ArrayList<>();
    this.bleAvailableApList = new ArrayList<>();
  }

  @Override
  protected void executeAction() {
    boolean useBluetooth = SetupScanSettings.shouldScanUsingBle(context);
    // Both states are set before either scan starts. A scan that completes before the other one is
    // started therefore still sees the other as IN_PROGRESS and waits. If neither medium is
    // enabled, no sub-scan starts and nothing in this class calls reportResult.
    bleScanState = useBluetooth ? ScanState.IN_PROGRESS : ScanState.NOT_STARTED;

    boolean useWifi = SetupScanSettings.shouldScanUsingWifi(context);
    wifiScanState = useWifi ? ScanState.IN_PROGRESS : ScanState.NOT_STARTED;

    if (useBluetooth) {
      scanBleAction =
          new ScanBleAction(context) {
            @Override
            protected void onComplete(boolean success, BleScanResult outputs) {
              bleScanState = success ? ScanState.SUCCEEDED : ScanState.FAILED;
              // Outputs can be null; ScanBleAction's onScanFailed reports none. The list can also
              // be null, as in its early-failure results.
              if (outputs != null) {
                if (outputs.availableApList != null) {
                  bleAvailableApList.addAll(outputs.availableApList);
                }
                // Overwritten by each completion, and read only by getErrorState when every scan
                // failed.
                bleErrorState = outputs.bleErrorState;
              }

              processScanResult(success, BLE);
            }
          };
      scanBleAction.start(analyticsService);
    }

    if (useWifi) {
      scanWifiAction =
          new ScanWifiAction(context, wifiStateManager) {
            @Override
            protected void onComplete(boolean success, WifiScanResult outputs) {
              // Recorded before processScanResult runs, so the completion check sees this scan as
              // finished.
              wifiScanState = success ? ScanState.SUCCEEDED : ScanState.FAILED;

              if (outputs != null) {
                if (outputs.availableApList != null) {
                  wifiAvailableApList.addAll(outputs.availableApList);
                }
                wifiErrorState = outputs.wifiErrorState;
              }

              processScanResult(success, WIFI);
            }
          };
      scanWifiAction.start(analyticsService);
    }
  }

  @Override
  public void stop() {
    // The sub-scan references are cleared after stopping, so a repeated stop does nothing further
    // to them.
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
   * Both sub-scan completions funnel here. The first to finish returns at the in-progress check,
   * and the second one reports.
   */
  final void processScanResult(boolean success, boolean wifi) {
    if (!success) {
      AppLogger.warning(null, "%s scan failed", wifi ? "WiFi" : "Ble");
    }

    // If a scan is still in progress, don't report.
    if (wifiScanState == ScanState.IN_PROGRESS || bleScanState == ScanState.IN_PROGRESS) {
      return;
    }

    // One or both scans succeeded, report their results.
    if (wifiScanState == ScanState.SUCCEEDED || bleScanState == ScanState.SUCCEEDED) {
      // One success is enough. For example, WiFi SUCCEEDED with BLE FAILED reports success with
      // ScanErrorState NONE and the merged lists, including any list the failed scan delivered.
      reportResult(
          /* success= */ true,
          /* retry= */ false,
          new ScanApResult(consolidateApList(), ScanErrorState.NONE));
      return;
    }

    // All scans failed
    reportResult(
        /* success= */ false, /* retry= */ false, new ScanApResult(null, getErrorState()));
  }

  private List<AvailableAp> consolidateApList() {
    // Runs first and removes entries from the non-preferred list itself, so the shared field is
    // changed as a side effect.
    removeDuplicateAps();

    List<AvailableAp> availableApList = new ArrayList<>();
    availableApList.addAll(wifiAvailableApList);
    availableApList.addAll(bleAvailableApList);
    // Draft filtering runs on the merged copy, after de-duplication.
    removeDraftAps(availableApList);
    return availableApList;
  }

  /**
   * Example with BLE preferred: if BLE found A and WiFi found A and B, the WiFi list becomes just
   * B and the merge gives A (BLE) and B (WiFi).
   */
  private void removeDuplicateAps() {
    List<AvailableAp> preferredList =
        PREFERRED_CONNECTION_MEDIUM.equals(ConnectionMedium.WIFI) ? wifiAvailableApList : bleAvailableApList;

    List<AvailableAp> nonPreferredList =
        PREFERRED_CONNECTION_MEDIUM.equals(ConnectionMedium.WIFI) ? bleAvailableApList : wifiAvailableApList;

    // Ids go into a HashSet so each non-preferred entry is checked in constant time, by string
    // equality.
    Set<String> preferredIds = new HashSet<>();
    for (AvailableAp preferredAp : preferredList) {
      preferredIds.add(preferredAp.getId());
    }

    Iterator<AvailableAp> iter = nonPreferredList.iterator();
    while (iter.hasNext()) {
      if (preferredIds.contains(iter.next().getId())) {
        // Removing through the iterator keeps the list change valid during iteration.
        iter.remove();
      }
    }
  }

  private void removeDraftAps(List<AvailableAp> availableApList) {
    if (group == null) {
      return;
    }

    List<DraftAccessPoint> draftList = GroupHelper.extractDraftAccessPoints(group);
    // With no drafts there is nothing to drop, so the merged list is returned unchanged.
    if (draftList.isEmpty()) {
      return;
    }

    Iterator<AvailableAp> iter = availableApList.iterator();
    while (iter.hasNext()) {
      String availableApId = iter.next().getId();
      // An available AP is dropped when its id equals the id of any draft.
      for (DraftAccessPoint ap : draftList) {
        if (ap.getId().equals(availableApId)) {
          iter.remove();
        }
      }
    }
  }

  /**
   * Checked in order: NO_APS_FOUND from either medium comes first, then WiFi not enabled, then BLE
   * not enabled. For example, WiFi NOT_ENABLED with BLE NO_APS_FOUND gives NO_APS_FOUND. The error
   * fields are only ever the argument of equals, so a null field simply fails that check.
   */
  private ScanErrorState getErrorState() {
    if (WifiErrorState.NO_APS_FOUND.equals(wifiErrorState)
        || BleErrorState.NO_APS_FOUND.equals(bleErrorState)) {
      return ScanErrorState.NO_APS_FOUND;
    }
    if (WifiErrorState.NOT_ENABLED.equals(wifiErrorState)) {
      return ScanErrorState.WIFI_NOT_ENABLED;
    }
    if (BleErrorState.NOT_ENABLED.equals(bleErrorState)) {
      return ScanErrorState.BLE_NOT_ENABLED;
    }
    // Reached for any other mix, for example BLE NOT_SUPPORTED with WiFi not run, or a scan that
    // failed without outputs.
    return ScanErrorState.GENERIC_ERROR;
  }

  /** Action results. */
  public static class ScanApResult {
    /**
     * Null when every scan failed. It is the consolidated list otherwise.
     */
    public final List<AvailableAp> availableApList;
    public final ScanErrorState scanErrorState;

    ScanApResult(List<AvailableAp> availableApList, ScanErrorState scanErrorState) {
      this.scanErrorState = scanErrorState;
      this.availableApList = availableApList;
    }

    /** Reasons why the scan failed, if it failed. */
    public enum ScanErrorState {
      /**
       * Used with every successful result.
       */
      NONE,
      GENERIC_ERROR,
      BLE_NOT_ENABLED,
      WIFI_NOT_ENABLED,
      NO_APS_FOUND
    }
  }
}
