/*
 * Ends every active pause for one group as a chain of asynchronous steps, started from a
 * confirmation dialog whose host activity calls start(). Each active schedule is sent, one after
 * another, a temporary modification through a gRPC update; then blocked station sets are
 * unblocked, then individually blocked stations, and if no stations remain the group is refreshed
 * from the server. Each step rereads the group from GroupListManager by its fixed id, and the
 * shared UpdateStationBlockingHelper gets a new callback before each use. The callback receives
 * one result, at the first failure or at the end, and stop() cancels work still in flight.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationListActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.util.TimestampUtils;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.BlockingSchedule;
import unnamed.CollectionUtils;
import unnamed.FamilyHubServiceMethods;
import unnamed.FieldMask;
import android.support.v4.app.FragmentManager;
import unnamed.Group;
import unnamed.GroupResponse;
import android.support.v7.app.AppCompatActivity;
import unnamed.LightingRequest;
import unnamed.ScheduleModification;
import unnamed.UpdateScheduleRequest;

/** Helper used to cancel all active schedules. */
public class EndPauseOnAllHelper {
  /** Presents a confirmation dialog to the user, and offers to remove all the active schedules. */
  public static class EndPauseOnAllDialogFragment extends DialogFragment {

    /** Callback interface for host activities, invoked when the user confirms ending all pauses. */
    public interface Callback {
      /**
       * Called on the host activity when the user confirms; the host is expected to run the helper
       * from there.
       */
      void unblockAll();
    }

    /**
     * Builds the confirmation; the cancel button has a null listener, so pressing it only
     * dismisses the dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.family_wifi_dialog_title_end_pause_on_all)
          .setMessage(R.string.family_wifi_dialog_body_end_pause_on_all)
          .setPositiveButton(
              R.string.family_wifi_button_end_pause,
              (dialog, which) -> {
                Activity activity = getActivity();
                // The host activity must implement Callback; otherwise the press is only logged
                // and nothing is unpaused.
                if (activity instanceof Callback) {
                  ((Callback) activity).unblockAll();
                } else {
                  AppLogger.warning(TAG, "Invalid activity, should implement Callback interface.");
                }
              })
          .setNegativeButton(R.string.action_cancel, null)
          .create();
    }
  }

  /** Callback indicating if the unblock action have succeeded. */
  public interface Callback {
    /**
     * Receives FAILURE from the step that failed, after which no later step runs, or SUCCESS when
     * the last step finishes.
     */
    void onCompleted(boolean succeeded);
  }

  public static final String TAG = FamilyWifiStationListActivity.class.getSimpleName();

  /**
   * These booleans are passed both as results to Callback and as flags to updateStationBlocking.
   */
  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;
  public static final boolean NOT_CANCELLABLE = false;

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  /**
   * Replaced by a fresh copy from groupListManager at each step, so later steps see the changes
   * made by earlier ones.
   */
  public Group group;
  /**
   * The schedule request in flight, or null when none is pending; stop() cancels it.
   */
  public JetstreamGrpcOperation<UpdateScheduleRequest, BlockingSchedule> cancelScheduleOperation;
  public final AnalyticsHelper analyticsHelper;

  public String groupId;
  public final AppCompatActivity activity;
  public final FragmentManager fragmentManager;
  public final GroupListManager groupListManager;
  public final Callback callback;
  public JetstreamGrpcOperation$Callback<GroupResponse> groupRefreshCallback;
  public final UpdateStationBlockingHelper updateStationBlockingHelper;

  public EndPauseOnAllHelper(
      AppCompatActivity activity,
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      Group group,
      GroupListManager groupListManager,
      AnalyticsHelper analyticsHelper,
      Callback callback) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.group = group;
    this.groupId = group.getId();
    this.activity = activity;
    this.fragmentManager = activity.getSupportFragmentManager();
    this.groupListManager = groupListManager;
    this.callback = callback;
    // Initial callback; both unblock steps replace it through setCallback before they call
    // updateStationBlocking.
    this.updateStationBlockingHelper =
        new UpdateStationBlockingHelper(
            activity,
            groupListManager,
            (succeeded, blockingId) -> {
              callback.onCompleted(succeeded);
              if (!succeeded) {
                ProgressDialogFragment.dismissDialog(fragmentManager);
                showUnblockAllErrorToast();
              }
            });
    this.analyticsHelper = analyticsHelper;
  }

  public void start(List<ParsedSchedule> activeSchedules) {
    // The progress dialog stays up until a terminal callback or stop() dismisses it.
    ProgressDialogFragment.showDialog(
        fragmentManager, -1, R.string.family_wifi_progress_dialog_saving, false, false);
    // Analytics is sent once the first request is queued, whatever the outcome.
    this.unblockSequentially(activeSchedules, 0);
    analyticsHelper.sendEvent("Family Wi-Fi", "Unpause All");
  }

  private void unblockImmediateBlockedStationSets() {
    // Second step, after every schedule is handled: unblock station sets that are blocked right
    // now, or skip to stations if there are none.
    this.group = groupListManager.getGroupById(this.groupId);
    Set<String> stationSetsToUnblock = FamilyWifiUtils.getImmediateBlockedStationSets(this.group);
    if (!stationSetsToUnblock.isEmpty()) {
      // Unblocks blocked station sets
      updateStationBlockingHelper.setCallback(
          (succeeded, blockingId) -> {
            if (!succeeded) {
              callback.onCompleted(FAILURE);
              ProgressDialogFragment.dismissDialog(fragmentManager);
              showUnblockAllErrorToast();
            } else {
              // Reread the group, because the set update changed it, before finding the
              // individually blocked stations.
              this.group = groupListManager.getGroupById(this.groupId);
              unblockImmediateBlockedStations();
            }
          });
      this.updateStationBlockingHelper.updateStationBlocking(
          this.group,
          FAILURE,
          CollectionUtils.toList(stationSetsToUnblock),
          NOT_CANCELLABLE);
    } else {
      unblockImmediateBlockedStations();
    }
  }

  private void unblockImmediateBlockedStations() {
    this.group = groupListManager.getGroupById(this.groupId);
    // Third step: unblock individually blocked stations, or refresh the group if none remain.
    Set<String> mandis = FamilyWifiUtils.getImmediateBlockedStations(this.group);
    if (!mandis.isEmpty()) {
      // Unblocks individual mandis.
      updateStationBlockingHelper.setCallback(
          (succeeded, blockingId) -> {
            // The end of the chain when stations were unblocked: the result is reported here
            // without a server refresh.
            callback.onCompleted(succeeded);
            ProgressDialogFragment.dismissDialog(fragmentManager);
            this.group = groupListManager.getGroupById(this.groupId);
            if (!succeeded) {
              showUnblockAllErrorToast();
            }
          });
      this.updateStationBlockingHelper.updateStationBlocking(
          this.group, SUCCESS, CollectionUtils.toList(mandis), NOT_CANCELLABLE);
    } else {
      // Nothing is left to unblock, so the group is refreshed from the server before success is
      // reported.
      refreshCurrentGroup();
    }
  }

  /**
   * Unblocks active schedules for a given group, waiting for each operation to finish before moving
   * on to the next one.
   */
  /* package */ final void unblockSequentially(List<ParsedSchedule> schedules, int index) {
    // Base case: with 3 schedules, requests go out for index 0, 1 and 2, and at index 3 the chain
    // moves on; an empty list goes straight to the station sets.
    if (schedules.size() == index) {
      // All schedules have been handled; unblocks blocked sets and mandis.
      unblockImmediateBlockedStationSets();
      return;
    }
    ParsedSchedule schedule = schedules.get(index);
    // The field mask limits the update to schedule.temporary_modification, so the schedule's other
    // fields are left as they are.
    UpdateScheduleRequest request =
        UpdateScheduleRequest.newBuilder()
            .setGroupId(groupId)
            .setSchedule(
                BlockingSchedule.newBuilder()
                    .setId(schedule.getId())
                    .setScheduleModification(
                        ScheduleModification.newBuilder()
                            .setTemporaryModification(createTemporaryModification(schedule))
                            .build())
                    .build())
            .setUpdateMask(
                FieldMask.newBuilder()
                    .addPaths("schedule.temporary_modification")
                    .build())
            .build();
    this.cancelScheduleOperation =
        this.grpcOperationFactory.create(
            FamilyHubServiceMethods.updateBlockingSchedule(),
            request,
            new JetstreamGrpcOperation$Callback<BlockingSchedule>() {
              @Override
              public void onBeforeCallback() {
                // Cleared before any result callback, so stop() does not cancel an operation that
                // has already finished.
                EndPauseOnAllHelper.this.cancelScheduleOperation = null;
              }

              @Override
              public void onOk(BlockingSchedule schedule) {
                // The next request starts only after this one succeeds, so requests never overlap
                // and follow the list order.
                unblockSequentially(schedules, index + 1);
              }

              @Override
              public void onError(Exception e) {
                // The builder capacity is only a size hint; String.valueOf turns a null name into
                // "null".
                AppLogger.errorWithThrowable(
                    TAG,
                    e,
                    new StringBuilder(30 + String.valueOf(schedule.getName()).length())
                        .append("Unable to cancel schedule ")
                        .append(schedule.getName())
                        .toString());
                // The chain stops here: later schedules and the station steps are not attempted.
                EndPauseOnAllHelper.this.callback.onCompleted(FAILURE);
                ProgressDialogFragment.dismissDialog(EndPauseOnAllHelper.this.fragmentManager);
                showUnblockAllErrorToast();
              }
            });
    // The request runs on a pool thread; the chain continues from its callbacks.
    this.cancelScheduleOperation.executeOnThreadPool();
  }

  private void refreshCurrentGroup() {
    groupRefreshCallback =
        new JetstreamGrpcOperation$Callback<GroupResponse>() {
          @Override
          public void onOk(GroupResponse response) {
            group = groupListManager.getGroupById(groupId);
            EndPauseOnAllHelper.this.callback.onCompleted(SUCCESS);
            ProgressDialogFragment.dismissDialog(fragmentManager);
          }

          @Override
          public void onError(Exception e) {
            AppLogger.errorWithThrowable(TAG, e, "Unable to refresh group");
            EndPauseOnAllHelper.this.callback.onCompleted(FAILURE);
            ProgressDialogFragment.dismissDialog(fragmentManager);
            showUnblockAllErrorToast();
          }
        };
    // On success the local group is reread, and then success is reported.
    groupListManager.refreshGroup(groupId, groupRefreshCallback, true);
  }

  /* package */ final void showUnblockAllErrorToast() {
    Toast.makeText(
            this.activity.getApplicationContext(),
            this.activity.getString(R.string.family_wifi_toast_unable_to_unpause),
            Toast.LENGTH_LONG)
        .show();
  }

  /**
   * Builds a temporary modification that ends at the schedule's active end time, with the
   * schedule's duration in seconds.
   */
  private static LightingRequest createTemporaryModification(ParsedSchedule schedule) {
    // Conversion truncates: 5,400,900 ms becomes 5400 seconds, and the int cast keeps that value.
    long newDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(schedule.getDurationInMillis());
    return LightingRequest.newBuilder()
        .setEndTime(TimestampUtils.dateTimeToTimestamp(schedule.getActiveScheduleEndTime()))
        .setDurationSeconds((int) newDurationSeconds)
        .build();
  }

  /**
   * Cancels the pending schedule request and the station helper and hides the dialog; Callback is
   * not called.
   */
  public void stop() {
    if (this.cancelScheduleOperation != null) {
      this.cancelScheduleOperation.cancel();
      this.cancelScheduleOperation = null;
    }
    this.updateStationBlockingHelper.stop();
    ProgressDialogFragment.dismissDialog(fragmentManager);
  }
}
