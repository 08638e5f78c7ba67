/*
 * Turns off every pause on a family Wi-Fi group as one chain of asynchronous steps. start shows a
 * progress dialog, then unblockSequentially sends one blocking-schedule update per active schedule
 * and only sends the next after the previous one succeeds. After that,
 * unblockImmediateBlockedStationSets and then unblockImmediateBlockedStations unblock whatever is
 * still immediately blocked; if nothing is left, refreshCurrentGroup reloads the group. Every
 * failure path reports FAILURE to the callback, dismisses the dialog and shows the same toast,
 * while the group field is re-read from GroupListManager at each stage so later steps see fresh
 * state.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.app.FamilyWifiStationListActivity;
import com.google.android.apps.access.wifi.consumer.app.UpdateStationBlockingHelper;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.BlockingSchedule;
import com.google.api.services.accesspoints.v2.model.GetGroupResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.Schedule;
import com.google.api.services.accesspoints.v2.model.TemporaryScheduleModification;
import com.google.api.services.accesspoints.v2.model.UpdateBlockingScheduleRequest;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import com.google.common.collect.ImmutableList;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Helper class to end all pauses.
 */
public class EndPauseOnAllHelper {

  /**
   * Named booleans passed to callbacks and helpers; FAILURE and NOT_CANCELLABLE are both false, so
   * they differ only in intent at the call site.
   */
  public static final boolean FAILURE = false;
  public static final boolean NOT_CANCELLABLE = false;
  public static final boolean SUCCESS = true;

  /**
   * Holds the schedule update that is in flight so stop() can cancel it; it is null between
   * requests.
   */
  public JetstreamOperation<BlockingSchedule> cancelScheduleOperation;
  /**
   * Replaced with the manager's cached copy after each step, because blocking updates change the
   * group's blocked stations and sets.
   */
  public Group group;
  public final Activity activity;
  public final FragmentManager fragmentManager;
  public final AccessPoints accesspoints;
  public final AnalyticsHelper analyticsHelper;
  public final Callback callback;
  public final GroupListManager groupListManager;

  public GroupListManager.RefreshGroupCallback groupRefreshCallback;
  public final UpdateStationBlockingHelper updateStationBlockingHelper;

  public interface Callback {
    /**
     * Called when pauses on all have been removed and stations have been unblocked.
     * @param success true if stations were successfully unblocked.
     */
    void onCompleted(boolean success);
  }

  public EndPauseOnAllHelper(
      Activity activity,
      AccessPoints accesspoints,
      Group group,
      GroupListManager groupListManager,
      AnalyticsHelper analyticsHelper,
      final Callback callback) {
    this.accesspoints = accesspoints;
    this.group = group;
    this.activity = activity;
    this.fragmentManager = activity.getFragmentManager();
    this.groupListManager = groupListManager;
    this.callback = callback;
    // Callback installed at construction; both unblock stages replace it through setCallback
    // before they send a request.
    this.updateStationBlockingHelper =
        new UpdateStationBlockingHelper(
            activity,
            groupListManager,
            new UpdateStationBlockingHelper.Callback() {
              /** {@inheritDoc} */
              @Override
              public void onCompleted(boolean success, int httpErrorCode) {
                callback.onCompleted(success);
                if (success == FAILURE) {
                  ProgressDialogFragment.dismissDialog(fragmentManager);
                  showUnblockAllErrorToast();
                }
              }
            });
    this.analyticsHelper = analyticsHelper;
  }

  /**
   * Starts the unpause all process.
   *
   * @param activeSchedules list of active schedules to remove.
   */
  public void start(List<ParsedSchedule> activeSchedules) {
    // Not cancellable, because every end of the chain, success or failure, is expected to dismiss
    // it.
    ProgressDialogFragment.showDialog(
        fragmentManager,
        -1,
        R.string.family_wifi_progress_dialog_saving,
        NOT_CANCELLABLE,
        false);
    // Index 0 starts the chain; an empty list goes straight on to the station-set stage.
    unblockSequentially(activeSchedules, 0);
    // Sent as soon as the chain is started, not when it ends, so failed runs are counted too.
    analyticsHelper.sendEvent("Family Wi-Fi", "Unpause All");
  }

  /**
   * Unblock existing and possibly-resumed paused stations.
   */
  private void unblockImmediateBlockedStationSets() {
    // get existing StationSetIds since one's paused is different from one resumed, but they both
    // need to be unblocked
    group = groupListManager.getGroupById(group.getId());
    // Read from the refreshed group so that sets paused by the schedule updates just sent are
    // included.
    Set<String> immediateBlockedStationSetIds = FamilyWifiUtils.getImmediateBlockedStationSets(group);
    // unblock list of station sets if there are any
    if (!immediateBlockedStationSetIds.isEmpty()) {
      // On success this callback continues to the per-station stage instead of finishing, so the
      // two blocking requests never overlap.
      updateStationBlockingHelper.setCallback(
          new UpdateStationBlockingHelper.Callback() {
            /** {@inheritDoc} */
            @Override
            public void onCompleted(boolean success, int httpErrorCode) {
              if (!success) {
                callback.onCompleted(FAILURE);
                ProgressDialogFragment.dismissDialog(fragmentManager);
                showUnblockAllErrorToast();
              } else {
                // Re-read because the station-set update has just changed the group.
                group = groupListManager.getGroupById(group.getId());
                unblockImmediateBlockedStations();
              }
            }
          });
      // The set is copied into an immutable list so the request gets a fixed snapshot of the ids.
      updateStationBlockingHelper.updateStationBlocking(
          group, false, ImmutableList.copyOf(immediateBlockedStationSetIds), NOT_CANCELLABLE);
    } else {
      // No blocked sets, so move straight to individual stations.
      unblockImmediateBlockedStations();
    }
  }

  /**
   * Unblock existing and possibly-resumed paused stations.
   */
  void unblockImmediateBlockedStations() {
    // get existing ids since one's paused is different from one resumed, but they both need to be
    // unblocked
    group = groupListManager.getGroupById(group.getId());
    Set<String> immediateBlockedStationIds = FamilyWifiUtils.getImmediateBlockedStations(group);
    // unblock list of stations if there are any
    if (!immediateBlockedStationIds.isEmpty()) {
      // Last step on this path: it reports the result itself and does not go through
      // refreshCurrentGroup.
      updateStationBlockingHelper.setCallback(new UpdateStationBlockingHelper.Callback() {
        @Override
        public void onCompleted(boolean success, int httpErrorCode) {
          callback.onCompleted(success);
          ProgressDialogFragment.dismissDialog(fragmentManager);
          group = groupListManager.getGroupById(group.getId());
          if (!success) {
            showUnblockAllErrorToast();
          }
        }
      });
      updateStationBlockingHelper.updateStationBlocking(group, SUCCESS,
          ImmutableList.copyOf(immediateBlockedStationIds), NOT_CANCELLABLE);
    } else {
      // Nothing left to unblock, so only a reload is needed; its onOk reports SUCCESS.
      refreshCurrentGroup();
    }
  }

  /**
   * Cancels the active schedules sequentially, so that each one succeeds before sending the next
   * request.
   */
  void unblockSequentially(List<ParsedSchedule> blockingSchedules, final int index) {
    // Ends the chain once every schedule has been sent. For example, with two schedules: index 0
    // succeeds, then index 1 succeeds, then index 2 equals size 2 and the chain moves on.
    if (blockingSchedules.size() == index) {
      // If everything succeeds to unblock, move on to immediate blocked station sets
      unblockImmediateBlockedStationSets();
      return;
    }

    // Final so the anonymous callback below can capture it.
    final ParsedSchedule schedule = blockingSchedules.get(index);
    cancelScheduleOperation =
        new JetstreamOperation<>(
            new JetstreamOperation.Callback<BlockingSchedule>() {
              @Override
              public void onBeforeCallback() {
                // Cleared before onOk or onError runs, so a later stop() does not cancel an
                // operation that has already finished.
                cancelScheduleOperation = null;
              }

              @Override
              public AbstractGoogleClientRequest<BlockingSchedule> getRequest() {
                // The update mask limits the write to schedule.temporaryModification, so the rest
                // of the stored schedule is left unchanged.
                return accesspoints
                    .groups()
                    .blockingSchedules()
                    .update(
                        group.getId(),
                        schedule.getId(),
                        new UpdateBlockingScheduleRequest()
                            .setSchedule(
                                new BlockingSchedule().setSchedule(
                                    new Schedule().setTemporaryModification(
                                        EndPauseOnAllHelper.createTemporaryModification(schedule))))
                            .setUpdateMask("schedule.temporaryModification"));
              }

              @Override
              public void onOk(BlockingSchedule response) {
                // The next request starts only from this success callback, so schedules are
                // updated one at a time and in list order.
                unblockSequentially(blockingSchedules, index + 1);
              }

              @Override
              public void onError(Exception e) {
                // Any error stops the chain; the remaining schedules are not sent and the station
                // unblocking stages do not run.
                AppLogger.error(
                    FamilyWifiStationListActivity.class.getCanonicalName(),
                    "Unable to cancel schedule " + schedule.getName(),
                    e);
                callback.onCompleted(FAILURE);
                ProgressDialogFragment.dismissDialog(fragmentManager);
                showUnblockAllErrorToast();
              }
            });
    // Runs on a thread pool; the callbacks above continue the chain when it completes.
    cancelScheduleOperation.executeOnThreadPool();
  }

  /** Refreshes the current group to get the new list of schedules. */
  private void refreshCurrentGroup() {
    // Kept in a field and replaced on each call.
    groupRefreshCallback =
        new GroupListManager.RefreshGroupCallback() {
          @Override
          public void onOk(GetGroupResponse response) {
            // By the time onOk runs, the refresh has stored the new group in the manager, so the
            // cached copy is read again here.
            group = groupListManager.getGroupById(group.getId());
            callback.onCompleted(SUCCESS);
            ProgressDialogFragment.dismissDialog(fragmentManager);
          }

          @Override
          public void onError(Exception e) {
            AppLogger.error(
                FamilyWifiStationListActivity.class.getCanonicalName(), "Unable to refresh group",
                e);
            callback.onCompleted(FAILURE);
            ProgressDialogFragment.dismissDialog(fragmentManager);
            showUnblockAllErrorToast();
          }
        };
    groupListManager.refreshGroup(group.getId(), groupRefreshCallback, true);
  }

  /**
   * Uses the application context, so the toast is not tied to the activity window.
   */
  void showUnblockAllErrorToast() {
    Toast.makeText(
            activity.getApplicationContext(),
            activity.getString(R.string.family_wifi_toast_unable_to_unpause),
            Toast.LENGTH_LONG)
        .show();
  }

  /**
   * Creates a one-time schedule modification that ends at the schedule's active end time, with
   * the start delta taken from the schedule's duration.
   */
  static TemporaryScheduleModification createTemporaryModification(ParsedSchedule schedule) {
    // The end time is the schedule's active end time in ISO 8601 form. The start delta is the
    // duration in whole seconds: for example, 5,400,000 ms becomes 5400.
    return new TemporaryScheduleModification()
        .setModificationEndTime(
            DateUtilities.formatDateAsIso8601(schedule.getActiveScheduleEndTime()))
        .setStartDeltaSeconds(
            (int) Math.ceil(TimeUnit.MILLISECONDS.toSeconds(schedule.getDurationInMillis())));
  }

  /**
   * Release any resources used by this helper.
   */
  public void stop() {
    // Cancels the pending schedule update, if any, and clears it so a second stop() does nothing.
    if (cancelScheduleOperation != null) {
      cancelScheduleOperation.cancel();
      cancelScheduleOperation = null;
    }
    // Also stops any station blocking request in flight and removes the progress dialog, because
    // no callback will dismiss it after stop.
    updateStationBlockingHelper.stop();
    ProgressDialogFragment.dismissDialog(fragmentManager);
  }

  /**
   * Dialog asking user for confirmation to end all pauses.
   */
  public static class EndPauseOnAllDialogFragment extends DialogFragment {

    /** Callback for the end all pause dialog so it can notify a client. */
    public interface Callback {

      /** Called when the unpause all button is clicked. */
      void unblockAll();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Only the positive button acts; the negative button has no listener and just closes the
      // dialog.
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.family_wifi_dialog_title_end_pause_on_all)
          .setMessage(R.string.family_wifi_dialog_body_end_pause_on_all)
          .setPositiveButton(
              R.string.family_wifi_button_end_pause,
              new Dialog.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  Activity activity = getActivity();
                  // The hosting activity receives the request through the Callback interface; any
                  // other activity only logs a warning and nothing is unpaused.
                  if (activity instanceof EndPauseOnAllDialogFragment.Callback) {
                    ((EndPauseOnAllDialogFragment.Callback) activity).unblockAll();
                  } else {
                    AppLogger.warn(null, "Invalid activity, should implement Callback interface.");
                  }
                }
              })
          .setNegativeButton(R.string.action_cancel, null /* no listener */)
          .create();
    }
  }
}
