/*
 * Shared base for screens that show and toggle network blocking for single stations and for
 * station sets. Its item builders combine the group's parsed schedules, the per-id blocking
 * expiries and the ids the UpdateStationBlockingHelper is still writing into a list row or a
 * primary header with a pause button. An active schedule always takes precedence over immediate
 * blocking when the button state is chosen. Pause clicks start helper updates and then call
 * refreshStatesAndUi. Navigation clicks and back presses are queued in pendingIntentOnSaveComplete
 * and shouldFinishOnSaveComplete, and checkOngoingUpdates acts on them only once the helper
 * reports that no update is in progress.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageSummary;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageRange;
import com.google.android.apps.access.wifi.consumer.app.familywifi.BaseItem$GeneralItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.BaseItem$PrimaryItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiViewUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.ParsedSchedule;
import com.google.android.apps.access.wifi.consumer.app.familywifi.ScheduleUtils;
import com.google.android.apps.access.wifi.consumer.app.views.AnimatedPauseView;
import com.google.android.apps.access.wifi.consumer.app.views.SmallPauseView;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.api.services.accesspoints.v2.model.StationSet;
import com.google.api.services.accesspoints.v2.model.StationSetMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ArrayMap;
import unnamed.CompatUtils;
import unnamed.Logger;

/**
 * A base Activity that provides methods to help with Family WiFi functionality.
 */
public abstract class FamilyWifiBaseActivity extends JetstreamActionBarActivity {

  /**
   * Flags passed to the blocking helper and GroupHelper to choose whether an id names a single
   * station or a station set.
   */
  public static final boolean IS_STATION = true;
  public static final boolean IS_STATION_SET = false;

  /**
   * Created in onCreateDelegate; every blocking toggle and every in-progress lookup goes through
   * this helper, so it must exist before any item is built.
   */
  public UpdateStationBlockingHelper updateStationBlockingHelper;
  public UsageManager usageManager;
  /**
   * Filled by refreshParsedSchedules and cleared in onPauseDelegate; every active-schedule lookup
   * in this class reads this list, so subclasses must refresh it before building items.
   */
  public List<ParsedSchedule> parsedSchedules = new ArrayList<>();

  /**
   * Deferred navigation and finish requests, both consumed by checkOngoingUpdates once no blocking
   * update is pending.
   */
  public Intent pendingIntentOnSaveComplete;
  public boolean shouldFinishOnSaveComplete;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    // Whenever the app or group online state changes, the offline notice and the schedule notice
    // in the info bar are redrawn.
    enableBackgroundRefreshes(true, true, false, new GroupRefreshCallback() {
      @Override
      public void onAnyOnlineStateChange(boolean newAppOnline, boolean newGroupOnline) {
        updateInfoBarWithOfflineStatus();
        updateInfoBarWithActiveSchedules();
      }
    });
    updateInfoBarWithOfflineStatus();
    usageManager = application.getUsageManager(groupId);
    updateStationBlockingHelper = new UpdateStationBlockingHelper(
        this /* context */,
        groupListManager,
        new UpdateStationBlockingHelper.Callback() {
          // Runs when a blocking update finishes. It first settles any queued finish or
          // navigation, then shows the error toast on failure, and redraws last so that rows leave
          // their disabled or animating state.
          @Override
          public void onCompleted(boolean success, int errorResourceId) {
            checkOngoingUpdates();
            if (!success) {
              Toast.makeText(getApplicationContext(), getString(errorResourceId), Toast.LENGTH_LONG)
                  .show();
            }
            refreshStatesAndUi();
          }
        });
  }

  @Override
  public void onBackPressed() {
    // Finishing is postponed rather than done at once, so a back press during a save shows the
    // progress dialog and the activity closes only after the helper's completion callback calls
    // checkOngoingUpdates again.
    shouldFinishOnSaveComplete = true;
    checkOngoingUpdates();
  }

  @Override
  protected void onPauseDelegate() {
    super.onPauseDelegate();
    parsedSchedules.clear();
  }

  /**
   * Example: the user taps a row while an update runs, so a pending intent exists and the dialog
   * is shown. When the helper completes, this runs again with no update in progress, dismisses the
   * dialog, starts the activity and clears the intent. If a finish was also requested, finishing
   * wins and the intent is never started.
   */
  protected void checkOngoingUpdates() {
    Logger.debug(
        null,
        "isUpdateInProgress=%s, shouldFinish=%s, hasPendingIntent=%s",
        updateStationBlockingHelper.hasUpdatesInProgress(),
        shouldFinishOnSaveComplete,
        pendingIntentOnSaveComplete);
    if (updateStationBlockingHelper.hasUpdatesInProgress()) {
      if (shouldFinishOnSaveComplete || pendingIntentOnSaveComplete != null) {
        ProgressDialogFragment.showDialog(getFragmentManager(), R.string.message_updating_settings);
      }
    } else {
      ProgressDialogFragment.dismissDialog(getFragmentManager());
      if (shouldFinishOnSaveComplete) {
        finish();
      } else if (pendingIntentOnSaveComplete != null) {
        startActivity(pendingIntentOnSaveComplete);
        pendingIntentOnSaveComplete = null;
      }
    }
  }

  protected abstract void refreshStatesAndUi();

  protected void refreshGroup() {
    // Reloads the group from the manager by id. If the group is gone, the field becomes null and
    // the activity finishes, so callers should not touch group after this path runs.
    group = groupListManager.getGroupById(group.getId());
    if (group == null) {
      Logger.error(null, "Group is null.");
      finish();
    }
  }

  protected void setPendingIntent(Intent pendingIntent) {
    pendingIntentOnSaveComplete = pendingIntent;
  }

  /**
   * Builds a list row for one station. If the station's set has an active schedule, the button is
   * shown paused without animation, and a tap only shows a toast. Otherwise the paused state comes
   * from the station's expiry, and the button animates while the helper is updating that station.
   */
  protected BaseItem$GeneralItem createStationItem(UsageManager$ClientUsageData usageData) {
    SmallPauseView smallPauseView = FamilyWifiViewUtils.getOrCreateSmallPauseButton(
        this /* context */, usageData.getShmac());
    BaseItem$GeneralItem item =
        new BaseItem$GeneralItem()
            .setTitle(usageData.getDisplayName(this /* context */))
            .setEndView(smallPauseView)
            .setBodyCallback(
                createBodyOnClickListener(
                    FamilyWifiStationActivity.class, "stationId",
                    usageData.getShmac()));
    // A station that belongs to no set can't be schedule-blocked, so it goes straight to the
    // expiry-based branch. In that case getDisabledStations(null) returns an empty set and the row
    // stays enabled.
    StationSet stationSet = GroupHelper.getStationSetByStationId(group, usageData.getShmac());
    if (stationSet != null) {
      List<ParsedSchedule> activeSchedules =
          getActiveSchedulesForStationSet(stationSet.getId());
      if (!activeSchedules.isEmpty()) {
        initializeAnimatedPauseView(
            smallPauseView,
            true /* isPaused */,
            false /* animatePause */,
            createScheduledBlockingListener());
        ParsedSchedule activeSchedule =
            ScheduleUtils.findActiveAndEndsLastSchedule(activeSchedules);
        return item.setButtonContentDescription(
            getStationBlockingContentDescription(
                this /* context */, IS_STATION, true /* isBlocked */))
            .setDescription(FamilyWifiViewUtils.getScheduleBlockingStatusText(
                this /* context */, activeSchedule))
            .setEnabled(!getDisabledStations(stationSet).contains(
                usageData.getShmac()));
      }
    }
    Long expiry = getStationBlockingExpiries().get(usageData.getShmac());
    initializeAnimatedPauseView(
        smallPauseView,
        FamilyWifiUtils.isStationBlocked(expiry),
        getChangingStations().contains(usageData.getShmac()),
        createImmediateBlockingPauseButtonOnClickListener(
            smallPauseView, IS_STATION, usageData.getShmac()));
    return item
        .setDescription(getStationBlockingItemDescription(this /* context */, expiry))
        .setButtonContentDescription(
            getStationBlockingContentDescription(this /* context */, IS_STATION,
                FamilyWifiUtils.isStationBlocked(expiry)))
        .setEnabled(!getDisabledStations(stationSet).contains(usageData.getShmac()));
  }

  /**
   * Works like createStationItem, but for a set: schedules are looked up by the set's own id, the
   * enabled state is fixed when the row is built, and the row is disabled while any member station
   * is being updated.
   */
  protected BaseItem$GeneralItem createStationSetItem(StationSet stationSet, Drawable icon) {
    SmallPauseView smallPauseView = FamilyWifiViewUtils.getOrCreateSmallPauseButton(
        this /* context */, stationSet.getId());
    BaseItem$GeneralItem item =
        new BaseItem$GeneralItem()
            .setTitle(stationSet.getName())
            .setBodyCallback(
                createBodyOnClickListener(
                    FamilyWifiStationSetActivity.class, "stationSetId",
                    stationSet.getId()))
            .setStartIcon(icon)
            .setEnabled(!getDisabledStationSets(stationSet).contains(stationSet.getId()))
            .setEndView(smallPauseView);
    List<ParsedSchedule> activeSchedules = getActiveSchedulesForStationSet(stationSet.getId());
    if (!activeSchedules.isEmpty()) {
      initializeAnimatedPauseView(
          smallPauseView,
          true /* isPaused */,
          false /* animatePause */,
          createScheduledBlockingListener());
      ParsedSchedule activeSchedule = ScheduleUtils.findActiveAndEndsLastSchedule(activeSchedules);
      return item
          .setButtonContentDescription(
              getStationBlockingContentDescription(
                  this /* context */, IS_STATION_SET, true /* isBlocked */))
          .setDescription(
              FamilyWifiViewUtils.getScheduleBlockingStatusText(this /* context */, activeSchedule));
    }
    Long expiry = getStationSetBlockingExpiries().get(stationSet.getId());
    initializeAnimatedPauseView(
        smallPauseView,
        FamilyWifiUtils.isStationBlocked(expiry),
        getChangingStationSets().contains(stationSet.getId()),
        createImmediateBlockingPauseButtonOnClickListener(
            smallPauseView, IS_STATION_SET, stationSet.getId()));
    return item
        .setDescription(getStationBlockingItemDescription(this /* context */, expiry))
        .setButtonContentDescription(getStationBlockingContentDescription(
            this /* context */, IS_STATION_SET, FamilyWifiUtils.isStationBlocked(expiry)));
  }

  /**
   * Header variant for a single station. The status line either describes the active schedule,
   * where a tap shows the schedule toast, or describes the immediate block, where a tap opens
   * EndStationBlockingActivity to set an end time.
   */
  protected BaseItem$PrimaryItem createStationPrimaryItem(
      UsageManager$ClientUsageData usageData, AnimatedPauseView animatedPauseView) {
    BaseItem$PrimaryItem item =
        new BaseItem$PrimaryItem()
            .setTitle(usageData.getDisplayName(this /* context */))
            .setDescription(usageData.getFriendlyType())
            .setContentView(animatedPauseView)
            .setIcon(CompatUtils.getDrawable(getResources(), R.drawable.quantum_ic_timer_grey600_24, null /* theme */))
            .setEnabled(true);
    StationSet stationSet = GroupHelper.getStationSetByStationId(group, usageData.getShmac());
    if (stationSet != null) {
      List<ParsedSchedule> activeSchedules =
          getActiveSchedulesForStationSet(stationSet.getId());
      if (!activeSchedules.isEmpty()) {
        initializeAnimatedPauseView(
            animatedPauseView,
            true /* isPaused */,
            false /* animatePause */,
            createScheduledBlockingListener());
        ParsedSchedule activeSchedule =
            ScheduleUtils.findActiveAndEndsLastSchedule(activeSchedules);
        return item.setButtonContentDescription(
            getStationBlockingContentDescription(
                this /* context */, IS_STATION, true /* isBlocked */))
            .setStatus(FamilyWifiViewUtils.getScheduleBlockingStatusText(
                this /* context */, activeSchedule))
            .setStatusCallback(createScheduledBlockingListener());
      }
    }
    Long expiry = getStationBlockingExpiries().get(usageData.getShmac());
    initializeAnimatedPauseView(
        animatedPauseView,
        FamilyWifiUtils.isStationBlocked(expiry),
        getChangingStations().contains(usageData.getShmac()),
        createImmediateBlockingPauseButtonOnClickListener(
            animatedPauseView, IS_STATION, usageData.getShmac()));
    return item
        .setButtonContentDescription(
            getStationBlockingContentDescription(this /* context */, IS_STATION,
                FamilyWifiUtils.isStationBlocked(expiry)))
        .setStatus(getStationBlockingStatusText(this /* context */, expiry))
        .setStatusCallback(
            createEndBlockingStatusOnClickListener(
                "stationId", usageData.getShmac()));
  }

  /**
   * Header variant for a station set. It mirrors createStationPrimaryItem but uses set ids, hides
   * the divider, and is enabled only while none of its members is being updated.
   */
  protected BaseItem$PrimaryItem createStationSetPrimaryItem(
      StationSet stationSet, AnimatedPauseView animatedPauseView) {
    BaseItem$PrimaryItem item =
        new BaseItem$PrimaryItem()
            .setTitle(stationSet.getName())
            .setShowDivider(false)
            .setContentView(animatedPauseView)
            .setIcon(CompatUtils.getDrawable(getResources(), R.drawable.quantum_ic_timer_grey600_24, null /* theme */))
            .setEnabled(!getDisabledStationSets(stationSet).contains(stationSet.getId()));
    List<ParsedSchedule> activeSchedules = getActiveSchedulesForStationSet(stationSet.getId());
    if (!activeSchedules.isEmpty()) {
      initializeAnimatedPauseView(
          animatedPauseView,
          true /* isPaused */,
          false /* animatePause */,
          createScheduledBlockingListener());
      ParsedSchedule activeSchedule = ScheduleUtils.findActiveAndEndsLastSchedule(activeSchedules);
      return item.setButtonContentDescription(
          getStationBlockingContentDescription(this /* context */, IS_STATION_SET,
              true /* isBlocked */))
          .setStatus(FamilyWifiViewUtils.getScheduleBlockingStatusText(
              this /* context */, activeSchedule))
          .setStatusCallback(createScheduledBlockingListener());
    }
    Long expiry = getStationSetBlockingExpiries().get(stationSet.getId());
    initializeAnimatedPauseView(
        animatedPauseView,
        FamilyWifiUtils.isStationBlocked(expiry),
        getChangingStationSets().contains(stationSet.getId()),
        createImmediateBlockingPauseButtonOnClickListener(
            animatedPauseView, IS_STATION_SET, stationSet.getId()));
    return item
        .setButtonContentDescription(
            getStationBlockingContentDescription(
                this /* context */, IS_STATION_SET, FamilyWifiUtils.isStationBlocked(expiry)))
        .setStatus(getStationBlockingStatusText(this /* context */, expiry))
        .setStatusCallback(
            createEndBlockingStatusOnClickListener(
                "stationSetId", stationSet.getId()));
  }

  private static void initializeAnimatedPauseView(
      AnimatedPauseView animatedPauseView, boolean isPaused, boolean animatePause,
      View.OnClickListener onClickListener) {
    animatedPauseView.setState(isPaused, animatePause);
    animatedPauseView.setOnClickListener(onClickListener);
  }

  /**
   * The request follows the view's current state rather than the group data. A paused view sends
   * an unblock request and an unpaused view sends a block request. The redraw that follows sees
   * the id in the helper's changing set, so the button animates.
   */
  private View.OnClickListener createImmediateBlockingPauseButtonOnClickListener(
      final AnimatedPauseView animatedPauseView, final boolean isStation, final String id) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (animatedPauseView.isPaused()) {
          updateStationBlockingHelper.updateStationBlocking(
              group, isStation, id, false /* block */);
        } else {
          updateStationBlockingHelper.updateStationBlocking(
              group, isStation, id, true /* block */);
        }
        refreshStatesAndUi();
      }
    };
  }

  /**
   * The value is stored under the given extra key; callers pass a station's shmac under
   * "stationId" or a set id under "stationSetId". Navigation is queued, not started, so it waits
   * for any running blocking update.
   */
  private View.OnClickListener createBodyOnClickListener(
      final Class<?> cls, final String id, final String shmac) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(FamilyWifiBaseActivity.this /* context */, cls);
        intent.putExtra(id, shmac);
        intent.putExtra("groupId", group.getId());
        setPendingIntent(intent);
        checkOngoingUpdates();
      }
    };
  }

  /**
   * Queues EndStationBlockingActivity for the given station or set, and, like body taps, waits for
   * pending updates before opening it.
   */
  private View.OnClickListener createEndBlockingStatusOnClickListener(
      final String idType, final String id) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent =
            new Intent(FamilyWifiBaseActivity.this /* context */, EndStationBlockingActivity.class);
        intent.putExtra(idType, id);
        intent.putExtra("groupId", group.getId());
        setPendingIntent(intent);
        checkOngoingUpdates();
      }
    };
  }

  /**
   * Schedule blocking can't be toggled here; a tap only explains how to change it and then
   * redraws.
   */
  private View.OnClickListener createScheduledBlockingListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Toast.makeText(FamilyWifiBaseActivity.this /* context */,
            R.string.family_wifi_toast_schedule_blocking_change_end_time,
            Toast.LENGTH_LONG)
            .show();
        refreshStatesAndUi();
      }
    };
  }

  /**
   * A block with a real end time shows that time. Any other case, whether unblocked or blocked
   * with expiry 0, shows the label inviting the user to add an end time.
   */
  private static String getStationBlockingStatusText(Context context, Long expiry) {
    return FamilyWifiUtils.isStationBlocked(expiry) && expiry != 0
        ? context.getString(
            R.string.station_blocking_item_blocked_fmt,
            DateUtilities.formatTimeMillis(expiry))
        : context.getString(R.string.station_blocking_add_end_time_button);
  }

  /**
   * Three outcomes: unblocked; blocked with expiry 0, shown as indefinite; or blocked until the
   * formatted expiry time.
   */
  private static String getStationBlockingItemDescription(Context context, Long expiry) {
    return !FamilyWifiUtils.isStationBlocked(expiry)
        ? context.getString(R.string.station_blocking_item_unblocked)
        : expiry == 0
            ? context.getString(R.string.station_blocking_item_blocked_indefinitely)
            : context.getString(R.string.station_blocking_item_blocked_fmt,
                DateUtilities.formatTimeMillis(expiry));
  }

  /**
   * The text describes what the button will do, so a blocked item is announced as an unblock
   * action and an unblocked one as a block action.
   */
  private static String getStationBlockingContentDescription(Context context, boolean isStation,
      boolean isBlocked) {
    return isBlocked
        ? context.getString(isStation
            ? R.string.accessible_station_blocking_unblock_station_button
            : R.string.accessible_station_blocking_unblock_station_set_button)
        : context.getString(isStation
            ? R.string.accessible_station_blocking_block_station_button
            : R.string.accessible_station_blocking_block_station_set_button);
  }

  /**
   * The list is cleared and refilled in place rather than replaced, so the field always refers to
   * the same list object.
   */
  protected void refreshParsedSchedules() {
    parsedSchedules.clear();
    parsedSchedules.addAll(ScheduleUtils.getParsedSchedules(group));
  }

  protected List<ParsedSchedule> getActiveSchedules() {
    return ScheduleUtils.getActiveParsedSchedules(parsedSchedules);
  }

  /**
   * Linear scan that returns the first schedule whose id matches, or null. The id argument must be
   * non-null because equals is called on it.
   */
  protected ParsedSchedule getParsedScheduleById(String id) {
    for (ParsedSchedule schedule : parsedSchedules) {
      if (id.equals(schedule.getId())) {
        return schedule;
      }
    }
    return null;
  }

  protected List<ParsedSchedule> getActiveSchedulesForStationSet(String stationSetId) {
    return ScheduleUtils.getActiveParsedSchedulesForStationSet(parsedSchedules, stationSetId);
  }

  /**
   * Empty here; it is called from the online-state callback, so a subclass override is where the
   * schedule notice gets refreshed.
   */
  protected void updateInfoBarWithActiveSchedules() {
  }

  /**
   * The bar is left alone while the app or group is offline, so the offline notice set by
   * updateInfoBarWithOfflineStatus is not overwritten.
   */
  protected void updateInfoBarWithActiveSchedules(List<ParsedSchedule> activeSchedules) {
    if (isAppOnline() && isGroupOnline()) {
      if (!activeSchedules.isEmpty()) {
        updateInfoBar(FamilyWifiViewUtils.getActiveSchedulesInfo(this /* context */,
            activeSchedules));
      } else {
        hideInfoBar();
      }
    }
  }

  protected boolean isStationSetBlockedByScheduledBlocking(String stationSetId) {
    return !getActiveSchedulesForStationSet(stationSetId).isEmpty();
  }

  /**
   * A station counts as schedule-blocked only through its station set; a station in no set always
   * yields false.
   */
  protected boolean isStationBlockedByScheduledBlocking(String stationId) {
    StationSet stationSet = GroupHelper.getStationSetByStationId(group, stationId);
    return stationSet != null && isStationSetBlockedByScheduledBlocking(stationSet.getId());
  }

  private Set<String> getChangingStations() {
    return updateStationBlockingHelper.getItemsBeingUpdated(IS_STATION);
  }

  private Set<String> getChangingStationSets() {
    return updateStationBlockingHelper.getItemsBeingUpdated(IS_STATION_SET);
  }

  /**
   * Returns an empty map instead of null, so callers can call get directly. A missing id yields a
   * null expiry, which is then passed to isStationBlocked.
   */
  protected ArrayMap<String, Long> getStationBlockingExpiries() {
    ArrayMap<String, Long> map = GroupHelper.extractBlockedStationExpiries(
        group, IS_STATION);
    return map == null ? new ArrayMap<>() : map;
  }

  private ArrayMap<String, Long> getStationSetBlockingExpiries() {
    ArrayMap<String, Long> map = GroupHelper.extractBlockedStationExpiries(
        group, IS_STATION_SET);
    return map == null ? new ArrayMap<>() : map;
  }

  /**
   * A station is disabled while the set containing it is being updated. Example: set S has members
   * A and B; while S is changing, this returns {A, B}, and members with null or empty station ids
   * are skipped.
   */
  private Set<String> getDisabledStations(StationSet stationSet) {
    Set<String> disabledStations = CompatUtils.newHashSet();
    if (stationSet != null) {
      List<StationSetMember> stationSetMembers = stationSet.getMembers();
      if (stationSetMembers != null && getChangingStationSets().contains(stationSet.getId())) {
        for (StationSetMember stationSetMember : stationSetMembers) {
          if (stationSetMember != null
              && !TextUtils.isEmpty(stationSetMember.getStationId())) {
            disabledStations.add(stationSetMember.getStationId());
          }
        }
      }
    }
    return disabledStations;
  }

  /**
   * The reverse rule: the set is disabled while any member station is being updated. Example: if
   * member A of set S is changing, this returns {S}; otherwise, or for a null set or member list,
   * it returns an empty set.
   */
  private Set<String> getDisabledStationSets(StationSet stationSet) {
    Set<String> disabledStations = CompatUtils.newHashSet();
    if (stationSet != null) {
      List<StationSetMember> stationSetMembers = stationSet.getMembers();
      Set<String> changingStations = getChangingStations();
      if (stationSetMembers != null && CompatUtils.any(stationSetMembers,
          member -> changingStations.contains(member.getStationId()))) {
        disabledStations.add(stationSet.getId());
      }
    }
    return disabledStations;
  }

  /**
   * Collects 7-day usage summaries. The exclusion set holds the stations that
   * getStationsInOtherSets returns for all of the group's sets, plus every immediately blocked
   * station. A null result is logged and replaced with an empty list, so callers never receive
   * null.
   */
  protected List<UsageManager$ClientUsageSummary> getStationsUsageInfo() {
    Set<String> excludeClients =
        UsageManager.getStationsInOtherSets(GroupHelper.extractStationSets(group), null);
    excludeClients.addAll(FamilyWifiUtils.getImmediateBlockedStations(group));
    List<UsageManager$ClientUsageSummary> summaries =
        usageManager.getHistoricalUsageSummary(UsageManager$UsageRange.create7DayRange(), excludeClients);
    if (summaries == null) {
      Logger.error(null, "Station list not expected to be null");
      summaries = new ArrayList<>();
    }
    return summaries;
  }
}
