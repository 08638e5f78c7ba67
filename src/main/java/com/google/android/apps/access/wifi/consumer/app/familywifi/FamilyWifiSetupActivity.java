/*
 * Runs a multi-screen family Wi-Fi setup wizard as a state machine whose states are plain strings.
 * setState stores the new state, clears the back target, the stations-loaded target and the info
 * dialog, then calls one enterState method that builds a UiState for FlowUiManager and sets its
 * own back target; buttons move between states through ChangeStateOnClickListener. The flow has
 * three stages: grouping stations (taken from two days of historical usage) into a named set,
 * creating a blocking schedule over chosen sets, and saving content-filtering policies (safe
 * search plus block and allow domains) through ContentFilteringPolicyHelper. Intent extras choose
 * the entry state, and a saved Bundle restores the state, set name and selected station ids.
 * Network operations are kept in fields so onPauseDelegate can cancel them, and onResumeDelegate
 * re-enters the stored state, which rebuilds the screen and reissues any pending save.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$dimen;
import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$menu;
import com.google.android.apps.access.wifi.consumer.R$plurals;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageSummary;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$TotalUsageComparator;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$UsageRange;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ScheduleDays;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ContentFilteringPolicyHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ContentFilteringUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ContentFilteringViewUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.FamilyWifiLocalizeUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.FamilyWifiViewUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ScheduleUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.TimePickerOnClickListener;
import com.google.android.apps.access.wifi.consumer.app.familywifi.views.AddThisStationToLabelDialog;
import com.google.android.apps.access.wifi.consumer.app.familywifi.views.AddThisStationToLabelDialog$Callback;
import com.google.android.apps.access.wifi.consumer.app.familywifi.views.FamilyWifiSetupProgressView;
import com.google.android.apps.access.wifi.consumer.app.familywifi.views.SelectThisLabelDialog;
import com.google.android.apps.access.wifi.consumer.app.familywifi.views.SelectThisLabelDialog$Callback;
import com.google.android.apps.access.wifi.consumer.app.uiflow.FlowUiManager;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.BlockingSchedule;
import org.joda.time.LocalTime;
import com.google.common.collect.ImmutableSet;
import unnamed.CollectionUtils;
import unnamed.CreateBlockingScheduleRequest;
import unnamed.CreateStationSetResponse;
import unnamed.FamilyHubServiceMethods;
import unnamed.ListGroupsResponse;
import com.google.common.collect.Iterables;
import com.google.common.base.Optional;
import android.support.v4.content.res.ResourcesCompat;
import unnamed.FilteringMode;
import unnamed.ScheduleModification;
import unnamed.StationGroup;
import unnamed.StationName;
import unnamed.StationSchedule;
import unnamed.StationSetUpdate;
import unnamed.StationsServiceMethods;

/** Setup family Wi-Fi. */
public class FamilyWifiSetupActivity extends JetstreamActionBarActivity
    implements
        UsageRetrievalHelper.HistoricalUsageCallback,
        AddThisStationToLabelDialog$Callback,
        SelectThisLabelDialog$Callback {

  public static final String LOG_TAG = FamilyWifiSetupActivity.class.getName();

  // Keys for instance states saved before destroy.
  public static final String SAVED_STATE_CURRENT_STATE = "current_state";
  public static final String SAVED_STATE_SET_NAME = "set_name";
  public static final String SAVED_STATE_SELECTED_STATION_IDS = "selected_station_ids";

  // States of the state machine.
  public static final String STATE_UNKNOWN = "STATE_UNKNOWN";
  /**
   * These values are compared in setState's switch and written to the saved Bundle, so changing a
   * value changes which screen a restored Bundle opens. STATE_UNKNOWN above is also the "no
   * target" marker for stateOnBackPressed and stateOnStationsLoaded.
   */
  public static final String STATE_INTRO = "STATE_INTRO";
  public static final String STATE_SET_INTRO = "STATE_SET_INTRO";
  public static final String STATE_ENTER_NAME = "STATE_ENTER_NAME";
  public static final String STATE_LOADING_STATIONS = "STATE_LOADING_STATIONS";
  public static final String STATE_SELECT_STATIONS = "STATE_SELECT_STATIONS";
  public static final String STATE_SAVE_SET = "STATE_SAVE_SET";
  public static final String STATE_SAVE_SET_FAILED = "STATE_SAVE_SET_FAILED";
  public static final String STATE_PROGRESS_STEP_1 = "STATE_PROGRESS_STEP_1";
  public static final String STATE_SET_SUMMARY = "STATE_SET_SUMMARY_";
  public static final String STATE_SCHEDULE_INTRO = "STATE_SCHEDULE_INTRO";
  public static final String STATE_SCHEDULE_SETUP = "STATE_SCHEDULE_SETUP";
  public static final String STATE_SCHEDULE_CHOOSE_NAME = "STATE_SCHEDULE_CHOOSE_NAME";
  public static final String STATE_SCHEDULE_CHOOSE_LABELS = "STATE_SCHEDULE_CHOOSE_LABELS";
  public static final String STATE_SCHEDULE_CHOOSE_TIME = "STATE_SCHEDULE_CHOOSE_TIME";
  public static final String STATE_SCHEDULE_CHOOSE_DAYS = "STATE_SCHEDULE_CHOOSE_DAYS";
  public static final String STATE_SCHEDULE_CUSTOM_DAYS = "STATE_SCHEDULE_CUSTOM_DAYS";
  public static final String STATE_SCHEDULE_SAVING = "STATE_SCHEDULE_SAVING";
  public static final String STATE_SCHEDULE_SUMMARY = "STATE_SCHEDULE_SUMMARY";
  public static final String STATE_PROGRESS_STEP_2 = "STATE_PROGRESS_STEP_2";
  public static final String STATE_CF_INTRO = "STATE_CF_INTRO";
  public static final String STATE_CF_SAFE_SEARCH_SETUP = "STATE_CF_SAFE_SEARCH_SETUP";
  public static final String STATE_CF_BLOCK_LIST_INTRO = "STATE_CF_BLOCK_LIST_INTRO";
  public static final String STATE_CF_BLOCK_LIST_SETUP = "STATE_CF_BLOCK_LIST_SETUP";
  public static final String STATE_CF_SAVING = "STATE_CF_SAVING";
  public static final String STATE_CF_SUMMARY = "STATE_CF_SUMMARY";
  public static final String STATE_CF_DONE = "STATE_CF_DONE";
  public static final String STATE_DONE = "STATE_DONE";
  public static final String STATE_ALL_DONE = "STATE_ALL_DONE";

  /**
   * Tags passed to DialogFragment.show for the info, this-device and this-label dialogs.
   */
  public static final String TAG_INFO_DIALOG_FRAGMENT = "tag_info_dialog_fragment";
  public static final String BLOCK_THIS_DEVICE_DIALOG_TAG = "block_this_device_dialog_tag";
  public static final String SELECT_THIS_LABEL_DIALOG_TAG = "select_this_label_dialog_tag";

  /**
   * A single pressed state mapped to a single color, shared by every preselect schedule icon
   * through createIconWithInkEffect.
   */
  public static final ColorStateList RIPPLE_COLOR_STATE =
      new ColorStateList(
          new int[][] {new int[] {android.R.attr.state_pressed}}, new int[] {0xF5F5F5});

  // Label colors as opaque ARGB values.
  public static final int[] labelColors = {
    -16540699, -5552196, -16689253, -8708190, -16738393, -1294214, -16742021, -4056997, -16757440,
    -765666, -13407970, -4246004, -4362653,
  };

  /**
   * Default hours applied by setDefaultScheduledTime. Bedtime ends at 6, before its start of 20,
   * so that schedule crosses midnight; recordScheduleAnalytics wraps such durations by adding one
   * day.
   */
  public static final int HOMEWORK_DEFAULT_START_TIME = 17;
  public static final int HOMEWORK_DEFAULT_END_TIME = 18;
  public static final int BEDTIME_DEFAULT_START_TIME = 20;
  public static final int BEDTIME_DEFAULT_END_TIME = 6;
  /**
   * The schedule-name validator compares the trimmed length against this limit, so surrounding
   * spaces do not count toward it.
   */
  public static final int SCHEDULE_NAME_MAX_LEN = 32;
  /**
   * Bedtime icons for sets that already have that schedule are drawn with the lower alpha;
   * homework and custom icons use full alpha.
   */
  public static final int SCHEDULE_ICON_BACKGROUND_ALPHA = 255;
  public static final int SCHEDULE_ICON_DISABLED_BACKGROUND_ALPHA = 100;
  /**
   * Delay between tapping a preselect icon and acting on it; each tap handler wraps its work in
   * handler.postDelayed with this value.
   */
  public static final int SUGGESTED_SCHEDULE_PRESS_LATENCY_MS = 200;

  /**
   * Static, so one Handler serves every instance; a Handler built with no arguments uses the
   * Looper of the thread that runs the class initializer.
   */
  public static Handler handler = new Handler();

  /**
   * Current state string; written to the Bundle in onSaveInstanceState and re-entered by
   * onResumeDelegate.
   */
  public String state;
  /**
   * Target of the back button. setState resets it to STATE_UNKNOWN before each enter method runs,
   * so any screen that should allow going back must set it again, and it must be set before
   * getInitializedUiState is called.
   */
  public String stateOnBackPressed;
  /**
   * State to enter once historical usage arrives. Only enterStateLoadingStations sets it, and
   * setState clears it on every transition.
   */
  public String stateOnStationsLoaded;
  /**
   * Station sets picked for the schedule being built. Being a HashSet, add, remove and contains
   * depend on StationGroup equality.
   */
  public final Set<StationGroup> chosenStationSets = new HashSet<>();
  /**
   * Null until a row is chosen on the days screen; createSchedule and recordScheduleAnalytics read
   * it.
   */
  public ScheduleDays scheduleDays;
  /**
   * Holds Joda day numbers, 1 for Monday to 7 for Sunday, filled on the custom-days screen.
   */
  public final Set<Integer> customDays = new HashSet<>();
  /**
   * Null until a preset sets them or the user picks a time; the time screen's Next button rejects
   * nulls.
   */
  public LocalTime scheduleStartTime;
  public LocalTime scheduleEndTime;
  public String scheduleName;
  /**
   * Dialog shown by the info menu item. setState nulls it on every transition, and
   * updateMenuItemVisibility shows the item only while it is non-null.
   */
  public DialogFragment infoMenuItemDialogFragment;
  /**
   * Content-filtering policies keyed by station set id, where each value is tagged with exactly
   * that one id. It is filled by the safe-search screen and by CustomListSetupView, then read when
   * saving and in the summary.
   */
  public final Map<String, StationSchedule> contentFilteringPolicyMap = new HashMap<>();

  public boolean onlyAddDomainPolicy;
  public boolean isBlockList;

  /**
   * Name of the set being created. createStationSet treats a null or empty name as "already saved"
   * and skips the network call.
   */
  public String setName;
  /**
   * Station ids (shmac values) chosen for the new set; saved to and restored from the Bundle.
   */
  public Set<String> selectedStationIds;
  public MenuItem infoMenuItem;
  public UsageManager usageManager;
  public UsageRetrievalHelper usageRetrievalHelper;
  public FlowUiManager uiManager;
  /**
   * Null until historical usage loads; onResumeDelegate uses null to decide whether to fetch, and
   * enterStateSelectStations uses it to redirect to the loading screen.
   */
  public List<UsageManager$ClientUsageSummary> stations;
  /**
   * A private copy of the group's station sets, replaced by refreshStationSets;
   * createDefaultSchedules sorts it in place.
   */
  public List<StationGroup> stationSets;
  /**
   * Kept in a field, with the two below, so onPauseDelegate can cancel it or detach it and null it
   * out.
   */
  public JetstreamGrpcOperation<StationSetUpdate, CreateStationSetResponse>
      createStationSetOperation;
  public JetstreamGrpcOperation<CreateBlockingScheduleRequest, BlockingSchedule>
      createScheduleOperation;
  public JetstreamGrpcOperation$Callback<ListGroupsResponse> refreshGroupListCallback;
  public boolean onlyCreateSingleSet;
  public boolean bedtimeFlow;
  public boolean homeworkFlow;
  public boolean onlyCreateSchedule;
  public boolean onlySetupContentFiltering;
  public ContentFilteringPolicyHelper contentFilteringPolicyHelper;
  // Used to store sets created successfully for final summary on how many sets/schedules are
  // added successfully.
  public final List<StationGroup> addedStationSets = CollectionUtils.newArrayList();
  public final List<BlockingSchedule> addedSchedules = CollectionUtils.newArrayList();

  /**
   * Reads the entry-mode flags from the intent extras, restores saved progress, and creates the
   * helpers. It does not call setState; onResumeDelegate does that, so the first screen is built
   * on resume.
   */
  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    setStatusBarColor(
        ResourcesCompat.getColor(
            getResources(), R$color.jetstream_family_wifi_setup_background, null));

    setContentView(R$layout.activity_family_wifi_setup);
    setToolbar(R$id.toolbar_ui_flow);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    // Extras must be present. Each flag below defaults to false when absent, except isBlockList,
    // which defaults to true.
    Bundle extras =
        ErrorUtils.checkArgumentNotNull(getIntent().getExtras(), "Extras expected");
    onlyCreateSingleSet = extras.getBoolean("shouldCreateSingleStationSet", false);
    onlyCreateSchedule = extras.getBoolean("shouldOnlyCreateSchedule", false);
    onlySetupContentFiltering =
        extras.getBoolean("shouldOnlySetupContentFiltering", false);
    onlyAddDomainPolicy = extras.getBoolean("shouldOnlyAddDomainPolicy", false);
    isBlockList = extras.getBoolean("isBlockList", true);

    usageManager = application.getUsageManager(groupId);
    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);

    uiManager = new FlowUiManager(this, R$color.jetstream_family_wifi_setup_background);

    // Checked in order, so onlyAddDomainPolicy wins over content filtering, which wins over
    // schedule creation. Those three modes start at STATE_SET_INTRO when the group has no station
    // sets, because every later step works on existing sets. Example: shouldOnlyCreateSchedule
    // with two sets starts at STATE_SCHEDULE_INTRO, and with none at STATE_SET_INTRO.
    if (onlyAddDomainPolicy) {
      state =
          GroupHelper.getStationSetCount(group) == 0 ? STATE_SET_INTRO : STATE_CF_BLOCK_LIST_SETUP;
    } else if (onlySetupContentFiltering) {
      state = GroupHelper.getStationSetCount(group) == 0 ? STATE_SET_INTRO : STATE_CF_INTRO;
    } else if (onlyCreateSchedule) {
      state =
          GroupHelper.getStationSetCount(group) == 0 ? STATE_SET_INTRO : STATE_SCHEDULE_INTRO;
    } else if (onlyCreateSingleSet) {
      state = STATE_SET_INTRO;
    } else {
      state = STATE_INTRO;
    }

    // Created before the restore below so addAll has a target, and left empty on a fresh start.
    selectedStationIds = new HashSet<>();
    if (savedInstanceState != null) {
      // A saved state overrides the computed entry state, keeping the computed one only when the
      // key is absent.
      state = savedInstanceState.getString(SAVED_STATE_CURRENT_STATE, state);
      setName = savedInstanceState.getString(SAVED_STATE_SET_NAME, null);

      ArrayList<String> stationIds =
          savedInstanceState.getStringArrayList(SAVED_STATE_SELECTED_STATION_IDS);

      if (stationIds != null) {
        selectedStationIds.addAll(stationIds);
      }
    }

    // Fills stationSets before any screen is built. The policy helper is created last, and
    // onPauseDelegate calls cancel on it.
    refreshStationSets();
    contentFilteringPolicyHelper = new ContentFilteringPolicyHelper(group, groupListManager);
  }

  /**
   * The id set is copied into an ArrayList because Bundle only stores string lists of that type;
   * onCreateDelegate reads it back with getStringArrayList.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(SAVED_STATE_CURRENT_STATE, state);
    outState.putString(SAVED_STATE_SET_NAME, setName);
    outState.putStringArrayList(
        SAVED_STATE_SELECTED_STATION_IDS, new ArrayList<>(selectedStationIds));
  }

  /**
   * Stops every pending async step: usage retrieval, set creation, group refresh, schedule
   * creation, policy saves and the current-station lookup. The refresh callback is detached from
   * groupListManager rather than cancelled. On resume, setState re-enters the saved state; for
   * example, pausing during STATE_SAVE_SET cancels the request, and resuming calls
   * enterStateSaveSet, which sends it again.
   */
  @Override
  public void onPauseDelegate() {
    usageRetrievalHelper.stop();

    if (createStationSetOperation != null) {
      AppLogger.debug(null, "Cancelling ongoing create station set operation");
      createStationSetOperation.cancel();
      createStationSetOperation = null;
    }

    if (refreshGroupListCallback != null) {
      AppLogger.debug(null, "Cancelling ongoing refresh group operation");
      groupListManager.removeOperationCallback(refreshGroupListCallback);
      refreshGroupListCallback = null;
    }

    if (createScheduleOperation != null) {
      AppLogger.debug(null, "Cancelling ongoing create schedule operation");
      createScheduleOperation.cancel();
      createScheduleOperation = null;
    }

    contentFilteringPolicyHelper.cancel();
    application.getConnectivityManager(groupId).stopRefreshCurrentStationId();
  }

  /**
   * setState runs first, so a screen that needs stations while stations is null switches to
   * STATE_LOADING_STATIONS and records stateOnStationsLoaded before the fetch below returns and
   * reads it.
   */
  @Override
  @SuppressWarnings("MissingSuperCall")
  public void onResumeDelegate() {
    setState(state);
    if (stations == null) {
      retrieveHistoricalUsage();
    }
  }

  /**
   * The menu can be created after the first setState, so visibility is applied here as well as at
   * the end of setState.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    getMenuInflater().inflate(R$menu.info, menu);
    infoMenuItem = menu.findItem(R$id.action_more_information);
    infoMenuItem.setTitle(R$string.button_more_information);
    updateMenuItemVisibility();

    return true;
  }

  /**
   * The toolbar home arrow follows the same back target as the system back button.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    } else if (itemId == R$id.action_more_information) {
      // The item is hidden while no dialog is set, so the null check only covers a tap that races
      // a state change.
      if (infoMenuItemDialogFragment != null) {
        infoMenuItemDialogFragment.show(getFragmentManager(), TAG_INFO_DIALOG_FRAGMENT);
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * stateOnBackPressed is first set by setState in onResumeDelegate. With no back target
   * (STATE_UNKNOWN) the activity's default back handling runs instead of a state change.
   */
  @Override
  public void onBackPressed() {
    if (!stateOnBackPressed.equals(STATE_UNKNOWN)) {
      setState(stateOnBackPressed);
    } else {
      super.onBackPressed();
    }
  }

  private void updateMenuItemVisibility() {
    if (infoMenuItem != null) {
      infoMenuItem.setVisible(infoMenuItemDialogFragment != null);
    }
  }

  /** UI states state machine. */
  final void setState(String newState) {
    // Both targets and the info dialog are reset before dispatch, so each enter method starts
    // clean and only the values it sets survive. A nested setState call inside an enter method
    // replaces everything the outer call set.
    state = newState;
    stateOnBackPressed = STATE_UNKNOWN;
    stateOnStationsLoaded = STATE_UNKNOWN;
    infoMenuItemDialogFragment = null;
    AppLogger.info(null, state);

    switch (state) {
      case STATE_INTRO:
        enterStateIntro();
        break;
      case STATE_SET_INTRO:
        enterStateSetIntro();
        break;
      case STATE_ENTER_NAME:
        enterStateEnterName();
        break;
      case STATE_LOADING_STATIONS:
        enterStateLoadingStations();
        break;
      case STATE_SELECT_STATIONS:
        enterStateSelectStations();
        break;
      case STATE_SAVE_SET:
        enterStateSaveSet();
        break;
      case STATE_SAVE_SET_FAILED:
        enterStateSaveSetFailed();
        break;
      case STATE_SET_SUMMARY:
        enterStateSetSummary();
        break;
      case STATE_PROGRESS_STEP_1:
        enterStateProgressStep1();
        break;
      case STATE_SCHEDULE_INTRO:
        enterStateScheduleIntro();
        break;
      case STATE_SCHEDULE_SETUP:
        enterStateScheduleSetup();
        break;
      case STATE_SCHEDULE_CHOOSE_NAME:
        enterStateScheduleChooseName();
        break;
      case STATE_SCHEDULE_CHOOSE_LABELS:
        enterStateScheduleChooseLabels();
        break;
      case STATE_SCHEDULE_CHOOSE_TIME:
        enterStateScheduleChooseTime();
        break;
      case STATE_SCHEDULE_CHOOSE_DAYS:
        enterStateScheduleChooseDays();
        break;
      case STATE_SCHEDULE_CUSTOM_DAYS:
        enterStateScheduleCustomDays();
        break;
      case STATE_SCHEDULE_SAVING:
        enterStateScheduleSaving();
        break;
      case STATE_PROGRESS_STEP_2:
        enterStateProgressStep2();
        break;
      case STATE_SCHEDULE_SUMMARY:
        enterStateScheduleSummary();
        break;
      case STATE_CF_INTRO:
        enterStateContentFilteringIntro();
        break;
      case STATE_CF_SAFE_SEARCH_SETUP:
        enterStateContentFilteringSafeSearchSetup();
        break;
      case STATE_CF_BLOCK_LIST_INTRO:
        enterStateContentFilteringBlockListIntro();
        break;
      case STATE_CF_BLOCK_LIST_SETUP:
        enterStateContentFilteringBlockListSetup();
        break;
      case STATE_CF_SAVING:
        enterStateContentFilteringSaving();
        break;
      case STATE_CF_SUMMARY:
        enterStateContentFilteringSummary();
        break;
      case STATE_CF_DONE:
        enterStateContentFilteringDone();
        break;
      case STATE_DONE:
        enterStateDone();
        break;
      case STATE_ALL_DONE:
        enterStateAllDone();
        break;
      default:
        // An unmatched state returns here without building a screen or updating the menu item.
        AppLogger.debug(null, "Unexpected state (%d)", state);
        return;
    }
    // Runs after the enter method because several of them set infoMenuItemDialogFragment.
    updateMenuItemVisibility();
  }

  /**
   * With setName null, a later createStationSet skips the request and moves straight to its next
   * state.
   */
  final void resetSet() {
    setName = null;
    selectedStationIds.clear();
  }

  /**
   * Top of the full flow. It sets no back target, so getInitializedUiState shows a close button
   * and back leaves the activity.
   */
  private void enterStateIntro() {
    // Add "More info" icon when in top level.
    infoMenuItemDialogFragment =
        FamilyWifiSetupActivity$StationBlockingInfoDialogFragment
            .newInstance(
                getString(R$string.station_blocking_setup_intro_info_dialog));

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.station_blocking_setup_intro_title))
            .setDescription(getString(R$string.station_blocking_setup_intro_description))
            .setImageResId(R$drawable.img_familywifi_setup)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_setup,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_SET_INTRO))));
  }

  /**
   * In single-set mode there is no intro screen to return to, so back leaves the activity.
   */
  private void enterStateSetIntro() {
    if (!onlyCreateSingleSet) {
      stateOnBackPressed = STATE_INTRO;
    }

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.station_blocking_setup_set_intro_title))
            .setDescription(getString(R$string.station_blocking_setup_set_intro_description))
            .setImageResId(R$drawable.img_familywifi_pause)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.setup_action_create,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_ENTER_NAME)))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_not_now,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_DONE))));
  }

  /**
   * The validator returns a string resource id for an error, or -1 when the input is valid. Names
   * are trimmed, then compared exactly, and so case-sensitively, against existing set names; for
   * example, " Kids " becomes "Kids" and is rejected if a set named Kids exists. The edit text
   * starts from setName, so a name entered earlier reappears.
   */
  private void enterStateEnterName() {
    stateOnBackPressed = STATE_SET_INTRO;

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.station_blocking_setup_enter_name_title))
            .setHintText(getString(R$string.station_blocking_setup_enter_name_label))
            .setShowEditText()
            .setEditTextInitialValue(setName)
            .setEditTextInputType(8256)
            .setInputValidator(
                input -> {
                  String name = input.trim();
                  if (name.isEmpty()) {
                    return R$string.error_message_input_required;
                  } else {
                    List<StationGroup> setList = GroupHelper.extractStationSets(group);

                    if (setList != null) {
                      for (StationGroup set : setList) {
                        if (name.equals(set.getGroupName())) {
                          return R$string.family_wifi_station_set_exists_error_message;
                        }
                      }
                    }
                    // Any value other than a resource id here marks the input as valid.
                    return -1;
                  }
                })
            .setShowKeyboard()
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                        R$string.action_next,
                        view -> {
                          // Trimmed the same way as in the validator. The next state is
                          // STATE_SELECT_STATIONS, which switches to the loading screen if
                          // stations have not arrived yet.
                          setName = uiManager.getEditText().getText().toString().trim();
                          setState(STATE_SELECT_STATIONS);
                        })
                    .addTextInputValidator()));
  }

  /**
   * Shows a spinner and names STATE_SELECT_STATIONS as the state onHistoricalUsageRetrievalSuccess
   * should enter once data lands.
   */
  private void enterStateLoadingStations() {
    stateOnBackPressed = STATE_ENTER_NAME;
    stateOnStationsLoaded = STATE_SELECT_STATIONS;

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.title_setup_guest_access_loading_clients))
            .setShowSpinner());
  }

  /**
   * Lists candidate stations with checkboxes. Checking one first looks up the device's own station
   * id, and Next requires at least one selection.
   */
  private void enterStateSelectStations() {
    stateOnBackPressed = STATE_ENTER_NAME;

    // Redirecting through setState resets the back target, and STATE_LOADING_STATIONS sets
    // STATE_ENTER_NAME again.
    if (stations == null) {
      AppLogger.warning(null, "Stations not yet loaded");
      setState(STATE_LOADING_STATIONS);
      return;
    }

    // Sets are re-read so stations already placed in a set are filtered against the latest groups.
    // The filter's return value is not used, so the list rendered below is stations as that call
    // leaves it.
    refreshStationSets();
    UsageManager.filterStationsInOtherSets(stations, stationSets, null);

    List<UiState$ListItemDescriptor> listItems = new ArrayList<>();
    for (UsageManager$ClientUsageSummary station : stations) {
      // The shmac is the id stored in selectedStationIds and later sent in the create request.
      String stationId = station.clientUsageData.getShmac();
      UiState$ListItemDescriptor listItem =
          new UiState$ListItemDescriptor(
              UsageManager.getDisplayName(station.clientUsageData, getApplicationContext()),
              station.clientUsageData.getFriendlyType(),
              selected -> {
                // Unchecking removes the id at once. Checking adds nothing here: the id is added
                // only in the callback, after the device's current station id is known, by
                // showDialogOrSelectStation.
                if (!selected) {
                  selectedStationIds.remove(stationId);
                } else {
                  application
                      .getConnectivityManager(groupId)
                      .refreshCurrentStationId(
                          group, stationMac -> showDialogOrSelectStation(stationId, stationMac));
                }
              });
      // Restores checkmarks from selectedStationIds, so returning to this screen or rebuilding it
      // keeps earlier choices.
      listItem.setSelected(selectedStationIds.contains(stationId));
      listItems.add(listItem);
    }

    // addListSelectionRequiredValidator blocks Next when nothing is checked. The negative button
    // opens help and feedback instead of leaving the flow.
    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(
                getString(R$string.station_blocking_setup_select_stations_title_fmt, setName))
            .setListType(1)
            .setMultiRowList()
            .setListItems(listItems)
            .setShouldHighLightSelectedListItem(false)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                        R$string.action_next,
                        new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_SAVE_SET))
                    .addListSelectionRequiredValidator())
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.station_blocking_action_find_station,
                    view ->
                        new FeedbackHelper()
                            .startHelpAndFeedback(
                                this,
                                application.getSelectedAccount(),
                                group,
                                "7194445"))));
  }

  /** Show dialog when selected station is current station. */
  private void showDialogOrSelectStation(String stationId, String currentStationId) {
    // If the station is the device running the app, a confirmation dialog decides and answers
    // through onStationSelectionConfirmation; any other station is added directly.
    if (stationId.equals(currentStationId)) {
      AddThisStationToLabelDialog.newInstance(stationId)
          .show(getFragmentManager(), BLOCK_THIS_DEVICE_DIALOG_TAG);
    } else {
      selectedStationIds.add(stationId);
    }
  }

  // UI flow can continue depending on user's confirmation in dialog.
  @Override
  public void onStationSelectionConfirmation(boolean selected, String stationId) {
    // A decline rebuilds the screen directly, without setState, so the row's checkmark is
    // recomputed from selectedStationIds, which never received this id.
    if (selected) {
      selectedStationIds.add(stationId);
    } else {
      enterStateSelectStations();
    }
  }

  /**
   * The spinner screen sets no back target and therefore shows a close button. Success leads to
   * STATE_SET_SUMMARY and failure to STATE_SAVE_SET_FAILED; which one runs is decided by the
   * callback built in createStationSet.
   */
  private void enterStateSaveSet() {
    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(
                getString(R$string.station_blocking_setup_save_set_title_fmt, setName))
            .setShowSpinner());

    createStationSet(STATE_SET_SUMMARY, STATE_SAVE_SET_FAILED);
  }

  /**
   * Try again re-enters STATE_SAVE_SET, which sends the same setName and selectedStationIds again;
   * Exit closes the activity.
   */
  private void enterStateSaveSetFailed() {
    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.station_blocking_setup_save_set_failed_title))
            .setDescription(getString(R$string.station_blocking_setup_save_set_failed_description))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(R$string.action_exit, view -> finish()))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_try_again,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_SAVE_SET))));
  }

  private void enterStateSetSummary() {
    // Disable back button to avoid possible side effect.
    stateOnBackPressed = STATE_UNKNOWN;

    // Next step depends on whether the content filtering block list is enabled and on whether
    // the user only intended to create a single set.
    String nextStep =
        Config.enableFamilyWifiContentFilteringBlockList
            ? (onlyCreateSingleSet ? STATE_CF_INTRO : STATE_PROGRESS_STEP_1)
            : STATE_CF_SAFE_SEARCH_SETUP;

    // Example: with the block-list flag on in the full flow, Continue goes to
    // STATE_PROGRESS_STEP_1, and in single-set mode to STATE_CF_INTRO; with the flag off, both go
    // to safe-search setup. Add new label returns to the name screen.
    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.station_blocking_setup_set_summary_title))
            .setDescription(getString(R$string.station_blocking_setup_set_summary_description))
            .setImageResId(R$drawable.img_label_done)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.family_wifi_action_continue,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, nextStep)))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.station_blocking_action_add_new_label,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_ENTER_NAME))));
  }

  // Created a label(station set) successfully.
  private void enterStateProgressStep1() {
    // Shows running totals from addedStationSets and addedSchedules, and records that
    // station-blocking setup is complete each time this screen is entered. apply writes the
    // preference asynchronously.
    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.family_wifi_setup_progress_title_step_1))
            .setCustomView(new FamilyWifiSetupProgressView(this, addedStationSets, addedSchedules))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.family_wifi_schedule_create_button,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_SCHEDULE_INTRO)))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_not_now,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_DONE))));

    // Update SharedPreferences for setup to be complete.
    SharedPreferences.Editor editor = application.getApplicationSettings().getSharedPreferences().edit();
    editor.putBoolean("station_blocking_setup_complete", true);
    editor.apply();
  }

  private void enterStateScheduleIntro() {
    if (!onlyCreateSchedule) {
      // Can only disable back button if users are in this new linear flow.
      stateOnBackPressed =
          Config.enableFamilyWifiContentFilteringBlockList ? STATE_PROGRESS_STEP_1 : STATE_UNKNOWN;
    }

    // In schedule-only mode no back target is set, so a close button shows. With the flag on in
    // the full flow, back goes to the progress screen.
    UiState uiState =
        getInitializedUiState()
            .setTitle(getString(R$string.family_wifi_schedule_intro_title))
            .setDescription(getString(R$string.family_wifi_schedule_intro_description))
            .setImageResId(R$drawable.img_schedule_intro)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.family_wifi_action_create_schedule,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_SCHEDULE_SETUP)));

    if (!Config.enableFamilyWifiContentFilteringBlockList) {
      // If content filtering isn't being shown, offer a way to end the flow.
      // If content filtering is also being shown, the user is trying to finish the
      // setup and should be shown the necessary screens to configure
      // safe filtering.
      uiState.setNegativeButtonDescriptor(
          new UiState$ButtonDescriptor(
              R$string.action_not_now,
              new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_DONE)));
    }
    uiManager.setNextUiState(uiState);
  }

  /**
   * The custom view holds one bedtime icon per station set, plus homework and create-your-own;
   * back returns to the intro.
   */
  private void enterStateScheduleSetup() {
    stateOnBackPressed = STATE_SCHEDULE_INTRO;
    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.family_wifi_schedule_setup_title))
            .setCustomView(createDefaultSchedules()));
  }

  /**
   * Sorts the shared stationSets list in place, so the later label-choice screen shows sets in the
   * same order. With N sets the table receives N+2 icons, bedtime icons first.
   */
  private View createDefaultSchedules() {
    List<TextView> preselectIcons = new ArrayList<>();
    Collections.sort(stationSets, new FamilyWifiActivity$StationSetComparator());
    for (int i = 0; i < stationSets.size(); ++i) {
      preselectIcons.add(createBedtimeIcon(stationSets.get(i)));
    }
    preselectIcons.add(createHomeworkIcon());
    preselectIcons.add(createCreateYourOwnIcon());

    View schedulePreselectView =
        getLayoutInflater().inflate(R$layout.view_family_wifi_schedule_setup, null, false);
    TableLayout tableLayout =
        (TableLayout) schedulePreselectView.findViewById(R$id.table_layout_schedules);
    UiUtilities.drawActions(tableLayout, preselectIcons);
    return schedulePreselectView;
  }

  /**
   * The schedule name is the bedtime pattern filled with the set name. isExisting checks the group
   * for a schedule with that exact name covering this set's id, and such icons are dimmed and only
   * show a toast when tapped.
   */
  private TextView createBedtimeIcon(StationGroup set) {
    String scheduleName =
        getString(R$string.family_wifi_schedule_type_bedtime, set.getGroupName());
    boolean isExisting =
        GroupHelper.isExistingSchedule(
            group, scheduleName, ImmutableSet.of(set.getGroupId()));

    Drawable icon =
        createIconWithInkEffect(
            R$color.quantum_white_100,
            (isExisting
                ? R$drawable.quantum_ic_hotel_white_24
                : R$drawable.quantum_ic_hotel_grey600_24),
            (isExisting
                ? SCHEDULE_ICON_DISABLED_BACKGROUND_ALPHA
                : SCHEDULE_ICON_BACKGROUND_ALPHA));

    TextView actionView =
        UiUtilities.createActionTextView(
            getLayoutInflater(),
            R$layout.view_family_wifi_preselect_item,
            scheduleName,
            getString(R$string.family_wifi_schedule_type_bedtime_talkback, set.getGroupName()),
            icon,
            (View view) -> {
              // The analytics event below is sent at tap time, before this delayed action runs,
              // including for taps on an existing schedule that only show the toast.
              handler.postDelayed(
                  () -> {
                    if (isExisting) {
                      Toast.makeText(
                              FamilyWifiSetupActivity.this,
                              R$string.family_wifi_schedule_schedule_exists_toast,
                              Toast.LENGTH_LONG)
                          .show();
                    } else {
                      // Resetting clears any earlier schedule choices before the bedtime defaults
                      // are applied. The set is pre-chosen, so this path skips the name and label
                      // screens and goes straight to time.
                      resetScheduleStates();
                      this.scheduleName = scheduleName;
                      chosenStationSets.add(set);
                      bedtimeFlow = true;
                      setDefaultScheduledTime(
                          BEDTIME_DEFAULT_START_TIME, BEDTIME_DEFAULT_END_TIME);
                      setState(STATE_SCHEDULE_CHOOSE_TIME);
                    }
                  },
                  SUGGESTED_SCHEDULE_PRESS_LATENCY_MS);

              analyticsHelper.sendEvent(
                  "Family Wi-Fi",
                  "Start Create Schedule Flow",
                  "Bedtime");
            });

    actionView.setTextColor(
        ContextCompat.getColor(this, R$color.quantum_white_text));
    return actionView;
  }

  /**
   * Homework has a fixed name and no pre-chosen set, so after the 17 to 18 defaults are applied
   * the flow continues to label selection.
   */
  private TextView createHomeworkIcon() {
    String scheduleName = getString(R$string.family_wifi_schedule_type_homework);
    Drawable icon =
        createIconWithInkEffect(
            R$color.quantum_white_100,
            R$drawable.quantum_ic_school_grey600_24,
            SCHEDULE_ICON_BACKGROUND_ALPHA);

    TextView actionView =
        UiUtilities.createActionTextView(
            getLayoutInflater(),
            R$layout.view_family_wifi_preselect_item,
            scheduleName,
            getString(R$string.family_wifi_schedule_type_homework_talkback),
            icon,
            (View view) -> {
              handler.postDelayed(
                  () -> {
                    resetScheduleStates();
                    this.scheduleName = scheduleName;
                    homeworkFlow = true;
                    setDefaultScheduledTime(HOMEWORK_DEFAULT_START_TIME, HOMEWORK_DEFAULT_END_TIME);
                    setState(STATE_SCHEDULE_CHOOSE_LABELS);
                  },
                  SUGGESTED_SCHEDULE_PRESS_LATENCY_MS);

              analyticsHelper.sendEvent(
                  "Family Wi-Fi",
                  "Start Create Schedule Flow",
                  "Homework");
            });

    actionView.setTextColor(
        ContextCompat.getColor(this, R$color.quantum_white_text));
    return actionView;
  }

  /**
   * The plus glyph is tinted with a theme color and placed on the flow background color. Tapping
   * clears schedule state, leaving times null, so the user must pick both on the time screen.
   */
  private TextView createCreateYourOwnIcon() {
    Drawable icon =
        createIconWithInkEffect(
            R$color.jetstream_family_wifi_setup_background,
            UiUtilities.createTintedDrawable(
                this,
                R$drawable.quantum_ic_add_white_24,
                ResourcesCompat.getColor(
                    getResources(), R$color.quantum_tealA200, null)),
            SCHEDULE_ICON_BACKGROUND_ALPHA);

    TextView actionView =
        UiUtilities.createActionTextView(
            getLayoutInflater(),
            R$layout.view_family_wifi_preselect_item,
            getString(R$string.family_wifi_schedule_create_your_own),
            getString(R$string.family_wifi_schedule_create_your_own_talkback),
            icon,
            (View view) -> {
              handler.postDelayed(
                  () -> {
                    resetScheduleStates();
                    setState(STATE_SCHEDULE_CHOOSE_NAME);
                  },
                  SUGGESTED_SCHEDULE_PRESS_LATENCY_MS);

              analyticsHelper.sendEvent(
                  "Family Wi-Fi",
                  "Start Create Schedule Flow",
                  "Custom");
            });

    actionView.setTextColor(
        ContextCompat.getColor(this, R$color.quantum_white_text));
    return actionView;
  }

  /**
   * Draws the icon resource centered on a circle of the preselect diameter and background color at
   * the given alpha, then wraps it in a ripple using RIPPLE_COLOR_STATE.
   */
  private Drawable createIconWithInkEffect(int iconBgColorId, int iconId, int alpha) {
    Drawable circledIcon =
        UiUtilities.createCircledIcon(
            getResources(),
            R$dimen.family_wifi_preselect_icon_diameter,
            iconBgColorId,
            iconId,
            alpha);

    return UiUtilities.createRippleIcon(RIPPLE_COLOR_STATE, circledIcon);
  }

  /**
   * Same as the resource-id version, for an icon already turned into a bitmap, such as the tinted
   * plus glyph.
   */
  private Drawable createIconWithInkEffect(int iconBgColorId, BitmapDrawable icon, int alpha) {
    Drawable circledIcon =
        UiUtilities.createCircledIcon(
            getResources(),
            R$dimen.family_wifi_preselect_icon_diameter,
            iconBgColorId,
            icon,
            alpha);

    return UiUtilities.createRippleIcon(RIPPLE_COLOR_STATE, circledIcon);
  }

  /**
   * new LocalTime() starts from the current time, so minutes, seconds and millis are zeroed
   * explicitly. Example: startHour 20 gives 20:00:00.000, and equals comparisons on the time
   * screen then work on whole minutes.
   */
  private void setDefaultScheduledTime(int startHour, int endHour) {
    scheduleStartTime =
        new LocalTime().withHourOfDay(startHour).withMinuteOfHour(0).withSecondOfMinute(0)
            .withMillisOfSecond(0);

    scheduleEndTime =
        new LocalTime().withHourOfDay(endHour).withMinuteOfHour(0).withSecondOfMinute(0)
            .withMillisOfSecond(0);
  }

  /**
   * Clears every field of a schedule in progress so a second schedule in the same session does not
   * inherit the first one's sets, times or days.
   */
  private void resetScheduleStates() {
    scheduleName = null;
    chosenStationSets.clear();
    scheduleStartTime = null;
    scheduleEndTime = null;
    scheduleDays = null;
    customDays.clear();
    bedtimeFlow = false;
    homeworkFlow = false;
  }

  /**
   * The validator rejects an empty trimmed name and any trimmed name longer than
   * SCHEDULE_NAME_MAX_LEN; for example, 33 visible characters fail while 32 pass. It does not
   * check for duplicate names.
   */
  private void enterStateScheduleChooseName() {
    stateOnBackPressed = STATE_SCHEDULE_SETUP;

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.family_wifi_schedule_choose_name_title))
            .setShowEditText()
            .setHintText(
                getString(R$string.family_wifi_schedule_choose_name_edit_text_hint))
            .setInputValidator(
                input -> {
                  String name = input.trim();

                  if (name.isEmpty()) {
                    return R$string.family_wifi_schedule_name_cannot_be_empty;
                  } else if (name.length() > SCHEDULE_NAME_MAX_LEN) {
                    return R$string.family_wifi_schedule_name_too_long;
                  } else {
                    return -1;
                  }
                })
            .setEditTextInitialValue(scheduleName)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                        R$string.action_next,
                        view -> {
                          scheduleName =
                              uiManager.getEditText().getText().toString().trim();
                          setState(STATE_SCHEDULE_CHOOSE_LABELS);
                        })
                    .addTextInputValidator()));
  }

  /**
   * Homework skips the name screen, so back returns to the preselect grid; custom schedules go
   * back to naming. Bedtime skips this screen entirely.
   */
  private void enterStateScheduleChooseLabels() {
    stateOnBackPressed = homeworkFlow ? STATE_SCHEDULE_SETUP : STATE_SCHEDULE_CHOOSE_NAME;
    List<UiState$ListItemDescriptor> listItems = new ArrayList<>();

    for (StationGroup set : stationSets) {
      // The plural string receives the member count twice: once to choose the quantity form and
      // once as the format argument.
      int numStations = set.getStations().size();
      UiState$ListItemDescriptor listItem =
          new UiState$ListItemDescriptor(
              set.getGroupName(),
              getResources()
                  .getQuantityString(
                      R$plurals.family_wifi_station_set_member_count_fmt,
                      numStations,
                      numStations),
              selected -> {
                // Same two-step pattern as station selection: removal is immediate, while addition
                // waits for the current station id and goes through showDialogOrSelectStationSet.
                if (!selected) {
                  chosenStationSets.remove(set);
                } else {
                  application
                      .getConnectivityManager(groupId)
                      .refreshCurrentStationId(
                          group, stationMac ->
                              showDialogOrSelectStationSet(set, stationMac));
                }
              });
      // Checkmarks come from chosenStationSets, so a preset's pre-chosen set or earlier picks stay
      // checked.
      listItem.setSelected(chosenStationSets.contains(set));
      listItems.add(listItem);
    }

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.family_wifi_schedule_choose_label_title))
            .setListType(1)
            .setMultiRowList()
            .setListItems(listItems)
            .setListSubTextColor(R$color.quantum_white_hint_text)
            .setShouldHighLightSelectedListItem(false)
            .hideDivider()
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                        R$string.action_next,
                        new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_SCHEDULE_CHOOSE_TIME))
                    .addListSelectionRequiredValidator()));
  }

  /**
   * If the chosen set contains the device running the app, a dialog asks first and answers through
   * onStationSetSelectionConfirmation; otherwise the set is added directly.
   */
  private void showDialogOrSelectStationSet(StationGroup set, String currentStationId) {
    if (FamilyWifiUtils.containsStation(set, currentStationId)) {
      SelectThisLabelDialog.newInstance(set.getGroupId())
          .show(getFragmentManager(), SELECT_THIS_LABEL_DIALOG_TAG);
    } else {
      chosenStationSets.add(set);
    }
  }

  @Override
  public void onStationSetSelectionConfirmation(boolean selected, String setId) {
    if (selected) {
      // The set is looked up again in the group by id, so the added object comes from the group
      // rather than from the list row.
      chosenStationSets.add(GroupHelper.getStationSet(group, setId));
    } else {
      // A decline rebuilds the label screen directly, so the row shows unchecked because the set
      // was never added.
      enterStateScheduleChooseLabels();
    }
  }

  private void enterStateScheduleChooseTime() {
    // Bedtime arrives here straight from the preselect grid, so back returns there; other flows go
    // back to label choice.
    stateOnBackPressed = bedtimeFlow ? STATE_SCHEDULE_SETUP : STATE_SCHEDULE_CHOOSE_LABELS;

    View customView =
        getLayoutInflater()
            .inflate(
                R$layout.view_family_wifi_schedule_choose_time, null, false);

    TextInputLayout startTimeLayout =
        (TextInputLayout) customView.findViewById(R$id.text_input_layout_start_time);
    TextInputLayout endTimeLayout =
        (TextInputLayout) customView.findViewById(R$id.text_input_layout_end_time);
    TextInputEditText startTimeEdit =
        (TextInputEditText) customView.findViewById(R$id.edit_text_start_time);
    TextInputEditText endTimeEdit =
        (TextInputEditText) customView.findViewById(R$id.edit_text_end_time);
    TextView durationTextView = (TextView) customView.findViewById(R$id.schedule_duration);

    // Read once per entry; both picker callbacks reuse this value when they redraw the fields.
    boolean is24HourFormat = DateFormat.is24HourFormat(getApplicationContext());

    // Fills both fields and the duration from current values, so preset defaults show immediately
    // and a custom schedule shows the placeholder texts.
    updateChooseTimeUi(is24HourFormat, startTimeEdit, endTimeEdit, durationTextView);

    startTimeEdit.setOnClickListener(
        new TimePickerOnClickListener(
            this,
            scheduleStartTime,
            (view, hoursOfDay, minutes) -> {
              // The picker gives hour and minute; seconds and millis are zeroed so a start equal
              // to the end is detected by equals.
              scheduleStartTime = initializeTimeWithHourAndMinute(hoursOfDay, minutes);
              updateChooseTimeUi(is24HourFormat, startTimeEdit, endTimeEdit, durationTextView);
            }));

    endTimeEdit.setOnClickListener(
        new TimePickerOnClickListener(
            this,
            scheduleEndTime,
            (view, hoursOfDay, minutes) -> {
              scheduleEndTime = initializeTimeWithHourAndMinute(hoursOfDay, minutes);
              updateChooseTimeUi(is24HourFormat, startTimeEdit, endTimeEdit, durationTextView);
            }));

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.family_wifi_schedule_choose_time_title, scheduleName))
            .setCustomView(customView)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_next,
                    view -> {
                      // End earlier than start is allowed, for an overnight schedule; only a
                      // missing time or identical times block Next. Example: start 21:00 with no
                      // end shows "please set time" under the end field only; 18:00 to 18:00 shows
                      // the same-time error under the end field.
                      if (scheduleStartTime == null
                          || scheduleEndTime == null
                          || scheduleStartTime.equals(scheduleEndTime)) {
                        String startTimeErrorInfo =
                            (scheduleStartTime == null)
                                ? getString(R$string.family_wifi_schedule_please_set_time)
                                : null;
                        String endTimeErrorInfo =
                            (scheduleEndTime == null)
                                ? getString(R$string.family_wifi_schedule_please_set_time)
                                : null;

                        if (scheduleStartTime != null
                            && scheduleStartTime.equals(scheduleEndTime)) {
                          endTimeErrorInfo =
                              getString(
                                  R$string.family_wifi_schedule_start_and_end_time_cannot_be_same);
                        }

                        // A null error clears any message left from an earlier failed press.
                        startTimeLayout.setError(startTimeErrorInfo);
                        endTimeLayout.setError(endTimeErrorInfo);
                      } else {
                        setState(STATE_SCHEDULE_CHOOSE_DAYS);
                      }
                    })));
  }

  private static LocalTime initializeTimeWithHourAndMinute(int hour, int minute) {
    return new LocalTime().withHourOfDay(hour).withMinuteOfHour(minute).withSecondOfMinute(0)
        .withMillisOfSecond(0);
  }

  /**
   * Shows a default text for each unset time and the duration only when both are set; the duration
   * text comes from FamilyWifiViewUtils.
   */
  private void updateChooseTimeUi(
      boolean is24HourFormat,
      TextView startTimeTextView,
      TextView endTimeTextView,
      TextView durationTextView) {
    String startTimeString =
        scheduleStartTime == null
            ? getString(R$string.family_wifi_schedule_start_time_default)
            : DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat, scheduleStartTime);

    startTimeTextView.setText(startTimeString);

    String endTimeString =
        scheduleEndTime == null
            ? getString(R$string.family_wifi_schedule_end_time_default)
            : DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat, scheduleEndTime);

    endTimeTextView.setText(endTimeString);

    String durationString =
        (scheduleStartTime == null || scheduleEndTime == null)
            ? getString(R$string.family_wifi_schedule_no_time_set)
            : FamilyWifiViewUtils.getScheduleSetupDurationLengthText(
                this, scheduleStartTime, scheduleEndTime);

    durationTextView.setText(durationString);
  }

  /**
   * One single-choice row per ScheduleDays value. The CUSTOM row's subtitle summarizes customDays,
   * so returning from the custom screen shows the picked days. Next goes to the custom-days screen
   * for CUSTOM and straight to saving otherwise.
   */
  private void enterStateScheduleChooseDays() {
    stateOnBackPressed = STATE_SCHEDULE_CHOOSE_TIME;
    List<UiState$ListItemDescriptor> listItems = new ArrayList<>();

    for (ScheduleDays days : ScheduleDays.values()) {
      UiState$ListItemDescriptor listItem =
          new UiState$ListItemDescriptor(
              getString(days.getResId()),
              days == ScheduleDays.CUSTOM
                  ? FamilyWifiViewUtils.getCustomizedScheduledDaysRange(customDays)
                  : FamilyWifiViewUtils.getPresetScheduledDaysRange(this, days),
              selected -> {
                // Only selection is recorded; deselecting leaves scheduleDays as it was, and the
                // selection validator guards Next.
                if (selected) {
                  scheduleDays = days;
                }
              });

      listItem.setSelected(days == scheduleDays);
      listItems.add(listItem);
    }

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(
                getString(R$string.family_wifi_schedule_choose_days_title, scheduleName))
            .setListType(0)
            .setMultiRowList()
            .setListItems(listItems)
            .setListSubTextColor(R$color.quantum_white_hint_text)
            .setShouldHighLightSelectedListItem(false)
            .hideDivider()
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                        R$string.action_next,
                        view -> {
                          if (scheduleDays == ScheduleDays.CUSTOM) {
                            setState(STATE_SCHEDULE_CUSTOM_DAYS);
                          } else {
                            setState(STATE_SCHEDULE_SAVING);
                          }
                        })
                    .addListSelectionRequiredValidator()));
  }

  /**
   * Seven checkable rows, Monday first. Next requires at least one checked day and leads to
   * saving.
   */
  private void enterStateScheduleCustomDays() {
    stateOnBackPressed = STATE_SCHEDULE_CHOOSE_DAYS;
    List<UiState$ListItemDescriptor> listItems = new ArrayList<>();

    // Iterate in this way to display days from Monday(1) to Sunday(7).
    for (int jodaDayOfWeek = 1; jodaDayOfWeek <= 7; ++jodaDayOfWeek) {
      // Localized weekday names are indexed by Calendar day numbers, so each Joda day is converted
      // before the lookup.
      int calendarDayOfWeek = FamilyWifiLocalizeUtils.convertJodaDayOfWeekToCalendarDayOfWeek(jodaDayOfWeek);
      UiState$ListItemDescriptor listItem =
          new UiState$ListItemDescriptor(
              ApplicationConstants.getLocalizedWeekDays()[calendarDayOfWeek],
              (selected) -> {
                // Converted back so customDays holds Joda numbers, matching what
                // assembleScheduleDurations receives with CUSTOM.
                int dayOfWeek = FamilyWifiLocalizeUtils.convertCalendarDayOfWeekToJodaDayOfWeek(calendarDayOfWeek);
                if (selected) {
                  customDays.add(dayOfWeek);
                } else {
                  customDays.remove(dayOfWeek);
                }
              });

      // Checkmarks are looked up by the Joda number of the row, the same numbering the callback
      // stores.
      listItem.setSelected(customDays.contains(jodaDayOfWeek));
      listItems.add(listItem);
    }

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(
                getString(R$string.family_wifi_schedule_choose_days_title, scheduleName))
            .setListType(1)
            .setListItems(listItems)
            .setShouldHighLightSelectedListItem(false)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                        R$string.action_next,
                        new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_SCHEDULE_SAVING))
                    .addListSelectionRequiredValidator()));
  }

  /**
   * Back is disabled while the request is in flight. Which screen follows depends on the callback
   * built in createSchedule with STATE_SCHEDULE_SUMMARY.
   */
  private void enterStateScheduleSaving() {
    stateOnBackPressed = STATE_UNKNOWN;

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(
                getString(R$string.family_wifi_schedule_saving_title, scheduleName))
            .setShowSpinner());

    createSchedule(STATE_SCHEDULE_SUMMARY);
  }

  private void enterStateScheduleSummary() {
    // Back navigation is disabled once a schedule is created.
    stateOnBackPressed = STATE_UNKNOWN;
    // With the block-list flag on, Continue leads to the second progress screen; otherwise the
    // wizard ends. New schedule returns to the preselect grid, whose icons reset schedule state
    // when tapped.
    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(
                getString(R$string.family_wifi_schedule_summary_title_fmt, scheduleName))
            .setDescription(
                getString(R$string.family_wifi_schedule_summary_description))
            .setImageResId(R$drawable.img_schedule_done)
            .setImageContentDescription(
                getString(R$string.family_wifi_setup_schedule_summary_img_talkback))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.family_wifi_action_continue,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(
                        this,
                        Config.enableFamilyWifiContentFilteringBlockList
                            ? STATE_PROGRESS_STEP_2
                            : STATE_DONE)))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.family_wifi_action_new_schedule,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_SCHEDULE_SETUP))));
  }

  private void enterStateProgressStep2() {
    // The guard runs first; if the flag is off it calls finish, yet the rest of this method still
    // builds the screen.
    ensureContentFilteringNotExposed();
    stateOnBackPressed = STATE_SCHEDULE_SUMMARY;

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.family_wifi_setup_progress_title_step_2))
            .setCustomView(new FamilyWifiSetupProgressView(this, addedStationSets, addedSchedules))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.family_wifi_action_block_sites,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_CF_INTRO)))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_not_now,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_DONE))));
  }

  /** In content filtering screens, states machine includes two parts:
   *
   * 1. Setup.
   * 2. Summary of content filtering.
   */
  private void enterStateContentFilteringIntro() {
    // The default back target is the progress screen; content-filtering-only mode has nothing to
    // go back to, and single-set mode came from the set summary.
    ensureContentFilteringNotExposed();
    stateOnBackPressed = STATE_PROGRESS_STEP_2;
    if (onlySetupContentFiltering) {
      stateOnBackPressed = STATE_UNKNOWN;
    } else if (onlyCreateSingleSet) {
      stateOnBackPressed = STATE_SET_SUMMARY;
    }

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.family_wifi_content_filtering_intro_title))
            .setDescription(
                getString(R$string.family_wifi_content_filtering_intro_description))
            .setImageResId(R$drawable.img_content_filtering_intro)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_set_up,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_CF_SAFE_SEARCH_SETUP))));
  }

  private void enterStateContentFilteringSafeSearchSetup() {
    // With the flag off this screen follows the set summary directly, so back returns there. Skip
    // uses nextState; Turn on goes to the block-list intro with the flag on, or straight to saving
    // with it off.
    stateOnBackPressed = Config.enableFamilyWifiContentFilteringBlockList ? STATE_CF_INTRO : STATE_SET_SUMMARY;

    String nextState;
    nextState =
        Config.enableFamilyWifiContentFilteringBlockList
            ? STATE_CF_BLOCK_LIST_INTRO
            : (onlyCreateSingleSet ? STATE_DONE : STATE_SCHEDULE_INTRO);

    // The info menu item becomes visible for this screen only, because setState clears the dialog
    // on the next transition.
    infoMenuItemDialogFragment =
        FamilyWifiSetupActivity$StationBlockingInfoDialogFragment
            .newInstance(
                getString(
                    R$string
                        .family_wifi_content_filtering_safe_search_setup_info_dialog));

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(
                getString(R$string.family_wifi_content_filtering_safe_search_setup_title))
            .setDescription(
                getString(
                    R$string.family_wifi_content_filtering_safe_search_setup_description_fmt,
                    "%"))
            .setCustomView(createContentFilteringSafeSearchSetupCustomView())
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_turn_on,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(
                        this,
                        Config.enableFamilyWifiContentFilteringBlockList
                            ? STATE_CF_BLOCK_LIST_INTRO
                            : STATE_CF_SAVING)))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_skip, new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, nextState))));
  }

  /**
   * Builds one safe-search switch row per station set. In single-set mode only the sets created in
   * this session are listed; otherwise all sets in the group fetched from groupListManager.
   * Toggles write straight into contentFilteringPolicyMap, which the saving step then sends.
   */
  private View createContentFilteringSafeSearchSetupCustomView() {
    View listView =
        getLayoutInflater().inflate(R$layout.view_content_filtering_setup_recycler_view, null, false);
    RecyclerView recyclerView = (RecyclerView) listView.findViewById(R$id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    List<FamilyWifiItems$BaseItem> items = CollectionUtils.newArrayList();
    FamilyWifiItemAdapter adapter = new FamilyWifiItemAdapter(items);

    List<StationGroup> sets = onlyCreateSingleSet
        ? addedStationSets
        : GroupHelper.extractStationSets(groupListManager.getGroupById(group.getId()));
    for (StationGroup set : sets) {
      String setId = set.getGroupId();
      // Only missing entries get the default, so re-entering the screen keeps earlier toggles and
      // any block-list edits already in the map.
      if (!contentFilteringPolicyMap.containsKey(setId)) {
        // Push default safe search state (enabled) to map to avoid null checking.
        contentFilteringPolicyMap.put(
            setId,
            StationSchedule.newBuilder()
                .setType(FilteringMode.CLOUD_FILTERING_ENABLED)
                .addTags(setId)
                .build());
      }

      // Recomputed from all policies in every pass of the loop, after this set's entry exists, so
      // the lookup below finds it.
      Map<String, Boolean> safeSearchMap =
          ContentFilteringUtils.getSafeSearchEnablingState(contentFilteringPolicyMap.values());
      SwitchCompat safeSearchSwitch = new SwitchCompat(this);
      safeSearchSwitch.setShowText(false);

      // Boolean.TRUE.equals treats a missing or null value as off.
      boolean isChecked = Boolean.TRUE.equals(safeSearchMap.get(setId));
      safeSearchSwitch.setChecked(isChecked);

      FamilyWifiItems$GeneralItem item =
          new FamilyWifiItems$GeneralItem()
              .setStartIcon(
                  ResourcesCompat.getDrawable(
                      getResources(), R$drawable.quantum_ic_verified_user_white_24, null))
              .setEndView(safeSearchSwitch)
              .setTitle(set.getGroupName())
              .setDescription(
                  getString(
                      isChecked
                          ? R$string.family_wifi_content_filtering_safe_search_on
                          : R$string.family_wifi_content_filtering_safe_search_off))
              .setTitleTextColor(R$color.quantum_white_text)
              .setDescriptionTextColor(R$color.quantum_white_hint_text);

      // The callback reads the switch's checked state itself. toBuilder keeps the set-id tag and
      // any domain lists, and only the filtering type changes.
      item.setEndIconCallback(view -> {
        boolean enabled = safeSearchSwitch.isChecked();

        StationSchedule oldPolicy = contentFilteringPolicyMap.get(setId);
        StationSchedule.Builder builder = oldPolicy.toBuilder();
        StationSchedule newPolicy = builder
            .setType(enabled ? FilteringMode.CLOUD_FILTERING_ENABLED : FilteringMode.NO_FILTERING)
            .build();
        contentFilteringPolicyMap.put(setId, newPolicy);
        item.setDescription(
            getString(
                enabled
                    ? R$string.content_filtering_settings_desc_safe_search_on
                    : R$string.content_filtering_settings_desc_safe_search_off));
        // The whole list is refreshed so the changed description is redrawn.
        adapter.notifyDataSetChanged();
      });

      items.add(item);
    }

    recyclerView.setAdapter(adapter);
    return listView;
  }

  // Guard so that users should not see this until the flag is on.
  private void ensureContentFilteringNotExposed() {
    // finish only schedules the close; the calling enter method keeps running after this returns.
    if (!Config.enableFamilyWifiContentFilteringBlockList) {
      AppLogger.wtf(null, "Content filtering is accessible while flag is off.");
      finish();
    }
  }

  private void enterStateContentFilteringBlockListIntro() {
    // Skip goes straight to saving, so only the safe-search choices already in the map are saved.
    ensureContentFilteringNotExposed();
    stateOnBackPressed = STATE_CF_SAFE_SEARCH_SETUP;

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(
                getString(R$string.family_wifi_content_filtering_block_list_intro_title))
            .setDescription(
                getString(R$string.family_wifi_content_filtering_block_list_intro_description))
            .setImageResId(R$drawable.img_blacklist_intro)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.family_wifi_action_create_list,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_CF_BLOCK_LIST_SETUP)))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_skip,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_CF_SAVING))));
  }

  private void enterStateContentFilteringBlockListSetup() {
    ensureContentFilteringNotExposed();
    // Disable back button when only a domain policy is being added.
    stateOnBackPressed = onlyAddDomainPolicy ? STATE_UNKNOWN : STATE_CF_BLOCK_LIST_INTRO;

    // CustomListSetupView receives the shared policy map and edits it directly, so Save reads what
    // the view has put there.
    uiManager.setNextUiState(
        getInitializedUiState()
            .setShowKeyboard()
            .setCustomView(
                new CustomListSetupView(
                    this,
                    group,
                    groupListManager,
                    contentFilteringPolicyMap,
                    isBlockList))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(R$string.family_wifi_action_save_list, (view) -> {
                  // In the full flow the safe-search step has already added one entry per set, so
                  // this toast mainly shows in domain-only mode, where the map starts empty.
                  if (contentFilteringPolicyMap.isEmpty()) {
                    Toast.makeText(getApplicationContext(),
                            R$string.family_wifi_need_at_least_one_domain_toast, Toast.LENGTH_LONG)
                        .show();
                  } else {
                    setState(STATE_CF_SAVING);
                  }
                })));
  }

  private void enterStateContentFilteringSaving() {
    // Back button should no longer be enabled.
    stateOnBackPressed = STATE_UNKNOWN;

    // With the flag on, a successful save shows the summary; with it off, single-set mode ends and
    // the full flow continues to schedules.
    String nextState = Config.enableFamilyWifiContentFilteringBlockList ? STATE_CF_SUMMARY :
        (onlyCreateSingleSet ? STATE_DONE : STATE_SCHEDULE_INTRO);
    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(
                getString(R$string.family_wifi_content_filtering_saving_title))
            .setShowSpinner());

    // Failure here shows a toast and closes the activity; success enters nextState.
    createAndUpdateContentFilteringPolicies(nextState);
  }

  private void enterStateContentFilteringSummary() {
    // Lists what was saved: a safe-search row unless only a domain was added, followed by one row
    // per block-listed domain and one per allowed domain.
    ensureContentFilteringNotExposed();

    stateOnBackPressed = STATE_UNKNOWN;

    View view = getLayoutInflater().inflate(R$layout.view_content_filtering_setup_recycler_view, null, false);
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R$id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    List<FamilyWifiItems$BaseItem> items = CollectionUtils.newArrayList();

    // Set safe search state.
    if (!onlyAddDomainPolicy) {
      // No safe-search row is added when the description comes back null or empty.
      String description =
          ContentFilteringViewUtils.getSafeSearchSummaryDescription(
              getResources(), group, contentFilteringPolicyMap.values());
      if (!Strings.isNullOrEmpty(description)) {
        items.add(
            new FamilyWifiItems$GeneralItem()
                .setStartIcon(
                    ResourcesCompat.getDrawable(
                        getResources(), R$drawable.quantum_ic_verified_user_white_24,
                        null))
                .setTitle(getString(R$string.family_wifi_content_filtering_summary_safe_search_on))
                .setDescription(description)
                .setTitleTextColor(R$color.quantum_white_text)
                .setDescriptionTextColor(R$color.quantum_white_hint_text));
      }
    }

    // Add items for block list and allow list.
    items.addAll(setupCustomListItems(true) /*isBlockList*/);
    // Block-list rows are added before allow-list rows.
    items.addAll(setupCustomListItems(false) /*isBlockList*/);

    RecyclerView.Adapter adapter = new FamilyWifiItemAdapter(items);
    recyclerView.setAdapter(adapter);

    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(
                getString(R$string.family_wifi_content_filtering_summary_title))
            .setCustomView(view)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.family_wifi_action_continue,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(
                        this, onlyAddDomainPolicy ? STATE_CF_DONE : STATE_ALL_DONE))));
  }

  private List<FamilyWifiItems$BaseItem> setupCustomListItems(boolean isBlockList) {
    // Maps each domain to the set ids whose policy lists it, and makes one row per domain whose
    // description names those sets. Row order follows the returned map's key order.
    List<FamilyWifiItems$BaseItem> items = CollectionUtils.newArrayList();    Map<String, Set<String>> policyMappings =
        isBlockList
            ? ContentFilteringUtils.getCustomBlockListMapping(contentFilteringPolicyMap.values())
            : ContentFilteringUtils.getCustomAllowListMapping(contentFilteringPolicyMap.values());

    int icon = isBlockList ? R$drawable.quantum_ic_block_white_24 : R$drawable.quantum_ic_check_circle_outline_white_24;
    for (String domain : policyMappings.keySet()) {
      FamilyWifiItems$GeneralItem item =
          new FamilyWifiItems$GeneralItem()
              .setStartIcon(
                      ResourcesCompat.getDrawable(
                          getResources(), icon, null))
              .setTitle(ContentFilteringUtils.getDisplayDomain(domain))
              .setDescription(ContentFilteringViewUtils.getCustomListSummaryDescription(
                  getResources(), group,
                  policyMappings.get(domain),
                  isBlockList))
              .setTitleTextColor(R$color.quantum_white_text)
              .setDescriptionTextColor(R$color.quantum_white_hint_text);
      items.add(item);
    }

    return items;
  }

  private void enterStateContentFilteringDone() {
    ensureContentFilteringNotExposed();
    // CLEAR_TOP with NEW_TASK brings the settings screen forward, and finish closes this wizard;
    // the group id is passed as the "groupId" extra.
    Intent intent = new Intent(this, ContentFilteringSettingsActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

    startActivity(intent);
    finish();
  }

  private void enterStateDone() {
    // Same hand-off pattern as the content-filtering exit, targeting the main family Wi-Fi screen.
    Intent intent = new Intent(this, FamilyWifiActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

    startActivity(intent);
    finish();
  }

  private void enterStateAllDone() {
    // The only button leads to STATE_DONE; no back target is set, so a close button also shows.
    uiManager.setNextUiState(
        getInitializedUiState()
            .setTitle(getString(R$string.family_wifi_title_all_done))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.family_wifi_action_all_done,
                    new FamilyWifiSetupActivity$ChangeStateOnClickListener(this, STATE_DONE))));
  }

  public UiState getInitializedUiState() {
    // A close button appears exactly when the current screen has no back target, which is why
    // enter methods set stateOnBackPressed before calling this.
    return new UiState().setShowCloseButton(stateOnBackPressed.equals(STATE_UNKNOWN));
  }

  private void retrieveHistoricalUsage() {
    // Uses the two-day range; success re-reads the summary for the same range in
    // onHistoricalUsageRetrievalSuccess.
    usageRetrievalHelper.retrieveHistoricalUsage(
        getApplicationContext(),
        group.getId(),
        this,
        UsageManager$UsageRange.create2DayRange());
  }

  @Override
  public void onHistoricalUsageRetrievalSuccess(long startTime, long endTime, int numDays) {
    // A null summary becomes an empty list, so later screens show no stations rather than waiting
    // on the loading screen again.
    stations =
        usageManager.getHistoricalUsageSummary(UsageManager$UsageRange.create2DayRange(), null);

    if (stations == null) {
      AppLogger.error(null, "Station list not expected to be null");
      stations = new ArrayList<>();
    }

    // Stations already in a set are filtered out and the rest sorted by total usage, using the
    // comparator's order.
    refreshStationSets();
    UsageManager.filterStationsInOtherSets(stations, stationSets, null);
    Collections.sort(stations, new UsageManager$TotalUsageComparator());

    // Only a screen that was waiting, the loading screen, resumes here; otherwise the data is just
    // kept for later.
    if (!stateOnStationsLoaded.equals(STATE_UNKNOWN)) {
      setState(stateOnStationsLoaded);
      stateOnStationsLoaded = STATE_UNKNOWN;
    }
  }

  @Override
  public void onHistoricalUsageRetrievalFailure(Exception failure) {
    AppLogger.warning(null, "Failed to retrieve historical usage");
    // Without stations the set flow cannot continue, so the activity closes after the toast.
    Toast.makeText(
            this,
            getString(R$string.station_blocking_failed_to_retrieve_stations),
            Toast.LENGTH_LONG)
        .show();
    finish();
  }

  /** Create schedule on Familyhub service. */
  private void createSchedule(String nextState) {
    // The request carries the chosen set ids, the schedule name, the device's default time zone
    // id, and the durations built from the days and times. The callback object gets nextState, and
    // onPauseDelegate can cancel the stored operation.
    createScheduleOperation =
        grpcOperationFactory.create(
            FamilyHubServiceMethods.createBlockingSchedule(),
            CreateBlockingScheduleRequest.newBuilder()
                .setGroupId(group.getId())
                .setSchedule(
                    BlockingSchedule.newBuilder()
                        .addAllStationSetIds(
                            Iterables.transform(
                                chosenStationSets, StationGroup::getGroupId))
                        .setScheduleModification(
                            ScheduleModification.newBuilder()
                                .setName(scheduleName)
                                .setTimeZone(TimeZone.getDefault().getID())
                                .addAllDurations(
                                    ScheduleUtils.assembleScheduleDurations(
                                        scheduleDays,
                                        scheduleStartTime,
                                        scheduleEndTime,
                                        customDays))
                                .build())
                        .build())
                .build(),
            new FamilyWifiSetupActivity$1(this, nextState));

    createScheduleOperation.executeOnThreadPool();

    // Recorded as soon as the request is dispatched, whatever its result.
    recordScheduleAnalytics();
  }

  private void recordScheduleAnalytics() {
    // Both times are in millis of the day.
    int startTime = scheduleStartTime.getMillisOfDay();
    int endTime = scheduleEndTime.getMillisOfDay();

    analyticsHelper.sendEvent(
        "Family Wi-Fi",
        "Create Schedule Choose Station Sets",
        "Station Set Count",
        chosenStationSets.size());
    analyticsHelper.sendEvent(
        "Family Wi-Fi",
        "Create Schedule Choose Time",
        "Start time (Millis of day)",
        startTime);
    analyticsHelper.sendEvent(
        "Family Wi-Fi",
        "Create Schedule Choose Time",
        "End time (Millis of day)",
        endTime);
    // Adding one day before the modulo keeps overnight durations positive. Example: 20:00 to 06:00
    // gives 21,600,000 − 72,000,000 + 86,400,000 = 36,000,000 ms, which is 10 hours.
    analyticsHelper.sendEvent(
        "Family Wi-Fi",
        "Create Schedule Choose Time",
        "Duration (Millis)",
        Long.valueOf(
            ((endTime - startTime) + TimeUnit.DAYS.toMillis(1))
                % TimeUnit.DAYS.toMillis(1)));
    // scheduleDays must be set here; the days screen's selection validator ensures that before
    // saving.
    analyticsHelper.sendEvent(
        "Family Wi-Fi",
        "Create Schedule Choose Scheduled Days",
        scheduleDays.toString());
  }

  /** Creates the station set named by setName with the selected stations. */
  private void createStationSet(String nextState, String elseState) {
    // A null or empty setName jumps straight to nextState without a request.
    if (TextUtils.isEmpty(setName)) {
      // If set name is empty, station set has already been created (e.g. creating a set and a
      // schedule). Go to next step.
      AppLogger.info(null, "Station set has already been saved. Proceed to next step.");
      setState(nextState);
      return;
    }

    // Each selected id becomes a StationName; the label color is picked by chooseLabelColor, which
    // also re-reads stationSets.
    Iterable<StationName> selectedStations =
        Iterables.transform(
            selectedStationIds,
            stationId -> StationName.newBuilder().setStationId(stationId).build());
    StationSetUpdate stationSetUpdate =
        StationSetUpdate.newBuilder()
            .setGroupId(groupId)
            .setName(setName)
            .addAllStations(selectedStations)
            .setSettings(UiUtilities.convertColorIntToProto(chooseLabelColor()))
            .build();

    // Held in a field so onPauseDelegate can cancel it; the callback gets both the success and
    // failure states.
    createStationSetOperation =
        grpcOperationFactory.create(
            StationsServiceMethods.createStationSet(),
            stationSetUpdate,
            new FamilyWifiSetupActivity$2(this, nextState, elseState));

    AppLogger.debug(null, "Creating station set");
    createStationSetOperation.executeOnThreadPool();
  }

  /**
   * Delegates with no schedule.
   */
  final void refreshGroup(String nextState, StationGroup addedStationSet) {
    refreshGroup(nextState, addedStationSet, null);
  }

  /**
   * Delegates with no station set.
   */
  final void refreshGroup(String nextState, BlockingSchedule added) {
    refreshGroup(nextState, null, added);
  }

  /**
   * The callback is stored in a field so onPause can detach it. On a failed refresh the callback
   * adds the created set or schedule to the cached group itself.
   */
  private void refreshGroup(
      String nextState, StationGroup addedStationSet, BlockingSchedule added) {
    // The true argument is passed through to groupListManager as given.
    refreshGroupListCallback =
        new FamilyWifiSetupActivity$3(this, nextState, addedStationSet, added);
    groupListManager.refreshGroups(refreshGroupListCallback, true);
  }

  private void createAndUpdateContentFilteringPolicies(String nextState) {
    // Sorts each policy into createList or updateList depending on whether the group already has a
    // policy for that set. Creation runs first, and the update runs only after creation succeeds.
    // A failure at either step shows a toast and closes the activity.
    List<StationSchedule> createList = CollectionUtils.newArrayList();
    List<StationSchedule> updateList = CollectionUtils.newArrayList();

    for (Map.Entry<String, StationSchedule> entry : contentFilteringPolicyMap.entrySet()) {
      StationSchedule newPolicy = entry.getValue();
      // Null values and values not tagged with exactly one set are logged and left out of both
      // lists.
      if (newPolicy == null) {
        AppLogger.wtf(
            null, "Content filtering policy itself and station ids cannot be null.");
        continue;
      } else if (newPolicy.getTagsCount() != 1) {
        // When getting a map for create and update purpose, there should be one
        // policy corresponding to one station set.
        AppLogger.wtf(
            null,
            "One content filtering policy should only be associated with one station set.");
        continue;
      }

      // Safe to call here because the tag count was checked to be 1 just above.
      String setId = Iterables.getOnlyElement(newPolicy.getTags());
      Optional<StationSchedule> maybePolicy =
          GroupHelper.findContentFilteringPolicyByStationSetId(group, setId);

      // The map entry is overwritten with the repaired policy before merging, so the summary
      // screen reads the repaired value. setValue replaces a value without changing the keys, so
      // the iteration continues.
      entry.setValue(
          repairUnrecognizedSafeFilteringMode(maybePolicy.orNull(), newPolicy));
      // The merged policy combines the group's existing policy, if any, with the edited one; with
      // no existing policy, null is passed in.
      StationSchedule policy =
          ContentFilteringUtils.mergePolicies(maybePolicy.orNull(), entry.getValue());

      if (maybePolicy.isPresent()) {
        updateList.add(policy);
      } else {
        createList.add(policy);
      }
    }

    createContentFilteringPolicies(
        createList,
        isCreated -> {
          if (isCreated) {
            updateContentFilteringPolicies(
                updateList,
                isUpdated -> {
                  if (isUpdated) {
                    setState(nextState);
                  } else {
                    Toast.makeText(
                            this,
                            R$string.family_wifi_content_filtering_unable_to_save,
                            Toast.LENGTH_LONG)
                        .show();
                    finish();
                  }
                });
          } else {
            Toast.makeText(
                    this,
                    R$string.family_wifi_content_filtering_unable_to_save,
                    Toast.LENGTH_LONG)
                .show();
            finish();
          }
        });
  }

  // Need to carry "UNRECOGNIZED" safe search tag in original policy to the new policy to be
  // updated (the new one carries the same tag as well), in order to keep the safe
  // search enablement state.
  private StationSchedule repairUnrecognizedSafeFilteringMode(
          StationSchedule oldPolicy, StationSchedule newPolicy) {
    // With no existing policy there is nothing to copy, so the new policy is returned as is.
    if (oldPolicy == null) {
      return newPolicy;
    }

    StationSchedule.Builder b = newPolicy.toBuilder();

    // Example: an edit built from a policy whose type this client does not recognize reads
    // UNRECOGNIZED, so the raw type number from the group's policy is copied back rather than
    // sending the unknown marker.
    if (newPolicy.getType() == FilteringMode.UNRECOGNIZED) {
      b.setTypeValue(oldPolicy.getTypeValue());
    }

    return b.build();
  }

  private void createContentFilteringPolicies(
          List<StationSchedule> policies, ContentFilteringPolicyHelper.Callback callback) {
    // An empty list reports success at once, so the chained update step still runs.
    if (policies.isEmpty()) {
      callback.onCompleted(true);
      return;
    }

    contentFilteringPolicyHelper.create(policies, callback);
  }

  private void updateContentFilteringPolicies(
          List<StationSchedule> policies, ContentFilteringPolicyHelper.Callback callback) {
    // An empty list reports success at once, so nextState is entered without a request.
    if (policies.isEmpty()) {
      callback.onCompleted(true);
      return;
    }

    contentFilteringPolicyHelper.update(policies, callback);
  }

  final void refreshStationSets() {
    // Copies into a new ArrayList, so the in-place sort in createDefaultSchedules does not reorder
    // the group's own list.
    stationSets = new ArrayList<>(GroupHelper.extractStationSets(group));
  }

  /**
   * Choose a color to use for label.
   */
  private int chooseLabelColor() {
    // Counts how many sets use each color. While fewer distinct colors are in use than the palette
    // holds, it returns the first palette color no set uses; for example, with sets using only the
    // first two palette colors, the third is returned.
    refreshStationSets();

    if (stationSets != null) {
      Map<Integer, Integer> colorCount = new HashMap<>();
      for (StationGroup set : stationSets) {
        int color = UiUtilities.convertColorProtoToInt(set.getConfig());
        Integer count = colorCount.get(color);
        colorCount.put(color, count == null ? 1 : count + 1);
      }

      // If size of |colorCount| is less than the array size, return the first
      // unused color.
      if (colorCount.size() < labelColors.length) {
        for (int color : labelColors) {
          if (!colorCount.containsKey(color)) {
            return color;
          }
        }
      } else {
        // If all colors in array are already used, choose the least-used.
        int leastColorUsage = stationSets.size();
        // Starts from the set count, an upper bound on any single color's count, then lowers it to
        // the smallest count in colorCount and returns the first palette color with that count.
        // Example: 14 sets covering all 13 palette colors, with the first used twice, give a
        // minimum of 1, so the second palette color is returned.
        for (Map.Entry<Integer, Integer> entry : colorCount.entrySet()) {
          if (entry.getValue() < leastColorUsage) {
            leastColorUsage = entry.getValue();
          }
        }
        for (int color : labelColors) {
          if (colorCount.get(color) == leastColorUsage) {
            return color;
          }
        }
      }
    }
    // Reached when stationSets is null or no palette color matches, in which case the first
    // palette color is used.
    return labelColors[0];
  }
}
