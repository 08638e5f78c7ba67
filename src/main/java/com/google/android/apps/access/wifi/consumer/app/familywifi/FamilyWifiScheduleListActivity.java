/*
 * Lists a group's blocking schedules in a RecyclerView and lets the user skip, delay or end one
 * from a popup menu on each row. refreshStatesAndUi runs on every resume and after each successful
 * update. It refreshes the group and parsed schedules, updates the info bar and rebuilds the rows.
 * A confirmed ActionDialogFragment calls onSkip, onDelay or onEndScheduleClicked, all of which go
 * through sendUpdateScheduleRequest. That sends one gRPC update of the schedule's temporary
 * modification and, on success, refreshes the group, which redraws the list and closes the
 * progress dialog. The pending operation and the group-refresh callback are kept in fields so
 * onPauseDelegate can cancel and unregister them.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$menu;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.EndPauseOnAllHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.FamilyWifiViewUtils;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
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

import unnamed.AppLogger;
import unnamed.BlockingSchedule;
import com.google.common.collect.Iterables;
import org.joda.time.DateTime;
import unnamed.FamilyHubServiceMethods;
import unnamed.FieldMask;
import unnamed.GroupResponse;
import unnamed.LightingRequest;
import android.support.v4.content.res.ResourcesCompat;
import unnamed.ScheduleModification;
import unnamed.StationGroup;
import unnamed.UpdateScheduleRequest;

/**
 * An {@link android.app.Activity} to display a list of blocking schedules.
 */
public class FamilyWifiScheduleListActivity extends FamilyWifiBaseActivity
    implements EndPauseOnAllHelper.EndPauseOnAllDialogFragment.Callback {
  /**
   * Also used by ActionDialogFragment when it logs an unexpected action type.
   */
  public static final String TAG = FamilyWifiScheduleListActivity.class.getSimpleName();
  /**
   * Fragment tags passed to show(), one for each confirmation dialog.
   */
  public static final String END_DIALOG_TAG = "end_dialog_tag";
  public static final String SKIP_DIALOG_TAG = "skip_dialog_tag";
  public static final String DELAY_DIALOG_TAG = "delay_dialog_tag";
  /**
   * 30 minutes is 1,800,000 ms, which fits in an int. It is both the delay step and the minimum
   * actual duration a schedule must exceed before Delay is enabled.
   */
  public static final int HALF_AN_HOUR_MS = (int) TimeUnit.MINUTES.toMillis(30);

  public FamilyWifiItemAdapter adapter;
  /**
   * The single schedule update in flight. The callback's onBeforeCallback clears it, and
   * onPauseDelegate cancels and clears it.
   */
  public JetstreamGrpcOperation<UpdateScheduleRequest, BlockingSchedule> operation;
  public RecyclerView recyclerView;
  public TextView noScheduleView;
  /**
   * Set by refreshCurrentGroup and kept so onPauseDelegate can remove it from groupListManager.
   */
  public JetstreamGrpcOperation$Callback<GroupResponse> groupRefreshCallback;
  public EndPauseOnAllHelper endPauseOnAllHelper;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);
    setContentView(R$layout.activity_family_wifi_schedule_list);
    setToolbar(R$id.toolbar_actionbar);

    FloatingActionButton addBlockingSessionFab =
        (FloatingActionButton) findViewById(R$id.button_create_schedule);
    addBlockingSessionFab.setOnClickListener(view -> startCreateScheduleFlow());

    noScheduleView = (TextView) findViewById(R$id.no_schedule);
    // When the helper finishes, it redraws the screen through refreshStatesAndUi. onPauseDelegate
    // stops it.
    endPauseOnAllHelper =
        new EndPauseOnAllHelper(
            this,
            grpcOperationFactory,
            group,
            groupListManager,
            analyticsHelper,
            result -> refreshStatesAndUi());

    recyclerView = (RecyclerView) findViewById(R$id.recycler_view_schedule_list);
    // Starts with a single loading row. refreshStatesAndUi replaces it with schedule rows through
    // updateItems once there are schedules.
    adapter =
        new FamilyWifiItemAdapter(Collections.singletonList(new FamilyWifiItems$LoadingIndicatorItem()));

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  /**
   * Shared by the floating action button and the action_create_schedule menu item.
   */
  private void startCreateScheduleFlow() {
    Intent intent = new Intent(FamilyWifiScheduleListActivity.this, FamilyWifiSetupActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("shouldOnlyCreateSchedule", true);
    startActivity(intent);
  }

  @Override
  protected void onResumeDelegate() {
    // Runs on every resume, including the first one after onCreateDelegate, so the loading row is
    // replaced here and not in onCreate.
    refreshStatesAndUi();
  }

  @Override
  public void onPauseDelegate() {
    // Tears down everything that could call back into the activity while it is paused: the
    // end-pause helper, the progress dialog, the pending update and the registered group-refresh
    // callback.
    endPauseOnAllHelper.stop();

    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    if (operation != null) {
      // Clearing the field after the cancel means the next update starts with no stale operation
      // recorded.
      operation.cancel();
      operation = null;
    }
    if (groupRefreshCallback != null) {
      groupListManager.removeRefreshGroupCallback(groupRefreshCallback);
      groupRefreshCallback = null;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R$menu.schedule_list, menu);
    // Both menus are inflated into the same Menu, so the toolbar shows the schedule-list items and
    // the end-pause-on-all item together.
    getMenuInflater().inflate(R$menu.end_pause_on_all, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }
    if (id == R$id.action_create_schedule) {
      startCreateScheduleFlow();
      return true;
    } else if (id == R$id.action_end_pause_on_all) {
      // This activity implements the dialog's Callback, and its unblockAll starts the helper with
      // the active schedules.
      new EndPauseOnAllHelper.EndPauseOnAllDialogFragment().show(getFragmentManager(), /* tag= */ null);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void refreshStatesAndUi() {
    // parsedSchedules must be refreshed before the emptiness check and the row loop below read it.
    refreshGroup();
    refreshParsedSchedules();
    updateInfoBarWithActiveSchedules();
    // When the list is empty, the adapter keeps its previous items, the loading row or old rows,
    // and is only hidden behind the no-schedule text.
    if (parsedSchedules.isEmpty()) {
      recyclerView.setVisibility(View.GONE);
      noScheduleView.setVisibility(View.VISIBLE);
      return;
    }
    recyclerView.setVisibility(View.VISIBLE);
    noScheduleView.setVisibility(View.GONE);

    List<FamilyWifiItems$BaseItem> items = new ArrayList<>();
    for (ParsedSchedule parsedSchedule : parsedSchedules) {
      // Null entries are skipped, so the row count can be less than the parsedSchedules size.
      if (parsedSchedule == null) {
        continue;
      }
      FamilyWifiItems$GeneralItem scheduleItem = new FamilyWifiItems$GeneralItem();
      scheduleItem.setTitle(parsedSchedule.getName());
      // Disabled schedules show the "off" text in place of their days and times.
      scheduleItem.setDescription(
          parsedSchedule.isEnabled()
              ? FamilyWifiViewUtils.getScheduleDaysAndTimeDetails(this, parsedSchedule)
              : getString(R$string.family_wifi_status_off));
      scheduleItem.setStartIcon(getScheduleStartIcon(parsedSchedule));
      // Tapping the row body opens the detail screen for this schedule, the same as the View
      // details menu item.
      scheduleItem.setBodyCallback(
          view -> {
            Intent intent =
                new Intent(FamilyWifiScheduleListActivity.this, FamilyWifiScheduleActivity.class);
            intent.putExtra("groupId", group.getId());
            intent.putExtra("blockingScheduleId", parsedSchedule.getId());
            startActivity(intent);
          });
      scheduleItem.useCompactEndView();

      // The compact end view holds the overflow button that opens this schedule's action menu.
      scheduleItem.setEndView(createPopupMenuEndView(parsedSchedule));
      items.add(scheduleItem);
    }
    adapter.updateItems(items);
  }


  private View createPopupMenuEndView(ParsedSchedule schedule) {
    View rootView =
        getLayoutInflater().inflate(R$layout.view_family_wifi_actions_button, /* root= */ null, false);
    PopupMenu popupMenu = new PopupMenu(FamilyWifiScheduleListActivity.this, rootView);
    popupMenu.inflate(R$menu.schedule_actions);

    // Enabling rules: Skip needs the schedule to be neither active nor already skipped. Delay
    // needs it not skipped and its actual duration above 30 minutes. End now needs it active. For
    // example, an active one-hour schedule gets Skip disabled and both Delay and End now enabled.
    boolean isActive = schedule.isActive();
    boolean isSkipped = schedule.isSkipped();
    popupMenu.getMenu().findItem(R$id.action_skip).setEnabled(!isActive && !isSkipped);
    popupMenu
        .getMenu()
        .findItem(R$id.action_delay)
        .setEnabled(!isSkipped && schedule.getActualDurationInMillis() > HALF_AN_HOUR_MS);
    popupMenu.getMenu().findItem(R$id.action_end_now).setEnabled(isActive);

    // Name and id are read once here and captured by the menu listener for the dialog text and the
    // request.
    String name = schedule.getName();
    String id = schedule.getId();
    popupMenu.setOnMenuItemClickListener(
        menuItem -> {
          int menuId = menuItem.getItemId();
          if (menuId == R$id.action_skip) {
            DialogFragment fragment =
                FamilyWifiScheduleListActivity$ActionDialogFragment.newInstance(
                    getString(R$string.family_wifi_dialog_title_action_skip_fmt, name),
                    getString(R$string.family_wifi_dialog_body_action_skip_fmt, name),
                    getString(R$string.action_cancel),
                    getString(R$string.action_skip),
                    id,
                    FamilyWifiScheduleListActivity$ActionDialogFragment$ActionType.SKIP);
            fragment.show(getFragmentManager(), SKIP_DIALOG_TAG);
            return true;
          } else if (menuId == R$id.action_delay) {
            String dialogBody;
            // For an active schedule, the body also shows the new end time, which is now plus 30
            // minutes as a time of day. For example, 21:10 gives 21:40.
            if (schedule.isActive()) {
              // Current time plus half an hour.
              DateTime now = new DateTime();
              String endTime =
                  DateUtilities.formatDateInTimeOnlyFormat(
                      HALF_AN_HOUR_MS != 0
                          ? now.withMillis(
                              now.getChronology().millis().add(now.getMillis(), HALF_AN_HOUR_MS))
                          : now);
              dialogBody =
                  getString(
                      R$string.family_wifi_dialog_body_action_delay_for_active_schedule_fmt,
                      name,
                      endTime);
            } else {
              dialogBody = getString(R$string.family_wifi_dialog_body_action_delay_fmt, name);
            }
            DialogFragment fragment =
                FamilyWifiScheduleListActivity$ActionDialogFragment.newInstance(
                    getString(R$string.family_wifi_dialog_title_action_delay_fmt, name),
                    dialogBody,
                    getString(R$string.action_cancel),
                    getString(R$string.family_wifi_action_delay),
                    id,
                    FamilyWifiScheduleListActivity$ActionDialogFragment$ActionType.DELAY);
            fragment.show(getFragmentManager(), DELAY_DIALOG_TAG);
            return true;
          } else if (menuId == R$id.action_end_now) {
            DialogFragment fragment =
                FamilyWifiScheduleListActivity$ActionDialogFragment.newInstance(
                    getString(R$string.family_wifi_dialog_title_action_end_now_fmt, name),
                    getString(R$string.family_wifi_dialog_body_action_end_now_fmt, name),
                    getString(R$string.action_cancel),
                    getString(R$string.family_wifi_action_end_now),
                    id,
                    FamilyWifiScheduleListActivity$ActionDialogFragment$ActionType.END_NOW);
            fragment.show(getFragmentManager(), END_DIALOG_TAG);
            return true;
          } else if (menuId == R$id.action_view_details) {
            Intent intent =
                new Intent(FamilyWifiScheduleListActivity.this, FamilyWifiScheduleActivity.class);
            intent.putExtra("groupId", group.getId());
            intent.putExtra("blockingScheduleId", schedule.getId());
            startActivity(intent);
          }
          return false;
        });
    // The whole inflated button opens the popup menu when tapped.
    rootView.setOnClickListener(view -> popupMenu.show());
    return rootView;
  }

  /** Expose package-private method to ActionDialogFragment. */
  final void onSkipScheduleClicked(String scheduleId) {
    // Re-sends the schedule's local end time together with its full duration in seconds. For
    // example, a two-hour schedule gives 7200.
    ParsedSchedule schedule = getParsedScheduleById(scheduleId);
    sendUpdateScheduleRequest(
        scheduleId,
        LightingRequest.newBuilder()
            .setEndTime(TimestampUtils.dateTimeToTimestamp(schedule.getLocalEndDateTime()))
            .setDurationSeconds(
                (int) Math.ceil(TimeUnit.MILLISECONDS.toSeconds(schedule.getDurationInMillis())))
            .build());
  }

  /** Expose package-private method to ActionDialogFragment. */
  final void onDelayScheduleClicked(String scheduleId) {
    ParsedSchedule schedule = getParsedScheduleById(scheduleId);
    // The base delay is 1800 seconds.
    int delayedDurationSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(HALF_AN_HOUR_MS);
    LightingRequest currentModification = schedule.getTemporaryModification();
    if (schedule.isActive()) {
      // On delay, we add 30 minutes to the already passed time. So for instance, if 15 minutes have
      // passed, the new duration would be 45 minutes (30 + (1/4) * 60).
      int passedDurationSeconds =
          (int) (schedule.getPassedDurationInMillis() / TimeUnit.SECONDS.toMillis(1));
      delayedDurationSeconds += passedDurationSeconds;
    } else if (schedule.isDelayed()) {
      delayedDurationSeconds += currentModification.getBrightness();
    }
    // The end time is left unchanged, and only the duration grows.
    sendUpdateScheduleRequest(
        scheduleId,
        LightingRequest.newBuilder()
            .setEndTime(TimestampUtils.dateTimeToTimestamp(schedule.getLocalEndDateTime()))
            .setDurationSeconds(delayedDurationSeconds)
            .build());
  }

  /** Expose package-private method to ActionDialogFragment. */
  final void onEndScheduleClicked(String scheduleId) {
    // Ending now sends exactly the same request as skipping: the same end time and the full
    // duration.
    onSkipScheduleClicked(scheduleId);
  }

  private void sendUpdateScheduleRequest(String scheduleId, LightingRequest lightingRequest) {
    // Overwrites any earlier operation reference without cancelling it.
    operation =
        grpcOperationFactory.create(
            FamilyHubServiceMethods.updateBlockingSchedule(),
            UpdateScheduleRequest.newBuilder()
                .setGroupId(group.getId())
                .setSchedule(
                    BlockingSchedule.newBuilder()
                        .setId(scheduleId)
                        .setScheduleModification(
                            ScheduleModification.newBuilder()
                                .setTemporaryModification(lightingRequest)
                                .build())
                        .build())
                .setUpdateMask(
                    FieldMask.newBuilder().addPaths("schedule.temporary_modification").build())
                .build(),
            new JetstreamGrpcOperation$Callback<BlockingSchedule>() {
              @Override
              public void onBeforeCallback() {
                operation = null;
              }

              @Override
              public void onOk(BlockingSchedule blockingSchedule) {
                // On success, the progress dialog stays up until the group refresh callback
                // dismisses it.
                refreshCurrentGroup();
              }

              @Override
              public void onError(Exception e) {
                AppLogger.errorWithThrowable(TAG, e, "Unable to update schedule");
                // On failure, there is no group refresh, so the progress dialog is dismissed here
                // and a toast reports it.
                ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
                Toast.makeText(
                        FamilyWifiScheduleListActivity.this,
                        R$string.family_wifi_schedule_unable_to_save,
                        Toast.LENGTH_LONG)
                    .show();
              }
            });

    // The progress dialog is shown before execution starts and closed by onError or by the
    // group-refresh callback.
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R$string.family_wifi_schedule_updating);
    operation.executeOnThreadPool();
  }

  /**
   * Replaces groupRefreshCallback with a new one on each call. Success redraws the whole list, and
   * both outcomes close the progress dialog.
   */
  final void refreshCurrentGroup() {
    groupRefreshCallback =
        new JetstreamGrpcOperation$Callback<GroupResponse>() {
          @Override
          public void onOk(GroupResponse groupResponse) {
            refreshStatesAndUi();
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
          }

          @Override
          public void onError(Exception e) {
            AppLogger.errorWithThrowable(TAG, e, "Unable to refresh group");
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
          }
        };
    // Registers the callback through groupListManager. onPauseDelegate removes it if it is still
    // set.
    groupListManager.refreshGroup(group.getId(), groupRefreshCallback, true);
  }

  /**
   * Chooses the icon in this order. A disabled schedule gets a grey cancelled icon. A name
   * containing the bedtime suffix gets the hotel icon. A name equal to the homework string,
   * ignoring case, gets the school icon. Any other name gets the event icon.
   */
  private Drawable getScheduleStartIcon(ParsedSchedule schedule) {
    String description = schedule.getName();
    if (!schedule.isEnabled()) {
      return UiUtilities.createTintedDrawable(
          this,
          R$drawable.icon_event_cancelled,
          ResourcesCompat.getColor(
              getResources(), R$color.quantum_grey600, null));
    }
    if (description.contains(getString(R$string.family_wifi_schedule_type_bedtime_suffix))) {
      return createColoredStartIcon(
          schedule,
          R$drawable.quantum_ic_hotel_white_24,
          R$drawable.quantum_ic_hotel_grey600_24);
    }
    if (description.equalsIgnoreCase(getString(R$string.family_wifi_schedule_type_homework))) {
      return createColoredStartIcon(
          schedule,
          R$drawable.quantum_ic_school_white_24,
          R$drawable.quantum_ic_school_grey600_24);
    }
    return createColoredStartIcon(
        schedule,
        R$drawable.quantum_ic_event_white_24,
        R$drawable.quantum_ic_event_grey600_24);
  }

  private Drawable createColoredStartIcon(ParsedSchedule schedule, int colorfulIconRes,
      int grayIconRes) {
    // Only a schedule tied to exactly one known station set is tinted with that set's configured
    // colour. Zero sets, several sets, or a set id not found in the group all fall back to the
    // grey icon.
    if (schedule.getStationSetIds().size() == 1) {
      String stationSetId = Iterables.getOnlyElement(schedule.getStationSetIds());
      StationGroup stationSet = GroupHelper.getStationSet(group, stationSetId);
      if (stationSet != null) {
        return UiUtilities.createTintedDrawable(
            FamilyWifiScheduleListActivity.this,
            colorfulIconRes,
            UiUtilities.convertColorProtoToInt(stationSet.getConfig()));
      }
    }

    return ResourcesCompat.getDrawable(getResources(), grayIconRes, null);
  }

  @Override
  protected void updateInfoBarWithActiveSchedules() {
    // Passes the current active schedules to the base class's overload.
    updateInfoBarWithActiveSchedules(getActiveSchedules());
  }

  @Override
  public void unblockAll() {
    // Called when the end-pause-on-all dialog is confirmed. It hands the schedules active at that
    // moment to the helper.
    endPauseOnAllHelper.start(getActiveSchedules());
  }
}
