/*
 * Shows a group's blocking schedules as a list and lets the user skip, delay or end one early, or
 * end every active pause at once. Each resume rebuilds the list from the group's parsed schedules,
 * and each row gets an icon, a description and an optional actions menu. A menu action opens
 * ActionDialogFragment, whose confirm button calls back into this activity. The activity then
 * sends a temporary schedule modification through a JetstreamOperation and refreshes the group,
 * which rebuilds the list. The in-flight operation and group-refresh callback are kept in fields
 * so that onPauseDelegate can cancel or unregister them.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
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

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.BaseItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.BaseItem$GeneralItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.BaseItem$LoadingIndicatorItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.EndPauseOnAllHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.EndPauseOnAllHelper.EndPauseOnAllDialogFragment;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiViewUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.StationAdapter;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.BlockingSchedule;
import com.google.api.services.accesspoints.v2.model.GetGroupResponse;
import com.google.api.services.accesspoints.v2.model.Schedule;
import com.google.api.services.accesspoints.v2.model.StationSet;
import com.google.api.services.accesspoints.v2.model.TemporaryScheduleModification;
import com.google.api.services.accesspoints.v2.model.UpdateBlockingScheduleRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.gg;

/** Activity for listing different schedules saved for this group */
public class FamilyWifiScheduleListActivity extends FamilyWifiBaseActivity
    implements EndPauseOnAllDialogFragment.Callback {
  /**
   * Used both as the length of one delay step and as the minimum schedule length, compared
   * strictly, for the delay action to be enabled.
   */
  public static final long HALF_AN_HOUR_MS = TimeUnit.MINUTES.toMillis(30);

  /**
   * Fragment tags for the three confirmation dialogs shown from a row's popup menu.
   */
  public static final String SKIP_DIALOG_TAG = "skip_dialog_tag";
  public static final String DELAY_DIALOG_TAG = "delay_dialog_tag";
  public static final String END_DIALOG_TAG = "end_dialog_tag";

  /**
   * Registered by refreshCurrentGroup and unregistered and nulled in onPauseDelegate, so a refresh
   * result is not delivered to a paused screen.
   */
  public GroupListManager.RefreshGroupCallback groupRefreshCallback;
  /**
   * The schedule update in flight, or null when none is running. It is cleared in onBeforeCallback
   * and cancelled in onPauseDelegate.
   */
  public JetstreamOperation<BlockingSchedule> operation;
  public StationAdapter adapter;

  public RecyclerView recyclerView;
  public TextView noScheduleView;

  public AccessPoints accesspoints;
  public EndPauseOnAllHelper endPauseOnAllHelper;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);
    setContentView(R.layout.activity_family_wifi_schedule_list);
    setToolbar(R.id.toolbar_actionbar);
    FloatingActionButton createScheduleBtn =
        (FloatingActionButton) findViewById(R.id.button_create_schedule);
    createScheduleBtn.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            startCreateScheduleFlow();
          }
        });
    accesspoints = application.getAccesspointsService();
    noScheduleView = (TextView) findViewById(R.id.no_schedule);

    // The completion callback refreshes the screen whether or not ending the pauses succeeded.
    endPauseOnAllHelper =
        new EndPauseOnAllHelper(
            this,
            application.getAccesspointsService(),
            group,
            groupListManager,
            analyticsHelper,
            new EndPauseOnAllHelper.Callback() {
              @Override
              public void onCompleted(boolean succeeded) {
                refreshStatesAndUi();
              }
            });

    recyclerView = (RecyclerView) findViewById(R.id.recycler_view_schedule_list);
    // Starts with a single loading item; the real rows replace it when refreshStatesAndUi runs on
    // resume.
    adapter =
        new StationAdapter(Collections.<BaseItem>singletonList(new BaseItem$LoadingIndicatorItem()));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  /**
   * Opens the setup activity with a flag asking it to only create a schedule for this group. The
   * toolbar action and the floating button both lead here.
   */
  final void startCreateScheduleFlow() {
    Intent intent = new Intent(FamilyWifiScheduleListActivity.this, FamilyWifiSetupActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("shouldOnlyCreateSchedule", true);
    startActivity(intent);
  }

  /**
   * Rebuilding on every resume picks up schedules created or edited in the activities this screen
   * launches.
   */
  @Override
  protected void onResumeDelegate() {
    refreshStatesAndUi();
  }

  /**
   * Stops the helper, closes any progress dialog, cancels a pending update and unregisters the
   * group callback, so none of them reaches the UI after the screen is paused.
   */
  @Override
  public void onPauseDelegate() {
    endPauseOnAllHelper.stop();
    ProgressDialogFragment.dismissDialog(getFragmentManager());
    if (operation != null) {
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
    getMenuInflater().inflate(R.menu.schedule_list, menu);
    // The end-pause-on-all action is only added when its config flag is set.
    if (Config.enableFamilyWifiEndPauseOnAll) {
      getMenuInflater().inflate(R.menu.end_pause_on_all, menu);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
      onBackPressed();
    } else if (id == R.id.action_create_schedule) {
      startCreateScheduleFlow();
    } else {
      // This branch shows the dialog and then still returns the superclass result rather than
      // true.
      if (id == R.id.action_end_pause_on_all) {
        new EndPauseOnAllDialogFragment().show(getFragmentManager(), null);
      }
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  /**
   * refreshParsedSchedules must run before parsedSchedules is read below; an empty result shows
   * the "no schedule" text instead of the list.
   */
  @Override
  protected void refreshStatesAndUi() {
    refreshGroup();
    refreshParsedSchedules();
    updateInfoBarWithActiveSchedules();
    if (parsedSchedules.isEmpty()) {
      recyclerView.setVisibility(View.GONE);
      noScheduleView.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      noScheduleView.setVisibility(View.GONE);
      List<BaseItem> items = new ArrayList<>();
      for (final ParsedSchedule schedule : parsedSchedules) {
        // Null entries in parsedSchedules are skipped and produce no row.
        if (schedule == null) {
          continue;
        }
        // A disabled schedule shows the "off" string instead of its days and times. Tapping the
        // row body opens the detail activity for that schedule ID.
        BaseItem$GeneralItem item = new BaseItem$GeneralItem()
            .setTitle(schedule.getName())
            .setDescription(schedule.isEnabled() ? FamilyWifiViewUtils.getScheduleDaysAndTimeDetails(
                    FamilyWifiScheduleListActivity.this, schedule)
                : getString(R.string.family_wifi_status_off))
            .setStartIcon(getScheduleStartIcon(schedule))
            .setBodyCallback(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    Intent intent = new Intent(
                        FamilyWifiScheduleListActivity.this, FamilyWifiScheduleActivity.class);
                    intent.putExtra("groupId", group.getId());
                    intent.putExtra("blockingScheduleId", schedule.getId());
                    startActivity(intent);
                  }
                });
        // The per-row actions menu is only attached when its config flag is set.
        if (Config.enableFamilyWifiScheduleActions) {
          item.setEndView(createPopupMenuEndView(schedule));
        }
        items.add(item);
      }
      adapter.updateItems(items);
    }
  }

  /**
   * Builds the row's trailing button, which shows a popup menu when clicked. The enabled state of
   * each item is fixed from the schedule at the time the row is built.
   */
  private View createPopupMenuEndView(final ParsedSchedule schedule) {
    View v = getLayoutInflater().inflate(R.layout.view_family_wifi_actions_button,  null, false);
    final PopupMenu menu = new PopupMenu(this, v);
    menu.inflate(R.menu.schedule_actions);
    final boolean isActive = schedule.isActive();
    final boolean isSkipped = schedule.isSkipped();
    // Skip is enabled only when the schedule is neither active nor already skipped. Delay also
    // needs an actual duration over 30 minutes: a 30-minute schedule (1,800,000 ms) cannot be
    // delayed, but a 31-minute one can.
    menu.getMenu().findItem(R.id.action_skip).setEnabled(!isActive && !isSkipped);
    menu.getMenu().findItem(R.id.action_delay)
        .setEnabled(!isActive && !isSkipped && schedule.getActualDurationInMillis() > HALF_AN_HOUR_MS);
    // End now is enabled only for an active schedule, so it never overlaps with skip or delay.
    menu.getMenu().findItem(R.id.action_end_now).setEnabled(isActive);
    final String name = schedule.getName();
    final String scheduleId = schedule.getId();
    // Each item opens a confirmation dialog carrying the schedule ID and the action type. The
    // action itself runs only from the dialog's confirm button.
    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_skip) {
          ActionDialogFragment.newInstance(
              getString(R.string.family_wifi_dialog_title_action_skip_fmt, name),
              getString(R.string.family_wifi_dialog_body_action_skip_fmt, name),
              getString(R.string.action_cancel),
              getString(R.string.action_skip), scheduleId, ActionDialogFragment.ActionType.SKIP).show(
              getFragmentManager(), SKIP_DIALOG_TAG);
        } else if (id == R.id.action_delay) {
          ActionDialogFragment.newInstance(
              getString(R.string.family_wifi_dialog_title_action_delay_fmt, name),
              getString(R.string.family_wifi_dialog_body_action_delay_fmt, name),
              getString(R.string.action_cancel),
              getString(R.string.family_wifi_action_delay), scheduleId, ActionDialogFragment.ActionType.DELAY).show(
              getFragmentManager(), DELAY_DIALOG_TAG);
        } else if (id == R.id.action_end_now) {
          ActionDialogFragment.newInstance(
              getString(R.string.family_wifi_dialog_title_action_end_now_fmt, name),
              getString(R.string.family_wifi_dialog_body_action_end_now_fmt, name),
              getString(R.string.action_cancel),
              getString(R.string.family_wifi_action_end_now), scheduleId, ActionDialogFragment.ActionType.END_NOW).show(
              getFragmentManager(), END_DIALOG_TAG);
        } else {
          // Returning false leaves unrecognised menu items unhandled.
          return false;
        }
        return true;
      }
    });
    v.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        menu.show();
      }
    });
    return v;
  }

  /** Implementation for {@link ActionDialogFragment} callback. */
  final void onSkipScheduleClicked(String scheduleId) {
    ParsedSchedule schedule = getParsedScheduleById(scheduleId);
    TemporaryScheduleModification modification = new TemporaryScheduleModification().setModificationEndTime(
        DateUtilities.formatDateAsIso8601(schedule.getLocalEndDateTime()))
        .setStartDeltaSeconds    ((int) Math.ceil(
              TimeUnit.MILLISECONDS.toSeconds(schedule.getDurationInMillis())));
    sendUpdateScheduleRequest(scheduleId, modification);
  }

  /** Implementation for {@link ActionDialogFragment} callback. */
  final void onDelayScheduleClicked(String scheduleId) {
    ParsedSchedule schedule = getParsedScheduleById(scheduleId);
    int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(HALF_AN_HOUR_MS);
    if (schedule.isDelayed()) {
      seconds += schedule.getTemporaryModification().getStartDeltaSeconds();
    }
    TemporaryScheduleModification modification = new TemporaryScheduleModification().setModificationEndTime(
        DateUtilities.formatDateAsIso8601(schedule.getLocalEndDateTime()))
        .setStartDeltaSeconds(seconds);
    sendUpdateScheduleRequest(scheduleId, modification);
  }

  /** Implementation for {@link ActionDialogFragment} callback. */
  final void onEndScheduleClicked(String scheduleId) {
    onSkipScheduleClicked(scheduleId);
  }

  /**
   * Stores the operation in a field so onPauseDelegate can cancel it. The progress dialog is shown
   * before the request starts; the error path closes it, and on success it stays open until the
   * group refresh in refreshCurrentGroup finishes.
   */
  private void sendUpdateScheduleRequest(
      final String scheduleId, final TemporaryScheduleModification modification) {
    operation =
        new JetstreamOperation<>(
            new JetstreamOperation.Callback<BlockingSchedule>() {
              @Override
              public void onBeforeCallback() {
                // Clears the field before onOk or onError runs, so a finished operation is not
                // cancelled later in onPauseDelegate.
                operation = null;
              }

              @Override
              public AbstractGoogleClientRequest<BlockingSchedule> getRequest() {
                // The update mask limits the write to schedule.temporaryModification, so the
                // otherwise empty BlockingSchedule sent here does not overwrite the schedule's
                // other fields.
                UpdateBlockingScheduleRequest update =
                    new UpdateBlockingScheduleRequest()
                        .setSchedule(
                            new BlockingSchedule()
                                .setSchedule(
                                    new Schedule().setTemporaryModification(modification)))
                        .setUpdateMask("schedule.temporaryModification");
                return accesspoints
                    .groups()
                    .blockingSchedules()
                    .update(group.getId(), scheduleId, update);
              }

              @Override
              public void onOk(BlockingSchedule result) {
                refreshCurrentGroup();
              }

              @Override
              public void onError(Exception exception) {
                Logger.e(
                    FamilyWifiScheduleListActivity.class.getCanonicalName(),
                    "Unable to update schedule: ",
                    exception);
                ProgressDialogFragment.dismissDialog(getFragmentManager());
                Toast.makeText(
                    FamilyWifiScheduleListActivity.this,
                    R.string.family_wifi_schedule_unable_to_save,
                    Toast.LENGTH_LONG)
                    .show();
              }
            });
    ProgressDialogFragment.showDialog(getFragmentManager(), R.string.family_wifi_schedule_updating);
    operation.executeOnThreadPool();
  }

  /**
   * Reloads the group after a successful update; the rows are rebuilt before the progress dialog
   * is closed. The callback is kept in a field so onPauseDelegate can unregister it.
   */
  final void refreshCurrentGroup() {
    groupRefreshCallback = new GroupListManager.RefreshGroupCallback() {
      @Override
      public void onOk(GetGroupResponse response) {
        refreshStatesAndUi();
        ProgressDialogFragment.dismissDialog(getFragmentManager());
      }

      @Override
      public void onError(Exception exception) {
        Logger.e(FamilyWifiStationListActivity.class.getCanonicalName(),
            "Unable to refresh group", exception);
        ProgressDialogFragment.dismissDialog(getFragmentManager());
      }
    };
    groupListManager.refreshGroup(group.getId(), groupRefreshCallback, true);
  }

  /**
   * Picks the row icon in order: a disabled schedule gets a grey cancelled-event icon. Otherwise a
   * name containing the bedtime suffix gets the hotel icon, and a name equal to the homework
   * string, ignoring case, gets the school icon. Any other name gets the generic event icon.
   */
  private Drawable getScheduleStartIcon(ParsedSchedule schedule) {
    Drawable icon;
    final String title = schedule.getName();
    if (!schedule.isEnabled()) {
      icon = UiUtilities.createTintedDrawable(this,
          R.drawable.icon_event_cancelled,
          gg.b(getResources(), R.color.quantum_grey600, null));
    } else if (title.contains(getString(R.string.family_wifi_schedule_type_bedtime_suffix))) {
      icon = createColoredStartIcon(schedule,
          R.drawable.quantum_ic_hotel_white_24, R.drawable.quantum_ic_hotel_grey600_24);
    } else if (title.equalsIgnoreCase(getString(R.string.family_wifi_schedule_type_homework))) {
      icon = createColoredStartIcon(schedule,
          R.drawable.quantum_ic_school_white_24, R.drawable.quantum_ic_school_grey600_24);
    } else {
      icon = createColoredStartIcon(schedule,
          R.drawable.quantum_ic_event_white_24, R.drawable.quantum_ic_event_grey600_24);
    }
    return icon;
  }

  /**
   * Tints iconResId with the station set's color only when the schedule targets exactly one
   * station set and that set is found in the group. In every other case, including zero or several
   * sets, defaultIconResId is used.
   */
  private Drawable createColoredStartIcon(ParsedSchedule schedule,
      int iconResId, int defaultIconResId) {
    Drawable icon = null;
    List<String> stationSetIds = schedule.getStationSetIds();
    if (stationSetIds.size() == 1) {
      StationSet stationSet = GroupHelper.getStationSet(group, gg.c(stationSetIds));
      if (stationSet != null) {
        int color = UiUtilities.convertColorProtoToInt(stationSet.getColor());
        icon = UiUtilities.createTintedDrawable(this, iconResId, color);
      }
    }
    if (icon == null) {
      icon = gg.a(getResources(), defaultIconResId, null);
    }
    return icon;
  }

  @Override
  protected void updateInfoBarWithActiveSchedules() {
    updateInfoBarWithActiveSchedules(getActiveSchedules());
  }

  /**
   * Passes the currently active schedules to the helper; its completion callback from
   * onCreateDelegate refreshes the screen.
   */
  @Override
  public void unblockAll() {
    endPauseOnAllHelper.start(getActiveSchedules());
  }

  /** Confirmation dialog when user wants to skip / delay / end now a schedule. */
  public static class ActionDialogFragment extends DialogFragment {
    public static final String TITLE = "title";
    public static final String BODY = "body";
    public static final String LEFT_BTN_TEXT = "left_button_text";
    public static final String RIGHT_BTN_TEXT = "right_button_text";
    public static final String SCHEDULE_ID = "schedule_id";
    public static final String ACTION_TYPE = "action_type";

    /**
     * Integer constants used as a source-only annotation to mark which action a dialog confirms.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
      int SKIP = 1;
      int DELAY = 2;
      int END_NOW = 3;
    }

    public static DialogFragment newInstance(String title, String body, String leftButtonText,
        String rightButtonText, String scheduleId, @ActionType int actionType) {
       DialogFragment f = new ActionDialogFragment();
      Bundle args = new Bundle();
      args.putString(TITLE, title);
      args.putString(BODY, body);
      args.putString(LEFT_BTN_TEXT, leftButtonText);
      args.putString(RIGHT_BTN_TEXT, rightButtonText);
      args.putString(SCHEDULE_ID, scheduleId);
      args.putInt(ACTION_TYPE, actionType);
      f.setArguments(args);
      return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      String title = getArguments().getString(TITLE);
      String body = getArguments().getString(BODY);
      String leftBtnText = getArguments().getString(LEFT_BTN_TEXT);
      String rightBtnText = getArguments().getString(RIGHT_BTN_TEXT);
      final String scheduleId = getArguments().getString(SCHEDULE_ID);
      @ActionType final int actionType = getArguments().getInt(ACTION_TYPE);
      // The cast means this dialog must be shown from FamilyWifiScheduleListActivity.
      final FamilyWifiScheduleListActivity activity =
          (FamilyWifiScheduleListActivity) getActivity();
      return
          new AlertDialog.Builder(getActivity())
              .setTitle(title)
              .setMessage(body)
              .setPositiveButton(
                  rightBtnText,
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      // The positive button uses the right-hand text and dispatches on the stored
                      // action type; an unknown type is only logged. The negative button has no
                      // listener, so it just closes the dialog.
                      switch (actionType) {
                        case ActionType.SKIP:
                          activity.onSkipScheduleClicked(scheduleId);
                          break;
                        case ActionType.DELAY:
                          activity.onDelayScheduleClicked(scheduleId);
                          break;
                        case ActionType.END_NOW:
                          activity.onEndScheduleClicked(scheduleId);
                          break;
                        default:
                          Logger.e(FamilyWifiScheduleListActivity.class.getCanonicalName(),
                              "Unexpected action type.");
                          break;
                      }
                    }
                  })
              .setNegativeButton(leftBtnText, null)
              .create();
    }
  }
}
