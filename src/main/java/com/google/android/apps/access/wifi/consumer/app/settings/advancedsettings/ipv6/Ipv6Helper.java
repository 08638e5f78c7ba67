package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.IpV6Properties;
import unnamed.Ipv6Status;
import com.google.common.collect.ImmutableMap;

/**
 * Helper class to asynchronously update the screen while click the ipv6 status has been updated on server.
 */
public class Ipv6Helper {

  /** Mapping between the message indices corresponding to the {@link Ipv6Status} */
  public static final ImmutableMap<Ipv6Status, Integer> AP_IPV6_STATUS_TO_MESSAGE_MAP =
      ImmutableMap.<Ipv6Status, Integer>builder()
          .put(Ipv6Status.UNKNOWN_AP_IPV6_STATUS, -1)
          .put(Ipv6Status.SAFE_MODE, -1)
          .put(Ipv6Status.TEST_RUNNING, R.string.ipv6_status_test_running)
          .put(Ipv6Status.TEST_SUCCESS, R.string.ipv6_status_success)
          .put(Ipv6Status.TEST_FAILED_NO_IAPD, R.string.ipv6_status_no_iapd)
          .put(Ipv6Status.TEST_FAILED_NO_V4_CONNECTIVITY, R.string.ipv6_status_on_cant_use)
          .put(Ipv6Status.TEST_FAILED_NO_V6_CONNECTIVITY, R.string.ipv6_status_on_cant_use)
          .put(Ipv6Status.TEST_FAILED_V4_AFFECTED, R.string.ipv6_status_on_cant_use)
          .put(Ipv6Status.DISABLED_PPPOE, R.string.ipv6_status_disabled_pppoe)
          .put(Ipv6Status.DISABLED_SETUP_INCOMPLETE, -1)
          .put(Ipv6Status.DISABLED, -1)
          .build();

  public static final String TAG = Ipv6Helper.class.getSimpleName();

  /** Delay between polling group data */
  public static final long POLLING_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30);

  /**
   * Used both for retries after a failed refresh and for re-polling while the status is still
   * unknown.
   */
  public static final long RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(5);

  public static final boolean DONT_RESTART_EXISTING = false;

  /**
   * onError retries while retryCount is below this. retryCount is never reset, so once it reaches
   * 3 every later error goes straight to processResult.
   */
  public static final int MAX_RETRY_COUNT = 3;

  /** Initial delay prior to refreshing the group data */
  public static final long INITIAL_START_DELAY = TimeUnit.SECONDS.toMillis(5);

  public final Context context;
  public final GroupListManager groupListManager;
  public final String groupId;

  public final Handler handler;
  public Callback callback;
  public int retryCount;
  public boolean inProgress;

  public JetstreamGrpcOperation$Callback<GroupResponse> refreshGroupCallback;

  public Ipv6Helper(
      Context context,
      GroupListManager groupListManager,
      String groupId) {
    this.context = context;
    this.groupListManager = groupListManager;
    this.groupId = groupId;
    // Bound to the main looper, so refreshes and callback reports run on the main thread, where
    // the activity updates its views.
    handler = new Handler(Looper.getMainLooper());
    inProgress = false;
  }

  /**
   * Starts polling in response to user action.
   *
   * @param callback reference to activity for callback on polling completed
   */
  void startIpv6StatusPoll(Callback callback) {
    this.callback = callback;

    // An outstanding refresh is detached first, and the new poll starts after INITIAL_START_DELAY
    // (5 s).
    if (inProgress) {
      stop();
    }
    handler.postDelayed(() -> {
      refreshGroup();
    }, INITIAL_START_DELAY);
  }

  /**
   * Continues polling on return to activity.
   *
   * @param callback reference to activity for callback on polling completed
   */
  void continueIpv6StatusPoll(Callback callback) {
    this.callback = callback;
    // While a refresh is outstanding, only the callback is re-attached, so that refresh's result
    // reaches the resumed activity.
    if (!inProgress) {
      refreshGroup();
    }
  }

  final void refreshGroup() {
    refreshGroupCallback = new JetstreamGrpcOperation$Callback<GroupResponse>() {
      @Override
      public void onOk(GroupResponse response) {
        inProgress = false;
        Group group = groupListManager.getGroupById(groupId);
        if (group == null) {
          AppLogger.wtf(TAG, "Group was null");
          reportResult(Ipv6Status.UNKNOWN_AP_IPV6_STATUS);
          return;
        }

        IpV6Properties ipv6Properties = GroupHelper.extractIpv6Properties(group);
        if (ipv6Properties == null) {
          AppLogger.wtf(TAG, "IPv6Properties was null");
          reportResult(Ipv6Status.UNKNOWN_AP_IPV6_STATUS);
          return;
        }
        processResult(ipv6Properties.getStatus());
      }

      @Override
      public void onError(Exception exception) {
        inProgress = false;
        AppLogger.error(TAG, "Error refreshing group %s", groupId);

        if (retryCount < MAX_RETRY_COUNT) {
          retryCount += 1;
          handler.postDelayed(() -> {
            refreshGroup();
          }, RETRY_DELAY_MS);
          return;
        }
        // Once retries run out, the error is treated as an unknown status: another refresh is
        // scheduled in 5 s and nothing is reported.
        processResult(Ipv6Status.UNKNOWN_AP_IPV6_STATUS);
      }
    };
    groupListManager.refreshGroup(
        groupId, refreshGroupCallback, DONT_RESTART_EXISTING);
    // Stays true until onOk or onError clears it; continueIpv6StatusPoll checks it to avoid a
    // second request.
    inProgress = true;
  }

  /**
   * Verify current status and repeat polling for status updates.
   *
   * @param status status from group
   */
  final void processResult(Ipv6Status status) {
    // An unknown status is not reported, and the group is polled again after 5 s instead of 30 s.
    if (Ipv6Status.UNKNOWN_AP_IPV6_STATUS.equals(status)) {
      handler.postDelayed(() -> {
        refreshGroup();
      }, RETRY_DELAY_MS);
      return;
    }
    // The next poll is scheduled before reporting, so polling repeats every 30 s until stop()
    // clears the handler.
    handler.postDelayed(() -> {
      refreshGroup();
    }, POLLING_INTERVAL_MS);
    reportResult(status);
  }

  /**
   * Report status to callback to update UI accordingly.
   *
   * @param status status from group
   */
  final void reportResult(Ipv6Status status) {
    inProgress = false;
    if (callback != null) {
      String message = null;
      // The map value is unboxed to int. -1 marks statuses with no message, which reach the
      // callback as null.
      int index = AP_IPV6_STATUS_TO_MESSAGE_MAP.get(status);
      if (index != -1) {
        message = context.getResources().getString(index);
      }
      callback.onPollingCompleted(message);
    }
  }

  /**
   * Removes the callback so that polling results are no longer reported.
   */
  void removeCallback() {
    this.callback = null;
  }

  /**
   * Stops polling and removes any pending operations.
   */
  void stop() {
    // A null token removes every pending post on this handler. The callback is left unchanged;
    // inProgress is cleared, since the detached refresh will not, so continueIpv6StatusPoll
    // refreshes again.
    handler.removeCallbacksAndMessages(null);
    if (refreshGroupCallback != null) {
      groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
    }
    inProgress = false;
  }

  /**
   * Callback from polling the ipv6 status.
   */
  public interface Callback {

    /**
     * Reports results of the polling to update the user message.
     */
    void onPollingCompleted(String message);
  }
}
