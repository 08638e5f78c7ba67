package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AccessPointRequest;
import com.google.common.base.Strings;
import unnamed.Group;
import com.google.common.collect.Multimap;
import com.google.common.collect.ArrayListMultimap;
import unnamed.Stamp;

/**
 * Decides when and which wifi blaster results are handed to the callback so that they are shown
 * as an animation.
 */
public class ResultAnimationCoordinator {
  public static final long AP_RESULT_DELAY_MS = TimeUnit.SECONDS.toMillis(2);
  public static final long STATION_RESULT_DELAY_MS = TimeUnit.SECONDS.toMillis(2);
  public static final long COUNTER_COMPLETE_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
  public static final long STATION_LOAD_DELAY_MS = TimeUnit.SECONDS.toMillis(2);
  public static final long AP_LOAD_DELAY_MS = TimeUnit.SECONDS.toMillis(2);
  public static final long COUNTER_DURATION_MS = TimeUnit.SECONDS.toMillis(5);
  /**
   * Equal to 1e-6, so 25,000,000 bps becomes 25 Mbps.
   */
  public static final double BPS_TO_MBPS_RATIO = Math.pow(10, -6);

  /**
   * Bound to the main looper so every delayed step and callback runs on the UI thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Keyed by AP id and may hold several station stamps per AP.
   */
  public final Multimap<String, Stamp> resultMultimap = ArrayListMultimap.create();
  public final Context context;
  public final Group group;
  public final List<String> apList = new ArrayList<>();
  public final UsageManager usageManager;

  public Iterator<Stamp> stationResultIterator;
  public WifiBlasterResult currentStationResult;
  public ResultAnimationCoordinator$Callback callback;
  public int currentApIndex = 0;
  /**
   * Keeps a single chain of delayed steps running. Results that arrive mid-chain are only queued
   * in apList.
   */
  public boolean resultDisplayInProgress;
  public ValueAnimator counterAnimator;

  public ResultAnimationCoordinator(Context context, Group group, UsageManager usageManager) {
    this.context = context;
    this.group = group;
    this.usageManager = usageManager;
  }

  /**
   * Add new results to be displayed.
   *
   * @param apId The AP that was connected to in the speedtest.
   * @param stamps The results from the speedtest for that AP.
   */
  public void addNewResults(String apId, Set<Stamp> stamps) {
    // Adding the same apId twice lists that AP twice.
    apList.add(apId);
    resultMultimap.putAll(apId, stamps);
    if (!resultDisplayInProgress) {
      resultDisplayInProgress = true;
      // A callback must already be subscribed, because addAp calls it immediately.
      addAp();
    }
  }

  /**
   * Subscribes to update events.
   *
   * <p>Can be called multiple times, but only the last callback passed in will be retained.
   *
   * @param callback The callback to be notified.
   */
  public void subscribe(ResultAnimationCoordinator$Callback callback) {
    this.callback = callback;
  }

  /** Stops showing results: no pending step runs and the callback hears nothing more. */
  public void cancel() {
    handler.removeCallbacksAndMessages(null);
    if (counterAnimator != null) {
      counterAnimator.removeAllListeners();
      counterAnimator.cancel();
    }
  }

  /**
   * First step of the cycle addAp, then addStation, then increaseBps, then animationDone, each
   * started from the previous one after a delay.
   */
  private void addAp() {
    String apId = apList.get(currentApIndex);
    String apDisplayName = getApDisplayName(apId);
    callback.onNewResultAvailable(WifiBlasterResult.createApResult(apDisplayName));
    // Show spinner while waiting for station.
    callback.showBpsSpinner();
    // If there are no stations, skip and go to the next AP.
    stationResultIterator = resultMultimap.get(apId).iterator();
    if (!stationResultIterator.hasNext()) {
      callback.onNewResultAvailable(WifiBlasterResult.createEmptyApResult());
      handler.postDelayed(() -> animationDone(), AP_RESULT_DELAY_MS);
      return;
    }

    handler.postDelayed(() -> addStation(), AP_RESULT_DELAY_MS);
  }

  private void addStation() {
    // Only reached after hasNext() was checked in addAp or animationDone.
    Stamp currentStampEntry = stationResultIterator.next();
    currentStationResult =
        WifiBlasterResult.createStationResult(
            getStationDisplayName(currentStampEntry),
            getStationType(currentStampEntry),
            bpsToMbps(currentStampEntry.getTimestamp()),
            WifiBlasterResult$WifiBlasterResultStatus.LOADING);
    callback.onNewResultAvailable(currentStationResult);
    // Show spinner while going through the result list for this station.
    callback.showBpsSpinner();
    handler.postDelayed(() -> increaseBps(), STATION_RESULT_DELAY_MS);
  }

  private void increaseBps() {
    callback.hideBpsSpinner();
    // Counts from 0 up to the station's Mbps over COUNTER_DURATION_MS. For example, 25 Mbps counts
    // 0 to 25 in 5 s.
    ValueAnimator animator = ValueAnimator.ofInt(0, currentStationResult.getSpeedMbps());
    animator.setDuration(COUNTER_DURATION_MS);
    animator.addUpdateListener(
        animation -> callback.onThroughputNumberUpdated((Integer) animation.getAnimatedValue()));
    animator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            currentStationResult.setStatus(WifiBlasterResult$WifiBlasterResultStatus.LOADED);
            callback.onResultLoadingCompleted();
            handler.postDelayed(
                () -> animationDone(),
                COUNTER_COMPLETE_DELAY_MS);
          }
        });
    counterAnimator = animator;
    animator.start();
  }

  /**
   * Runs after each station or after an AP with no stations. At the end, currentApIndex points
   * past the last shown AP, so the next addNewResults continues from the newly added entry.
   */
  final void animationDone() {
    if (stationResultIterator.hasNext()) {
      handler.postDelayed(() -> addStation(), STATION_LOAD_DELAY_MS);
      return;
    }

    currentApIndex++;
    if (currentApIndex < apList.size()) {
      handler.postDelayed(() -> addAp(), AP_LOAD_DELAY_MS);
      return;
    }
    resultDisplayInProgress = false;

    // If results for all of the group's APs have been shown, they are done. Otherwise keep
    // showing the spinner until the remaining results arrive.
    if (group.getAccessPointCount() == apList.size()) {
      callback.allResultsDone();
    } else {
      callback.showBpsSpinner();
    }
  }

  private static int bpsToMbps(long bps) {
    // Truncates toward zero, so 999,999 bps shows as 0.
    return (int) (bps * BPS_TO_MBPS_RATIO);
  }

  String getApDisplayName(String apId) {
    AccessPointRequest ap = GroupHelper.getAccessPoint(group, apId);
    return GroupHelper.extractInternationalizedAccessPointDisplayName(context.getResources(), ap);
  }

  private String getStationDisplayName(Stamp entry) {
    // The stamp's label is the key for the client lookup.
    UsageManager$ClientUsageData station = usageManager.getClientUsageDataByShmac(entry.getLabel());
    return UsageManager.getDisplayName(station, context);
  }

  private String getStationType(Stamp entry) {
    UsageManager$ClientUsageData station = usageManager.getClientUsageDataByShmac(entry.getLabel());
    // Falls back to the default device type string when there is no usage data or the friendly
    // type is null or empty.
    if (station == null || Strings.isNullOrEmpty(station.getFriendlyType())) {
      return context.getResources().getString(R$string.wifiblaster_result_device_type_default);
    }
    return station.getFriendlyType();
  }
}
