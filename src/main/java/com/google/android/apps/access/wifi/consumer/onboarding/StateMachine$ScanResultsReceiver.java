package com.google.android.apps.access.wifi.consumer.onboarding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.StringResult;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.util.HashSet;
import java.util.Set;

/**
 * A utility for requesting, caching, and compute matches against
 * received scan results.
 *
 * <p>The object intercepts scan results as they arrive, and computes matches
 * against the requested SSID. Methods allow the caller to cancel, and to
 * determine whether there are results, their sizes, and so forth.
 */
public class StateMachine$ScanResultsReceiver extends BroadcastReceiver {
  /**
   * Distinguishes "no results yet or scan failed" from a real count of zero.
   */
  private static final int UNKNOWN_SSID_COUNT = -1;
  StateMachine stateMachine;
  String matchingSsid = null;
  HashSet<String> matched;
  StringResult whenFound;
  long lastScanMs = 0;
  boolean haveResults = false;
  boolean scanPending = false;
  boolean scanFailed = false;

  public StateMachine$ScanResultsReceiver(StateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  /**
   * Starts a scan, asynchronously, computing the scan-report of the given SSID when the scan
   * completes.
   */
  public void startScan(String ssid, StringResult whenFound) {
    this.matchingSsid = ssid;
    this.whenFound = whenFound;
    // The ssid and callback are stored even if a scan is already pending, so that scan's results
    // are matched against the new request.
    this.startScanAfter(StateMachine.MIN_SCAN_INTERVAL_MS);
  }

  /**
   * Cancels any scan results that arrive; does not cancel scans in progress.
   */
  public void cancelScanResults() {
    // matched is kept, so getMatched() and hasSsid() still see the previous scan.
    this.haveResults = false;
    this.matchingSsid = null;
  }

  /**
   * Checks if we returned too quickly from an earlier scan. If so, we'll wait some more, otherwise
   * start immediately.
   */
  private boolean startScanAfter(long delayMs) {
    // A request while a scan is pending is only logged and returns false; no second scan is
    // queued.
    if (this.scanPending) {
      Logger.w("Wifi scan is already pending");
    } else {
      this.scanPending = true;
      long now = SystemClock.elapsedRealtime();
      // For example, lastScanMs 10000, now 12000 and delay 5000 gives interval 2000, so the scan
      // is deferred by 3000ms.
      long interval = now - lastScanMs;
      if (interval >= delayMs) {
        stateMachine.wifiUtilities.startScan();
        lastScanMs = now;
        return true;
      } else {
        // Returns whatever doAfter reports. lastScanMs is only updated when the deferred scan
        // actually runs.
        return stateMachine.doAfter(
            new Runnable() {
              @Override
              public void run() {
                stateMachine.wifiUtilities.startScan();
                Logger.i("Starting delayed scan for (%s) [waited %dms]",
                    Privacy.redactSsid(matchingSsid), delayMs - interval);
                lastScanMs = SystemClock.elapsedRealtime();
              }
            }, (int) (delayMs - interval));
      }
    }
    return false;
  }

  /**
   * Called when any scan completes. Computes the matches for the requested SSID.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    // Any scan-results broadcast clears the pending flag, including scans not started here.
    this.scanPending = false;
    // A null matchingSsid means nothing was requested or it was cancelled. The results are then
    // ignored and whenFound is not called.
    if (this.matchingSsid != null) {
      this.computeMatchingSsids();
      this.haveResults = true;
      // Cleared so that later broadcasts do not call whenFound again for the same request.
      this.matchingSsid = null;
      // The callback receives a match only when there is exactly one. Zero, several or a failed
      // lookup yield null.
      if (this.matched != null && this.matched.size() == 1) {
        this.whenFound.result(getFirstSetElement(matched));
      } else {
        whenFound.result(null);
      }
    }
  }

  /**
   * Computes the set of matches for a given SSID on a device, retrieved from the OS as scan
   * results.
   */
  public void computeMatchingSsids() {
    matched = stateMachine.wifiUtilities.getMatchingScanResults(matchingSsid);
    // A null set from the lookup is recorded as a failed scan, as opposed to an empty match.
    scanFailed = (matched == null);
  }

  private String getFirstSetElement(Set<String> set) {
    // The caller must pass a non-empty set, or array[0] throws.
    String[] array = set.toArray(new String[0]);
    return array[0];
  }

  /**
   * Returns the number of AP SSIDs found for a single SSID scan. Returns UNKNOWN_SSID_COUNT if
   * no results are available.
   */
  public int getMatchedSsidCount() {
    return matched == null ? UNKNOWN_SSID_COUNT : matched.size();
  }

  public Set<String> getMatched() {
    return matched;
  }

  /** Returns true if the given set contains this SSID. */
  public boolean hasSsid(String ssid) {

    return (matched == null) ? false : matched.contains(ssid);
  }

  /**
   * Returns true if a scan has completed and produced results.
   */
  public boolean haveResults() {
    return this.haveResults;
  }

  /**
   *  Returns true if a scan has failed because scanner doesn't have the permission, to figure out
   *  if the permission is granted or not.
   */
  public boolean failedDueToSecurityException() {
    return scanFailed;
  }
}
