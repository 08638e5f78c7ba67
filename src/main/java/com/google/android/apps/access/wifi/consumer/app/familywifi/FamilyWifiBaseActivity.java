/*
 * Builds the list rows and header items that show and toggle blocking for stations and station
 * sets, and defers navigation or closing until blocking saves finish. Each item's state comes from
 * three sources: active schedules in the shared parsedSchedules list, block expiries read from the
 * current group, and the ids that UpdateStationBlockingHelper reports as being updated.
 * parsedSchedules must be filled by refreshParsedSchedules before the item builders run, or the
 * schedule branches are skipped, and onPauseDelegate empties it again. A pause-button click
 * records the toggle, then either blocks or unblocks at once or first looks up the phone's own
 * station so that a confirmation dialog can warn before it is cut off. When the helper finishes,
 * checkOngoingUpdates either finishes the activity or launches a deferred intent, and subclasses
 * redraw through refreshStatesAndUi.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageRange;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageSummary;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.AppShortcutManager;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.FamilyWifiViewUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ScheduleUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.UpdateStationBlockingHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.UpdateStationBlockingHelper.Callback;
import com.google.android.apps.access.wifi.consumer.app.views.AnimatedPauseView;
import com.google.android.apps.access.wifi.consumer.app.views.SmallPauseView;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.StationGroup;
import unnamed.StationName;
import com.google.common.collect.Sets;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;

/** Base class for Family Wi-Fi activities that show and toggle station and station set blocking. */
public abstract class FamilyWifiBaseActivity extends JetstreamActionBarActivity {

  public static final String TAG = FamilyWifiBaseActivity.class.getSimpleName();

  public static final boolean IS_STATION = true;
  public static final boolean IS_STATION_SET = false;
  public static final boolean BLOCK = true;
  public static final boolean UNBLOCK = false;
  /**
   * Count assumed when no toggle count is stored for a station set, so the first recorded toggle
   * stores 2, not 1.
   */
  public static final long DEFAULT_TOGGLE_COUNT = 1;
  /**
   * Fragment tag for the dialog shown when a block would disconnect this phone.
   */
  public static final String BLOCK_THIS_DEVICE_DIALOG_TAG = "block_this_device_dialog_tag";

  /**
   * Navigation deferred until no blocking update is in flight; body and status click listeners set
   * it, and checkOngoingUpdates launches it once and then clears it.
   */
  public Intent pendingIntentOnSaveComplete;
  /**
   * Set by a back press so that checkOngoingUpdates finishes the activity once no blocking update
   * is in flight; this takes precedence over a pending intent.
   */
  public boolean shouldFinishOnSaveComplete;
  /**
   * Created in onCreateDelegate; checkOngoingUpdates and the changing-id lookups dereference it,
   * so they rely on onCreateDelegate having run first.
   */
  public UpdateStationBlockingHelper updateStationBlockingHelper;
  /**
   * In-memory schedules that the schedule queries below filter; empty until refreshParsedSchedules
   * runs and cleared on each pause.
   */
  public List<ParsedSchedule> parsedSchedules = new ArrayList<>();
  /**
   * Usage source for this group, assigned in onCreateDelegate and read by getStationsUsageInfo.
   */
  public UsageManager usageManager;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceData) {
    setDefaultStatusBarColor();
    setDelayedStartBackgroundRefreshes(false);
    // Online changes update the offline status first; the active-schedule update afterwards only
    // acts while the app and group are online, so the offline message is not overwritten.
    enableBackgroundRefreshes(true, true, true, new GroupRefreshCallback() {
      @Override
      public void onAnyOnlineStateChange(boolean isAppOnline, boolean isGroupOnline) {
        updateInfoBarWithOfflineStatus();
        updateInfoBarWithActiveSchedules();
      }

      @Override
      public void onGroupRefreshed(Group refreshedGroup) {
        // A refresh can arrive after finish() was called from checkOngoingUpdates or refreshGroup;
        // redrawing a closing activity is skipped.
        if (isFinishing()) {
          AppLogger.warn(TAG, "Activity is finishing, skip refreshing...");
          return;
        }
        refreshStatesAndUi();
      }
    });
    // Shows the offline state right away instead of waiting for the first online-state callback.
    updateInfoBarWithOfflineStatus();
    usageManager = application.getUsageManager(groupId);
    // On completion, pending finishes or navigation run first through checkOngoingUpdates,
    // failures raise a toast with the helper's message id, and the redraw then clears the
    // transitioning pause state.
    updateStationBlockingHelper = new UpdateStationBlockingHelper(
        FamilyWifiBaseActivity.this,
        groupListManager,
        new Callback() {
          @Override
          public void onCompleted(boolean isSuccess, int errorMessageId) {
            checkOngoingUpdates();
            if (!isSuccess) {
              Toast.makeText(
                  getApplicationContext(), getString(errorMessageId), Toast.LENGTH_LONG).show();
            }
            refreshStatesAndUi();
          }
        });
  }

  @Override
  public void onBackPressed() {
    // super is not called, so a back press never closes the screen directly: checkOngoingUpdates
    // finishes at once when idle, or shows a progress dialog and waits for the helper's completion
    // callback.
    shouldFinishOnSaveComplete = true;
    checkOngoingUpdates();
  }

  @Override
  protected void onPauseDelegate() {
    super.onPauseDelegate();
    parsedSchedules.clear();
    // Stops the current-station lookup that the pause-button click starts through
    // refreshCurrentStationId.
    application.getConnectivityManager(groupId).stopRefreshCurrentStationId();
  }

  /** Refreshes the state and the UI of the current activity. */
  protected abstract void refreshStatesAndUi();

  /**
   * While updates are running, a progress dialog appears only if the user is waiting to leave;
   * background saves alone show nothing. When idle, the dialog is dismissed and either finish or
   * the pending intent runs.
   */
  protected void checkOngoingUpdates() {
    AppLogger.debug(
        null, "isUpdateInProgress=%s, shouldFinish=%s, hasPendingIntent=%s",
        updateStationBlockingHelper.hasUpdatesInProgress(),
        shouldFinishOnSaveComplete,
        pendingIntentOnSaveComplete);
    if (updateStationBlockingHelper.hasUpdatesInProgress()) {
      if (shouldFinishOnSaveComplete || pendingIntentOnSaveComplete != null) {
        ProgressDialogFragment.showDialog(
            getSupportFragmentManager(), R.string.message_updating_settings);
      }
    } else {
      ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      if (shouldFinishOnSaveComplete) {
        finish();
      } else if (pendingIntentOnSaveComplete != null) {
        startActivity(pendingIntentOnSaveComplete);
        // Cleared after launch so a later completion callback does not start the same screen
        // again.
        pendingIntentOnSaveComplete = null;
      }
    }
  }

  /** Retrieves the latest version of the group object from the GroupListManager singleton. */
  protected void refreshGroup() {
    group = groupListManager.getGroupById(groupId);
    // A group missing from the manager closes the activity; returning here leaves groupId
    // untouched.
    if (group == null) {
      AppLogger.error(null, "Group is null.");
      finish();
      return;
    }
    groupId = group.getId();
  }

  protected void setPendingIntent(Intent intent) {
    // Overwrites any earlier pending intent, so only the last click before the saves finish
    // navigates.
    pendingIntentOnSaveComplete = intent;
  }

  /**
   * A station in a set with an active schedule is shown paused, not transitioning, with the
   * schedule that ends last as its description; otherwise its paused state comes from the expiry
   * map and its transitioning state from the helper's changing ids.
   */
  protected FamilyWifiItems$GeneralItem createStationItem(UsageManager$ClientUsageData clientUsageData) {
    SmallPauseView pauseView =
        FamilyWifiViewUtils.getOrCreateSmallPauseButton(this, clientUsageData.getShmac());
    FamilyWifiItems$GeneralItem item =
        new FamilyWifiItems$GeneralItem()
            .setTitle(clientUsageData.getDisplayName(this))
            .setEndView(pauseView)
            .setBodyCallback(
                createBodyOnClickListener(
                    FamilyWifiStationActivity.class,
                    "stationId",
                    clientUsageData.getShmac()));
    Optional<StationGroup> stationSet =
        GroupHelper.getStationSetByStationId(group, clientUsageData.getShmac());
    if (stationSet.isPresent()) {
      List<ParsedSchedule> activeAssociatedSchedules =
          getActiveSchedulesForStationSet(stationSet.get().getGroupId());
      if (!activeAssociatedSchedules.isEmpty()) {
        // Under a schedule the click only shows a toast, so the station cannot be toggled by hand
        // while the schedule is active.
        initializeAnimatedPauseView(pauseView, true, false, createScheduledBlockingListener());
        return item.setButtonContentDescription(
                getStationBlockingContentDescription(this, IS_STATION, IS_STATION))
            .setDescription(
                FamilyWifiViewUtils.getScheduleBlockingStatusText(
                    this,
                    ScheduleUtils.findActiveAndEndsLastSchedule(activeAssociatedSchedules)))
            .setEnabled(!getDisabledStations(stationSet.get()).contains(clientUsageData.getShmac()));
      }
    }

    // Null when the station has no expiry entry; isStationBlocked decides from this value whether
    // the view shows paused.
    Long endTimeMillis = getStationBlockingExpiries().get(clientUsageData.getShmac());
    initializeAnimatedPauseView(
        pauseView,
        FamilyWifiUtils.isStationBlocked(endTimeMillis),
        getChangingStations().contains(clientUsageData.getShmac()),
        createImmediateBlockingPauseButtonOnClickListener(
            pauseView, IS_STATION, clientUsageData.getShmac()));
    return item.setDescription(getStationBlockingItemDescription(this, endTimeMillis))
        .setButtonContentDescription(
            getStationBlockingContentDescription(
                this, IS_STATION, FamilyWifiUtils.isStationBlocked(endTimeMillis)))
        .setEnabled(!getDisabledStations(stationSet.orNull()).contains(clientUsageData.getShmac()));
  }

  /**
   * Follows the same schedule-first rule as createStationItem, but the row is disabled when any
   * member station is being updated on its own.
   */
  protected FamilyWifiItems$GeneralItem createStationSetItem(StationGroup stationSet,
                                                             Drawable setIcon) {
    SmallPauseView pauseView =
        FamilyWifiViewUtils.getOrCreateSmallPauseButton(this, stationSet.getGroupId());
    FamilyWifiItems$GeneralItem item =
        new FamilyWifiItems$GeneralItem()
            .setTitle(stationSet.getGroupName())
            .setBodyCallback(
                createBodyOnClickListener(
                    FamilyWifiStationSetActivity.class,
                    "stationSetId",
                    stationSet.getGroupId()))
            .setStartIcon(setIcon)
            .setEnabled(!getDisabledStationSets(stationSet).contains(stationSet.getGroupId()))
            .setEndView(pauseView);

    List<ParsedSchedule> activeAssociatedSchedules =
        getActiveSchedulesForStationSet(stationSet.getGroupId());
    if (!activeAssociatedSchedules.isEmpty()) {
      initializeAnimatedPauseView(pauseView, true, false, createScheduledBlockingListener());
      return item.setButtonContentDescription(
              getStationBlockingContentDescription(this, IS_STATION_SET, IS_STATION))
          .setDescription(
              FamilyWifiViewUtils.getScheduleBlockingStatusText(
                  this,
                  ScheduleUtils.findActiveAndEndsLastSchedule(activeAssociatedSchedules)));
    }

    // Looked up by set group id; null means no expiry entry for this set.
    Long expireTimeInMillis = getStationSetBlockingExpiries().get(stationSet.getGroupId());

    initializeAnimatedPauseView(
        pauseView,
        FamilyWifiUtils.isStationBlocked(expireTimeInMillis),
        getChangingStationSets().contains(stationSet.getGroupId()),
        createImmediateBlockingPauseButtonOnClickListener(
            pauseView, IS_STATION_SET, stationSet.getGroupId()));
    return item.setDescription(getStationBlockingItemDescription(this, expireTimeInMillis))
        .setButtonContentDescription(
            getStationBlockingContentDescription(
                this, IS_STATION_SET, FamilyWifiUtils.isStationBlocked(expireTimeInMillis)));
  }

  /**
   * The header item is always enabled; its status line opens EndStationBlockingActivity with
   * stationId, or under a schedule shows the explanatory toast instead.
   */
  protected FamilyWifiItems$PrimaryItem createStationPrimaryItem(
      UsageManager$ClientUsageData clientUsageData, AnimatedPauseView pauseView) {
    FamilyWifiItems$PrimaryItem item =
        new FamilyWifiItems$PrimaryItem()
            .setTitle(clientUsageData.getDisplayName(this))
            .setDescription(clientUsageData.getFriendlyType())
            .setContentView(pauseView)
            .setIcon(
                ResourcesCompat.getDrawable(
                    getResources(),
                    R.drawable.quantum_ic_timer_grey600_24,
                    null))
            .setEnabled(true);
    Optional<StationGroup> stationSet =
        GroupHelper.getStationSetByStationId(group, clientUsageData.getShmac());
    if (stationSet.isPresent()) {
      List<ParsedSchedule> activeAssociatedSchedules =
          getActiveSchedulesForStationSet(stationSet.get().getGroupId());
      if (!activeAssociatedSchedules.isEmpty()) {
        initializeAnimatedPauseView(pauseView, true, false, createScheduledBlockingListener());
        return item.setButtonContentDescription(
                getStationBlockingContentDescription(this, IS_STATION, IS_STATION))
            .setStatus(
                FamilyWifiViewUtils.getScheduleBlockingStatusText(
                    this,
                    ScheduleUtils.findActiveAndEndsLastSchedule(activeAssociatedSchedules)))
            .setStatusCallback(createScheduledBlockingListener());
      }
    }

    Long endTimeMillis = getStationBlockingExpiries().get(clientUsageData.getShmac());
    initializeAnimatedPauseView(
        pauseView,
        FamilyWifiUtils.isStationBlocked(endTimeMillis),
        getChangingStations().contains(clientUsageData.getShmac()),
        createImmediateBlockingPauseButtonOnClickListener(
            pauseView, IS_STATION, clientUsageData.getShmac()));
    return item.setButtonContentDescription(
            getStationBlockingContentDescription(
                this, IS_STATION, FamilyWifiUtils.isStationBlocked(endTimeMillis)))
        .setStatus(getStationBlockingStatusText(this, endTimeMillis))
        .setStatusCallback(
            createEndBlockingStatusOnClickListener(
                "stationId", clientUsageData.getShmac()));
  }

  /**
   * Set counterpart of createStationPrimaryItem; the enabled state follows getDisabledStationSets,
   * as in createStationSetItem, and the status line opens EndStationBlockingActivity with
   * stationSetId.
   */
  protected FamilyWifiItems$PrimaryItem createStationSetPrimaryItem(StationGroup stationSet,
                                                                    final AnimatedPauseView pauseView) {
    FamilyWifiItems$PrimaryItem item =
        new FamilyWifiItems$PrimaryItem()
            .setTitle(stationSet.getGroupName())
            .setShowDivider(false)
            .setContentView(pauseView)
            .setIcon(
                ResourcesCompat.getDrawable(
                    getResources(),
                    R.drawable.quantum_ic_timer_grey600_24,
                    null))
            .setEnabled(!getDisabledStationSets(stationSet).contains(stationSet.getGroupId()));

    List<ParsedSchedule> activeAssociatedSchedules =
        getActiveSchedulesForStationSet(stationSet.getGroupId());
    if (!activeAssociatedSchedules.isEmpty()) {
      initializeAnimatedPauseView(pauseView, true, false, createScheduledBlockingListener());
      return item.setButtonContentDescription(
              getStationBlockingContentDescription(this, IS_STATION_SET, IS_STATION))
          .setStatus(
              FamilyWifiViewUtils.getScheduleBlockingStatusText(
                  this,
                  ScheduleUtils.findActiveAndEndsLastSchedule(activeAssociatedSchedules)))
          .setStatusCallback(createScheduledBlockingListener());
    }

    Long expireTimeInMillis = getStationSetBlockingExpiries().get(stationSet.getGroupId());

    initializeAnimatedPauseView(
        pauseView,
        FamilyWifiUtils.isStationBlocked(expireTimeInMillis),
        getChangingStationSets().contains(stationSet.getGroupId()),
        createImmediateBlockingPauseButtonOnClickListener(
            pauseView, IS_STATION_SET, stationSet.getGroupId()));
    return item.setButtonContentDescription(
            getStationBlockingContentDescription(
                this, IS_STATION_SET, FamilyWifiUtils.isStationBlocked(expireTimeInMillis)))
        .setStatus(getStationBlockingStatusText(this, expireTimeInMillis))
        .setStatusCallback(
            createEndBlockingStatusOnClickListener(
                "stationSetId", stationSet.getGroupId()));
  }

  /**
   * Sets the visual state before attaching the listener; SmallPauseView items are passed here too,
   * so it is a subtype of AnimatedPauseView.
   */
  private static void initializeAnimatedPauseView(
      AnimatedPauseView pauseView,
      boolean isPaused,
      boolean isTransiting,
      View.OnClickListener onClickListener) {
    pauseView.setState(isPaused, isTransiting);
    pauseView.setOnClickListener(onClickListener);
  }

  /** Create a listener when the pause button of a station or station set is clicked. */
  private View.OnClickListener createImmediateBlockingPauseButtonOnClickListener(
      final AnimatedPauseView pauseView, final boolean isStation, final String id) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Recorded before any blocking step, so a toggle is counted even if the user then cancels
        // the warning dialog.
        recordStationSetToggle(isStation, id);
        // A paused item is unblocked without a check, since lifting a block cannot disconnect this
        // phone.
        if (pauseView.isPaused()) {
          immediateBlock(pauseView.isPaused(), isStation, id);
        } else {
          // Blocking first asks, asynchronously, for this phone's station id so that
          // showDialogOrBlock can warn when the block would include it.
          application.getConnectivityManager(groupId).refreshCurrentStationId(group,
              currentStationId -> showDialogOrBlock(isStation, id, pauseView.isPaused(),
                  currentStationId));
        }
      }
    };
  }

  /**
   * Only station-set toggles are counted, under a shared-preference key built from the group and
   * set ids. The count stops at Long.MAX_VALUE instead of wrapping to a negative value, and
   * apply() writes it asynchronously.
   */
  final void recordStationSetToggle(boolean isStation, String id) {
    if (!isStation) {
      SharedPreferences sharedPreferences =
          application.getApplicationSettings().getSharedPreferences();
      SharedPreferences.Editor editor = sharedPreferences.edit();
      String stationSetKey = AppShortcutManager.createSharedPreferenceKey(groupId, id);
      long toggleCount = sharedPreferences.getLong(stationSetKey, DEFAULT_TOGGLE_COUNT);
      long newToggleCount =
          toggleCount != Long.MAX_VALUE ? toggleCount + 1 : toggleCount;
      editor.putLong(stationSetKey, newToggleCount);
      editor.apply();
    }
  }

  final void showDialogOrBlock(boolean isStation, String id, boolean newState, String currentStationId) {
    // For a station, a null id or null current id yields no match; for a set,
    // FamilyWifiUtils.containsStation tests membership of the current station.
    boolean containsCurrentStation =
        isStation
            ? id != null && id.equals(currentStationId)
            : FamilyWifiUtils.containsStation(GroupHelper.getStationSet(group, id),
                currentStationId);
    if (containsCurrentStation) {
      // The dialog carries newState and the id so that its positive button can repeat the same
      // immediateBlock call later.
      DialogFragment pauseDialog = BlockThisStationDialog.newInstance(newState, isStation, id);
      pauseDialog.show(getFragmentManager(), BLOCK_THIS_DEVICE_DIALOG_TAG);
    } else {
      immediateBlock(newState, isStation, id);
    }
  }

  /**
   * newState receives the pause view's current paused flag: true issues UNBLOCK and false issues
   * BLOCK. The immediate redraw lets the helper's changing ids show the item as transitioning.
   */
  final void immediateBlock(boolean newState, boolean isStation, String id) {
    if (newState) {
      updateStationBlockingHelper.updateStationBlocking(group, isStation, id, UNBLOCK);
    } else {
      updateStationBlockingHelper.updateStationBlocking(group, isStation, id, BLOCK);
    }
    refreshStatesAndUi();
  }

  /**
   * Opens the station or set detail screen, passing the id under extraName plus the group id, but
   * only through checkOngoingUpdates, so navigation waits for in-flight saves.
   */
  private View.OnClickListener createBodyOnClickListener(
      final Class<?> clickedActivity, final String extraName, final String extraValue) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(FamilyWifiBaseActivity.this, clickedActivity);
        intent.putExtra(extraName, extraValue);
        intent.putExtra("groupId", group.getId());
        setPendingIntent(intent);
        checkOngoingUpdates();
      }
    };
  }

  /**
   * Same deferral as the body listener, but targets the end-of-blocking screen.
   */
  private View.OnClickListener createEndBlockingStatusOnClickListener(
      final String extraName, final String extraValue) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(FamilyWifiBaseActivity.this, EndStationBlockingActivity.class);
        intent.putExtra(extraName, extraValue);
        intent.putExtra("groupId", group.getId());
        setPendingIntent(intent);
        checkOngoingUpdates();
      }
    };
  }

  private View.OnClickListener createScheduledBlockingListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Toast.makeText(
                FamilyWifiBaseActivity.this,
                R.string.family_wifi_toast_schedule_blocking_change_end_time,
                Toast.LENGTH_LONG)
            .show();
        // Redraws from current state after the toast, so the schedule-driven item state is shown
        // again.
        refreshStatesAndUi();
      }
    };
  }

  /** Decide whether toggle button content description should be block or unblock text. */
  private static String getStationBlockingContentDescription(Context context,
                                                             boolean isStation,
                                                             boolean isBlocked) {
    // isBlocked selects the unblock wording and isStation selects station or set wording, giving
    // four possible strings.
    if (isBlocked) {
      return context.getString(
          isStation
              ? R.string.accessible_station_blocking_unblock_station_button
              : R.string.accessible_station_blocking_unblock_station_set_button);
    } else {
      return context.getString(
          isStation
              ? R.string.accessible_station_blocking_block_station_button
              : R.string.accessible_station_blocking_block_station_set_button);
    }
  }

  /** Convert block expiry to display status text. */
  private static String getStationBlockingStatusText(Context context, Long endTimeInMillis) {
    // End time 0 is treated as blocked with no end, so the status invites adding one; for example,
    // 0 yields the add-end-time text and a future time yields the formatted time.
    if (!FamilyWifiUtils.isStationBlocked(endTimeInMillis) || endTimeInMillis == 0) {
      return context.getString(R.string.station_blocking_add_end_time_button);
    }
    return context.getString(
        R.string.station_blocking_item_blocked_fmt,
        DateUtilities.formatTimeMillis(endTimeInMillis));
  }

  /** Convert block expiry to string used in secondary text. */
  private static String getStationBlockingItemDescription(Context context,
                                                          Long endTimeInMillis) {
    // Three outcomes: unblocked, blocked indefinitely when the end time is 0, or blocked until the
    // formatted time.
    if (!FamilyWifiUtils.isStationBlocked(endTimeInMillis)) {
      return context.getString(R.string.station_blocking_item_unblocked);
    }
    if (endTimeInMillis == 0) {
      return context.getString(R.string.station_blocking_item_blocked_indefinitely);
    }
    return context.getString(
        R.string.station_blocking_item_blocked_fmt,
        DateUtilities.formatTimeMillis(endTimeInMillis));
  }

  /** Reloads the parsed schedules of the group into memory. */
  protected void refreshParsedSchedules() {
    // Cleared first so repeated refreshes do not accumulate duplicate schedules.
    parsedSchedules.clear();
    parsedSchedules.addAll(ScheduleUtils.getParsedSchedules(group));
  }

  protected List<ParsedSchedule> getActiveSchedules() {
    return ScheduleUtils.getActiveParsedSchedules(parsedSchedules);
  }

  protected ParsedSchedule getParsedScheduleById(String scheduleId) {
    // Linear search by id; returns null when nothing matches. scheduleId must be non-null because
    // equals is called on it.
    for (ParsedSchedule parsedSchedule : parsedSchedules) {
      if (scheduleId.equals(parsedSchedule.getId())) {
        return parsedSchedule;
      }
    }
    return null;
  }

  protected List<ParsedSchedule> getActiveSchedulesForStationSet(String stationSetId) {
    // Drives every schedule branch in the item builders; an empty parsedSchedules makes it empty
    // too.
    return ScheduleUtils.getActiveParsedSchedulesForStationSet(parsedSchedules, stationSetId);
  }

  // Subclasses override this to show active schedules in the info bar.
  protected void updateInfoBarWithActiveSchedules() {}

  protected void updateInfoBarWithActiveSchedules(List<ParsedSchedule> activeSchedules) {
    // Does nothing while offline, leaving the offline message in place; online, an empty list
    // hides the bar.
    if (isAppOnline() && isGroupOnline()) {
      if (!activeSchedules.isEmpty()) {
        updateInfoBar(FamilyWifiViewUtils.getActiveSchedulesInfo(this, activeSchedules));
      } else {
        hideInfoBar();
      }
    }
  }

  protected boolean isStationSetBlockedByScheduledBlocking(String navBarItemId) {
    // A set counts as schedule-blocked when at least one active schedule targets its id.
    return !getActiveSchedulesForStationSet(navBarItemId).isEmpty();
  }

  protected boolean isStationBlockedByScheduledBlocking(String stationId) {
    Optional<StationGroup> stationSet = GroupHelper.getStationSetByStationId(group, stationId);
    // A station inherits its set's scheduled block; a station in no set is never reported as
    // blocked here.
    return stationSet.isPresent()
        && isStationSetBlockedByScheduledBlocking(stationSet.get().getGroupId());
  }

  private Set<String> getChangingStations() {
    // Ids of stations whose blocking change the helper is still saving; they drive the
    // transitioning state and disabled rows.
    return updateStationBlockingHelper.getItemsBeingUpdated(IS_STATION);
  }

  private Set<String> getChangingStationSets() {
    return updateStationBlockingHelper.getItemsBeingUpdated(IS_STATION_SET);
  }

  protected ArrayMap<String, Long> getStationBlockingExpiries() {
    ArrayMap<String, Long> stationEndTimes =
        GroupHelper.extractBlockedStationExpiries(group, IS_STATION);
    // A null result is replaced with an empty map, so lookups return null, meaning not blocked,
    // instead of throwing.
    return stationEndTimes != null ? stationEndTimes : new ArrayMap<String, Long>();
  }

  private ArrayMap<String, Long> getStationSetBlockingExpiries() {
    ArrayMap<String, Long> stationSetEndTimes =
        GroupHelper.extractBlockedStationExpiries(group, IS_STATION_SET);
    return stationSetEndTimes != null ? stationSetEndTimes : new ArrayMap<String, Long>();
  }

  /**
   * When the set is being updated, its members with non-empty labels are disabled; a null set or
   * an idle set disables nothing.
   */
  private Set<String> getDisabledStations(StationGroup stationSet) {
    Set<String> toBeDisablesStations = Sets.newHashSet();
    if (stationSet == null) {
      return toBeDisablesStations;
    }
    List<StationName> stations = stationSet.getStations();
    if (getChangingStationSets().contains(stationSet.getGroupId())) {
      for (StationName station : stations) {
        String label = station.getLabel();
        if (!label.isEmpty()) {
          toBeDisablesStations.add(label);
        }
      }
    }
    return toBeDisablesStations;
  }

  private Set<String> getDisabledStationSets(StationGroup stationSet) {
    Set<String> toBeDisablesSet = Sets.newHashSet();
    if (stationSet == null) {
      return toBeDisablesSet;
    }
    List<StationName> stations = stationSet.getStations();
    final Set<String> beingChangedStations = getChangingStations();
    // One member being updated on its own disables the whole set, so set and station changes are
    // not issued together.
    if (Iterables.any(stations, station -> beingChangedStations.contains(station.getLabel()))) {
      toBeDisablesSet.add(stationSet.getGroupId());
    }
    return toBeDisablesSet;
  }

  protected List<UsageManager$ClientUsageSummary> getStationsUsageInfo() {
    // Collects stations that belong to sets, plus stations blocked immediately, and requests their
    // usage over a two-day range.
    Set<String> userStations = UsageManager.getStationsInOtherSets(
        GroupHelper.extractStationSets(group), null);
    userStations.addAll(FamilyWifiUtils.getImmediateBlockedStations(group));
    List<UsageManager$ClientUsageSummary> clientUsageSummaries =
        usageManager.getHistoricalUsageSummary(
            UsageManager$UsageRange.create2DayRange(), userStations);
    // A null summary is logged and replaced with an empty list so callers can iterate safely.
    if (clientUsageSummaries == null) {
      AppLogger.error(null, "Station list not expected to be null");
      clientUsageSummaries = new ArrayList<>();
    }
    return clientUsageSummaries;
  }

  /**
   * Dialog to warn that pausing the Wi-Fi for this station will disconnect your phone. If user want
   * to continue, the device will be disconnected once pause complete.
   */
  public static class BlockThisStationDialog extends DialogFragment {

    /**
     * Argument bundle keys; the values travel in the fragment arguments, which the platform
     * restores when the dialog is recreated.
     */
    public static final String IS_STATION = "is_station";
    public static final String IS_PAUSED = "is_paused";
    public static final String ID = "id";

    public static BlockThisStationDialog newInstance(
        boolean isPaused, boolean isStation, String itemId) {
      BlockThisStationDialog blockThisStationDialog = new BlockThisStationDialog();

      Bundle args = new Bundle();
      args.putBoolean(IS_STATION, isStation);
      args.putBoolean(IS_PAUSED, isPaused);
      args.putString(ID, itemId);
      blockThisStationDialog.setArguments(args);

      return blockThisStationDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      final boolean isStation = getArguments().getBoolean(IS_STATION);
      final boolean isPaused = getArguments().getBoolean(IS_PAUSED);
      final String id = getArguments().getString(ID);

      // The cast requires the host to be a FamilyWifiBaseActivity, the only activity that shows
      // this dialog in the code here.
      final FamilyWifiBaseActivity activity = ((FamilyWifiBaseActivity) getActivity());

      Dialog dialog = new AlertDialog.Builder(activity)
          .setTitle(isStation
              ? R.string.family_wifi_dialog_title_block_this_station
              : R.string.family_wifi_dialog_title_block_this_station_set)
          .setMessage(isStation
              ? R.string.family_wifi_dialog_body_block_this_station
              : R.string.family_wifi_dialog_body_block_this_station_set)
          .setPositiveButton(
              R.string.family_wifi_action_pause,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                  // Repeats the call that showDialogOrBlock deferred, with the paused flag
                  // captured when the click happened.
                  activity.immediateBlock(isPaused, isStation, id);
                }
              })
          .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
              // Cancelling routes through onCancel, which redraws the item.
              dialogInterface.cancel();
            }
          })
          .create();
      // An outside touch also cancels, so it too reaches onCancel and the redraw.
      dialog.setCanceledOnTouchOutside(true);

      return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
      // The activity may be gone if the dialog is cancelled during teardown; the redraw restores
      // the pause view from current state.
      Activity activity = getActivity();
      if (activity != null) {
        ((FamilyWifiBaseActivity) activity).refreshStatesAndUi();
      }
    }
  }
}
