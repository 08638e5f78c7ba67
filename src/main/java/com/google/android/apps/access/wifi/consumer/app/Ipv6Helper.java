package com.google.android.apps.access.wifi.consumer.app;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager$RefreshGroupCallback;
import com.google.api.services.accesspoints.v2.model.GetGroupResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.IPv6Properties;

import unnamed.AppLogger;

/** Helps with IPv6 status polling. */
public class Ipv6Helper {
  /**
   * Every log line here uses this tag; its value is the simple class name, "Ipv6Helper".
   */
  public static final String TAG = Ipv6Helper.class.getSimpleName();
  // Result reported when IPv6 is not supported.
  public static final boolean NO_IPV6_SUPPORT = false;
  public static final boolean DONT_RESTART_EXISTING = false;
  /**
   * Delay before retrying after a refresh error.
   */
  public static final int RETRY_DELAY_MS = 5000;
  // The number of times to retry before giving up if there is an error when refreshing groups.
  public static final int MAX_RETRY_COUNT = 3;
  // The time limit for polling for IPv6 status.
  public static final int IPV6_POLLING_TIME_LIMIT_MS = 65000;
  public final GroupListManager groupListManager;
  public final String groupId;
  public final Handler handler;
  public final Clock clock;
  public boolean inProgress;
  public int retryCount;
  // The timestamp to use to determine if the polling time limit has been hit.
  public long startRealTime;
  public Ipv6Helper$Callback callback;
  public GroupListManager$RefreshGroupCallback refreshGroupCallback;

  Ipv6Helper(GroupListManager groupListManager, String groupId) {
    this.groupListManager = groupListManager;
    this.groupId = groupId;
    // Retries are posted to the main thread, so every retry runs there.
    handler = new Handler(Looper.getMainLooper());
    inProgress = false;
    clock = DependencyFactory.get().getClock();
  }

  /** Starts IPv6 polling. */
  void startIpv6StatusPoll(Ipv6Helper$Callback ipv6CallBack) {
    callback = ipv6CallBack;
    // Cancels any pending retry and the registered refresh callback, so an older poll cannot
    // report into this one.
    if (inProgress) {
      stop();
    }
    retryCount = 0;
    startRealTime = clock.getElapsedRealtimeMs();
    refreshGroup();
  }

  /** Continues polling if it isn't already in progress. */
  void continueIpv6StatusPoll(Ipv6Helper$Callback ipv6CallBack) {
    callback = ipv6CallBack;
    if (!inProgress) {
      refreshGroup();
    }
  }

  /** Calls to refresh the group. */
  final void refreshGroup() {
    // Each refresh replaces the stored callback, so stop() only unregisters the latest one.
    refreshGroupCallback =
        new GroupListManager$RefreshGroupCallback() {
          @Override
          public void onOk(GetGroupResponse response) {
            inProgress = false;
            Group group = groupListManager.getGroupById(groupId);
            if (group == null) {
              AppLogger.wtf(TAG, "Group was null");
              reportResult(NO_IPV6_SUPPORT);
            } else {
              processResult(extractIpv6Supported(group));
            }
          }

          @Override
          public void onError(Exception exception) {
            inProgress = false;
            AppLogger.error(TAG, "Error refreshing group %s", groupId);
            // Allows three delayed retries, four attempts in all. retryCount is only reset by
            // startIpv6StatusPoll, so once the retries are spent, later errors go straight to
            // processResult.
            if (retryCount < MAX_RETRY_COUNT) {
              retryCount++;
              handler.postDelayed(Ipv6Helper.this::refreshGroup, RETRY_DELAY_MS);
            } else {
              processResult(NO_IPV6_SUPPORT);
            }
          }
        };
    groupListManager.refreshGroup(groupId, refreshGroupCallback, false);
    inProgress = true;
  }

  /** Extracts whether IPv6 is supported or not based on the group. */
  boolean extractIpv6Supported(Group group) {
    IPv6Properties ipv6Properties = GroupHelper.extractIpv6Properties(group);
    // A missing properties object, or a null or false flag, counts as no IPv6.
    return ipv6Properties != null && Boolean.TRUE.equals(ipv6Properties.getPrefixDelegationReceived());
  }

  /** If the polling time limit hasn't been exceeded, reinvoke the refresh. */
  final void processResult(boolean ipv6Supported) {
    // A positive result is reported at once. A negative one re-polls with no delay until the time
    // limit passes.
    if (!ipv6Supported && shouldContinuePolling()) {
      refreshGroup();
    } else {
      reportResult(ipv6Supported);
    }
  }

  private boolean shouldContinuePolling() {
    // Example: started at 10000 ms, a result at 74000 gives 64000 < 65000, so polling continues;
    // at 75000 it stops.
    return startRealTime != 0L
        && clock.getElapsedRealtimeMs() - startRealTime < IPV6_POLLING_TIME_LIMIT_MS;
  }

  /**
   * Reports the result to the callback.
   *
   * @param ipv6Supported whether IPv6 is supported
   */
  final void reportResult(boolean ipv6Supported) {
    inProgress = false;
    if (callback != null) {
      callback.onPollingCompleted(ipv6Supported);
    }
  }

  /**
   * Results are still computed after this, but they are dropped until a new callback is set.
   */
  void removeCallback() {
    callback = null;
  }

  void stop() {
    handler.removeCallbacksAndMessages(null);
    if (refreshGroupCallback != null) {
      groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
    }
    inProgress = false;
  }
}
