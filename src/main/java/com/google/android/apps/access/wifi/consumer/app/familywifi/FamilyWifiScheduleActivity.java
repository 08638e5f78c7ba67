/*
 * The screen starts with a loading row. On each resume it rereads the group, finds the schedule by
 * id and rebuilds its rows, closing itself if the group or schedule is missing. Turning the
 * schedule off or on, and deleting it, each send one gRPC request on the thread pool behind a
 * progress dialog. A successful reply is written into the cached group list so other screens see
 * it. At most one operation of each kind is remembered; pausing the screen cancels both and closes
 * the dialog.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$menu;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.FamilyWifiViewUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.util.TimestampUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import unnamed.AppLogger;
import unnamed.BlockingSchedule;
import unnamed.DeleteBlockingScheduleRequest;
import unnamed.EmptyMessage;
import unnamed.FamilyHubServiceMethods;
import unnamed.FieldMask;
import unnamed.LightingRequest;
import unnamed.ScheduleModification;
import unnamed.StationGroup;
import unnamed.UpdateScheduleRequest;

/**
 * Shows one blocking schedule of the group, named by the "blockingScheduleId" extra: its status,
 * days, times and the labels it pauses. From here the schedule is edited (EditScheduleActivity,
 * with the same extras), turned off or on again, or deleted.
 */
public class FamilyWifiScheduleActivity extends FamilyWifiBaseActivity {
  /**
   * Log tag for every AppLogger call in this activity.
   */
  public static final String TAG = FamilyWifiScheduleActivity.class.getSimpleName();
  /**
   * Fragment manager tag under which the delete confirmation dialog is shown.
   */
  public static final String TAG_DELETE_SCHEDULE_CONFIRMATION_DIALOG_FRAGMENT =
      "tag_delete_schedule_confirmation_dialog_fragment";
  /**
   * The only path in the update mask, so an update request changes nothing on the schedule except
   * its temporary modification.
   */
  public static final String TEMPORARY_MODIFICATION_PATH = "schedule.temporary_modification";
  /**
   * A schedule counts as turned off while its temporary modification lasts until the year 3000 or
   * later (see ParsedSchedule.isEnabled), so turning it off sets the modification to end there.
   */
  public static final long TURNED_OFF_UNTIL_MILLIS = 32503680000000L;

  /**
   * Read once from the intent extras; onCreateDelegate finishes the activity when it is missing.
   */
  public String scheduleId;
  /**
   * Null until the first refresh. It is replaced on every refresh, so menu actions always act on
   * the most recently read state.
   */
  public ParsedSchedule schedule;
  /**
   * Starts with a single loading row, which the first successful refresh replaces.
   */
  public FamilyWifiItemAdapter adapter;
  public RecyclerView recyclerView;
  /**
   * Null until the options menu is created; updateMenuItems checks the turn-off item for this.
   */
  public MenuItem editMenuItem;
  public MenuItem turnOffMenuItem;
  /**
   * Set while an update request is in flight. It is cleared by its callback or by onPauseDelegate,
   * which cancels it.
   */
  public JetstreamGrpcOperation<UpdateScheduleRequest, BlockingSchedule> updateOperation;
  /**
   * Same lifecycle as updateOperation, for the delete request.
   */
  public JetstreamGrpcOperation<DeleteBlockingScheduleRequest, EmptyMessage> deleteOperation;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);
    setContentView(R$layout.activity_family_wifi_schedule);
    setToolbar(R$id.toolbar_actionbar);
    Bundle extras = getIntent().getExtras();
    // Missing extras are treated like a missing id.
    scheduleId = extras != null ? extras.getString("blockingScheduleId") : null;
    // Returning early skips the list setup, so nothing below runs for an activity that is already
    // finishing.
    if (scheduleId == null) {
      AppLogger.wtf(TAG, "Schedule ID expected");
      finish();
      return;
    }
    recyclerView = (RecyclerView) findViewById(R$id.recycler_view_schedule);
    adapter = new FamilyWifiItemAdapter(
        Collections.singletonList(new FamilyWifiItems$LoadingIndicatorItem()));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onResumeDelegate() {
    // Edits made in EditScheduleActivity are in the group list when this screen comes back.
    refreshStatesAndUi();
  }

  /**
   * Cancels both requests and drops their references. Otherwise a reply arriving later would
   * update the group and the UI of a screen that is no longer shown; onResume rebuilds the UI from
   * the group list anyway.
   */
  @Override
  protected void onPauseDelegate() {
    super.onPauseDelegate();
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    if (updateOperation != null) {
      updateOperation.cancel();
      updateOperation = null;
    }
    if (deleteOperation != null) {
      deleteOperation.cancel();
      deleteOperation = null;
    }
  }

  /**
   * Two menu resources go into one menu. The edit item gets a spoken title. updateMenuItems runs
   * here because the schedule may already have been read when the menu is built.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R$menu.in_extended_toolbar, menu);
    editMenuItem = menu.findItem(R$id.action_edit);
    editMenuItem.setTitle(R$string.action_edit_talkback);
    getMenuInflater().inflate(R$menu.schedule, menu);
    turnOffMenuItem = menu.findItem(R$id.action_turn_off_schedule);
    updateMenuItems();
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    } else if (itemId == R$id.action_edit) {
      startActivity(
          new Intent(this, EditScheduleActivity.class)
              .putExtra("groupId", groupId)
              .putExtra("blockingScheduleId", scheduleId));
      return true;
    } else if (itemId == R$id.action_turn_off_schedule) {
      // An enabled schedule gets the year-3000 modification, which turns it off. A turned-off one
      // gets the empty default instance, which clears the modification and turns it back on.
      sendTemporaryModification(
          schedule.isEnabled() ? createTurnOffModification() : LightingRequest.getDefaultInstance());
      return true;
    } else if (itemId == R$id.action_delete_schedule) {
      // The dialog's delete button calls back into deleteSchedule, so nothing is deleted without
      // confirmation.
      new DeleteScheduleConfirmationDialogFragment()
          .show(getFragmentManager(), TAG_DELETE_SCHEDULE_CONFIRMATION_DIALOG_FRAGMENT);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Every resume and every successful update runs this method; it derives the whole list from the
   * current group rather than patching rows.
   */
  @Override
  protected void refreshStatesAndUi() {
    // refreshGroup sets the group field; a null group leaves the screen and the menu as they are.
    refreshGroup();
    if (group == null) {
      return;
    }
    refreshParsedSchedules();
    schedule = getParsedScheduleById(scheduleId);
    // The schedule can be gone from the group, for example after it was deleted elsewhere.
    if (schedule == null) {
      AppLogger.warning(TAG, "Schedule is not found");
      finish();
      return;
    }
    updateInfoBarWithActiveSchedules();
    getSupportActionBar().setTitle(schedule.getName());

    // Row order: status, days with times, duration, divider, labels header, then one row per label
    // in the schedule's own order.
    List<FamilyWifiItems$BaseItem> items = new ArrayList<>();
    items.add(new FamilyWifiItems$GeneralItem()
        .setTitle(getString(R$string.family_wifi_schedule_status))
        .setDescription(FamilyWifiViewUtils.getScheduleBlockingStatusText(this, schedule))
        .setStartIcon(getGreyIcon(R$drawable.quantum_ic_timer_grey600_24)));
    items.add(new FamilyWifiItems$GeneralItem()
        .setTitle(FamilyWifiViewUtils.getScheduledDaysRepresentation(this, schedule))
        .setDescription(FamilyWifiViewUtils.getScheduleDurationDetailText(this, schedule))
        .setStartIcon(getGreyIcon(R$drawable.quantum_ic_event_grey600_24)));
    items.add(new FamilyWifiItems$GeneralItem()
        .setTitle(getString(R$string.family_wifi_schedule_duration))
        .setDescription(FamilyWifiViewUtils.getScheduleDurationLengthText(this, schedule)));
    items.add(new FamilyWifiItems$DividerItem());
    items.add(new FamilyWifiItems$SubHeaderItem(
        getString(R$string.family_wifi_schedule_labels_sub_header), null));
    // Each label row opens that label's screen with the group and label ids.
    for (String stationSetId : schedule.getStationSetIds()) {
      StationGroup stationSet = GroupHelper.getStationSet(group, stationSetId);
      // A label deleted since the schedule was read is left out.
      if (stationSet == null) {
        continue;
      }
      items.add(new FamilyWifiItems$GeneralItem()
          .setTitle(stationSet.getGroupName())
          .setStartIcon(UiUtilities.createTintedDrawable(
              this,
              R$drawable.quantum_ic_loyalty_white_24,
              UiUtilities.convertColorProtoToInt(stationSet.getConfig())))
          .setBodyCallback(view -> startActivity(
              new Intent(this, FamilyWifiStationSetActivity.class)
                  .putExtra("groupId", groupId)
                  .putExtra("stationSetId", stationSetId))));
    }
    // Swaps out the whole list, including the initial loading row.
    adapter.updateItems(items);
    // The title and visibility depend on the schedule just read, so the menu is updated after
    // every refresh.
    updateMenuItems();
  }

  @Override
  protected void updateInfoBarWithActiveSchedules() {
    updateInfoBarWithActiveSchedules(getActiveSchedules());
  }

  /**
   * The drawable is loaded with no theme, so it keeps the grey of the resource itself.
   */
  private Drawable getGreyIcon(int drawableId) {
    return ResourcesCompat.getDrawable(getResources(), drawableId, null);
  }

  private void updateMenuItems() {
    // The menu can be created before the schedule is read, and the other way round.
    if (turnOffMenuItem == null || schedule == null) {
      return;
    }
    turnOffMenuItem.setTitle(schedule.isEnabled()
        ? R$string.family_wifi_action_turn_off_schedule
        : R$string.family_wifi_action_turn_on_schedule);
    // Editing is offered only while both the app and the group are online; turning off and
    // deleting stay visible either way.
    editMenuItem.setVisible(isAppOnline() && isGroupOnline());
  }

  /**
   * The modification lasts until the year 3000 and moves each interval's start by the whole
   * interval, so no interval pauses anything while it lasts.
   */
  private LightingRequest createTurnOffModification() {
    // Example: a schedule lasting 90 minutes has 5,400,000 ms, so the modification's duration is
    // 5400 seconds.
    return LightingRequest.newBuilder()
        .setEndTime(TimestampUtils.dateTimeToTimestamp(new DateTime(TURNED_OFF_UNTIL_MILLIS)))
        .setDurationSeconds((int) TimeUnit.MILLISECONDS.toSeconds(schedule.getDurationInMillis()))
        .build();
  }

  /**
   * Only the temporary modification is sent and named in the update mask. An empty modification
   * (the default instance) ends any earlier one, which turns the schedule back on.
   */
  final void sendTemporaryModification(LightingRequest temporaryModification) {
    // The new operation replaces whatever updateOperation held. The progress dialog is shown
    // before the request runs, and the callback closes it.
    updateOperation =
        grpcOperationFactory.create(
            FamilyHubServiceMethods.updateBlockingSchedule(),
            UpdateScheduleRequest.newBuilder()
                .setGroupId(groupId)
                .setSchedule(
                    BlockingSchedule.newBuilder()
                        .setId(scheduleId)
                        .setScheduleModification(
                            ScheduleModification.newBuilder()
                                .setTemporaryModification(temporaryModification)
                                .build())
                        .build())
                .setUpdateMask(FieldMask.newBuilder().addPaths(TEMPORARY_MODIFICATION_PATH).build())
                .build(),
            new JetstreamGrpcOperation$Callback<BlockingSchedule>() {
              @Override
              public void onBeforeCallback() {
                // Clearing the reference first means a later onPauseDelegate finds nothing to
                // cancel.
                updateOperation = null;
                ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
              }

              @Override
              public void onOk(BlockingSchedule blockingSchedule) {
                // The returned schedule replaces the stored one, so the screen and the others
                // reading the group list show the new state at once.
                group = GroupHelper.updateBlockingSchedule(group, blockingSchedule);
                // Writes the merged group back to the shared list, keyed by the same group id.
                groupListManager.updateGroupInGroupList(groupId, group);
                refreshStatesAndUi();
              }

              @Override
              public void onError(Exception e) {
                // The stored group stays unchanged, so the screen still shows the old state and
                // the user can try again from the menu.
                AppLogger.errorWithThrowable(TAG, e, "Unable to update schedule");
                Toast.makeText(
                        FamilyWifiScheduleActivity.this,
                        R$string.family_wifi_schedule_unable_to_save,
                        Toast.LENGTH_LONG)
                    .show();
              }
            });
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R$string.family_wifi_schedule_updating, false);
    updateOperation.executeOnThreadPool();
  }

  /**
   * Follows the same pattern as sendTemporaryModification. On success the schedule is removed from
   * the cached group before the activity closes, so the previous screen no longer lists it. On
   * failure the screen stays open and shows a toast.
   */
  final void deleteSchedule() {
    deleteOperation =
        grpcOperationFactory.create(
            FamilyHubServiceMethods.deleteBlockingSchedule(),
            DeleteBlockingScheduleRequest.newBuilder()
                .setGroupId(groupId)
                .setScheduleId(scheduleId)
                .build(),
            new JetstreamGrpcOperation$Callback<EmptyMessage>() {
              @Override
              public void onBeforeCallback() {
                deleteOperation = null;
                ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
              }

              @Override
              public void onOk(EmptyMessage response) {
                // Analytics records success and failure as separate labels of the same event.
                analyticsHelper.sendEvent("Family Wi-Fi", "Delete Schedule", "Success");
                group = GroupHelper.removeScheduleById(group, scheduleId);
                // Written to the shared list before finish so the screen the user returns to reads
                // the group without this schedule.
                groupListManager.updateGroupInGroupList(groupId, group);
                finish();
              }

              @Override
              public void onError(Exception e) {
                AppLogger.errorWithThrowable(TAG, e, "Unable to delete schedule");
                analyticsHelper.sendEvent("Family Wi-Fi", "Delete Schedule", "Failure");
                Toast.makeText(
                        FamilyWifiScheduleActivity.this,
                        R$string.family_wifi_schedule_unable_to_delete,
                        Toast.LENGTH_LONG)
                    .show();
              }
            });
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R$string.family_wifi_schedule_deleting, false);
    deleteOperation.executeOnThreadPool();
  }

  /** Asks before the schedule is deleted. */
  public static class DeleteScheduleConfirmationDialogFragment extends DialogFragment {

    /**
     * The cancel button has no listener and only closes the dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setTitle(R$string.family_wifi_dialog_title_delete_schedule)
          .setMessage(R$string.family_wifi_dialog_body_delete_schedule)
          .setPositiveButton(
              R$string.action_delete,
              (dialog, which) -> {
                Activity activity = getActivity();
                // Also false when the fragment is no longer attached and getActivity returns null,
                // so then nothing is deleted.
                if (activity instanceof FamilyWifiScheduleActivity) {
                  ((FamilyWifiScheduleActivity) activity).deleteSchedule();
                }
              })
          .setNegativeButton(R$string.action_cancel, null)
          .create();
    }
  }
}
