package com.google.android.apps.access.wifi.consumer.util;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.common.collect.ImmutableBiMap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import unnamed.OperationState;
import unnamed.RoomLocation;
import unnamed.WeekDay;

/** Provides a bunch of constants used in the application. */
public final class ApplicationConstants {
  public static final String CLEARCUT_LOG_SOURCE = "GOOGLE_WIFI_LOG";

  /**
   * Sentinel for "no resource", kept apart from any real resource ID.
   */
  public static final int RESOURCE_NO_ID = -1;

  public static final String USE_VORLON = "OOBE_FLOW_USE_VORLON_OOBE";
  public static final String USE_WEAVE = "OOBE_FLOW_USE_WEAVE_OOBE";

  // Minimum version of Google Play Services.
  public static final int GMSCORE_MINIMUM_VERSION = 12150000;

  // Tab positions in the multiple-pane mode.
  public static final int MULTIPLE_PANE_TAB_POSITION_INSIGHTS = 0;
  public static final int MULTIPLE_PANE_TAB_POSITION_NETWORK_MAP = 1;
  public static final int MULTIPLE_PANE_TAB_POSITION_ACTIONS = 2;
  /**
   * Must equal the number of tab positions above. Adding a tab means giving it the next index and
   * raising this count.
   */
  public static final int MULTIPLE_PANE_TAB_COUNT = 3;

  /**
   * Must be one of the positions above, in the range 0 to MULTIPLE_PANE_TAB_COUNT - 1.
   */
  public static final int DEFAULT_TAB = MULTIPLE_PANE_TAB_POSITION_NETWORK_MAP;

  // Bundle key for the group ID.
  public static final String EXTRA_GROUP_ID = "groupId";

  // Bundle key for the model of the device that is being onboarded.
  public static final String EXTRA_DEVICE_MODEL = "deviceModel";

  // Bundle keys for the PSKs of the guest, primary and setup networks.
  public static final String EXTRA_GUEST_PSK = "guestPsk";
  public static final String EXTRA_PRIMARY_PSK = "primaryPsk";
  public static final String EXTRA_SETUP_PSK = "setupPsk";

  // Connection types.
  public static final String CONNECTION_TYPE_WAN0 = "WAN0";
  public static final String CONNECTION_TYPE_MESH_5000_MHZ = "MESH_5000MHZ";

  // Bundle key for the selected tab.
  public static final String EXTRA_SELECTED_TAB = "selected_tab";

  // Bundle key for resetting to the default tab.
  public static final String EXTRA_RESET_TO_DEFAULT_TAB = "resetToDefaultTab";

  /** Scheme and host of the app's intent URIs. */
  public static final String INTENT_URI_SCHEME_GOOGLE_WIFI = "google_wifi";

  public static final String INTENT_URI_HOST_SETUP_GOOGLE_WIFI = "setup_google_wifi";

  // Key for date time check.
  public static final String EXTRA_DATE_TIME_MS = "date_time_ms";

  // Insight categories.
  public static final String HALFCOURT_INSIGHT_CATEGORY_UNSPECIFIED =
      "INSIGHT_CATEGORY_UNSPECIFIED";
  public static final String HALFCOURT_INSIGHT_CATEGORY_ACCESS_POINTS = "ACCESS_POINTS";
  public static final String HALFCOURT_INSIGHT_CATEGORY_CONNECTED_HOME = "CONNECTED_HOME";
  public static final String HALFCOURT_INSIGHT_CATEGORY_FAMILY_WIFI = "FAMILY_WIFI";
  public static final String HALFCOURT_INSIGHT_CATEGORY_GUEST_WIFI = "GUEST_WIFI";
  public static final String HALFCOURT_INSIGHT_CATEGORY_INFO = "INFO";
  public static final String HALFCOURT_INSIGHT_CATEGORY_INTERNET_USAGE = "INTERNET_USAGE";
  public static final String HALFCOURT_INSIGHT_CATEGORY_OFFLINE = "OFFLINE";
  public static final String HALFCOURT_INSIGHT_CATEGORY_STATIONS = "STATIONS";

  // Insight action types.
  public static final String HALFCOURT_INSIGHT_ACTION_TYPE_DISPLAY_URL = "DISPLAY_URL";
  public static final String HALFCOURT_INSIGHT_ACTION_TYPE_IN_APP_LINK = "IN_APP_LINK";
  public static final String HALFCOURT_INSIGHT_ACTION_TYPE_POST_TO_CLOUD = "POST_TO_CLOUD";

  // In-app link action names for the IN_APP_LINK action type.
  public static final String HALFCOURT_INSIGHT_IN_APP_LINK_SETUP_NEW_GROUP = "SETUP_NEW_GROUP";
  public static final String HALFCOURT_INSIGHT_IN_APP_LINK_ADD_MANAGER = "ADD_MANAGER";
  // Action name for the POST_TO_CLOUD action type.
  public static final String CUSTOM_INSIGHT_ACTION_DISMISS = "DISMISS";

  // Insight dismissal types.
  public static final String HALFCOURT_INSIGHT_NOT_DISMISSABLE = "NOT_DISMISSABLE";
  public static final String HALFCOURT_INSIGHT_DISMISS_ON_CLOUD = "DISMISS_ON_CLOUD";

  public static final String HALFCOURT_INSIGHT_DISMISSAL_TYPE_UNSPECIFIED =
      "DISMISSAL_TYPE_UNSPECIFIED";

  public static final String HALFCOURT_AP_STATUS_OFFLINE = "AP_OFFLINE";

  // Enums of Cloud APIs.
  public static final String HALFCOURT_STATION_CONNECTION_TYPE_WIRELESS = "WIRELESS";
  public static final String HALFCOURT_DNS_MODE_AUTOMATIC = "AUTOMATIC";
  public static final String HALFCOURT_DNS_MODE_CUSTOM = "CUSTOM";
  public static final String HALFCOURT_DNS_MODE_ISP = "ISP";
  public static final String HALFCOURT_DNS_MODE_UNKNOWN = "UNKNOWN_DNS_MODE";
  public static final String HALFCOURT_WAN_CONNECTION_STATUS_OFFLINE = "WAN_OFFLINE";
  public static final String HALFCOURT_WAN_CONNECTION_STATUS_ONLINE = "WAN_ONLINE";
  public static final String HALFCOURT_OPERATION_STATE_CREATED = "CREATED";
  public static final String HALFCOURT_OPERATION_STATE_DONE = "DONE";
  public static final String HALFCOURT_OPERATION_STATE_IN_PROGRESS = "IN_PROGRESS";

  // Keys for dagger injection
  public static final String DAGGER_CURRENT_GROUP_ID = "current_group_id";
  public static final String DAGGER_SELECTED_ACCOUNT_NAME = "selected_account_name";
  public static final String DAGGER_SELECTED_ACCOUNT_ID = "selected_account_id";

  // Device types
  public static final String HARDWARE_TYPE_UNKNOWN = "UNKNOWN";
  public static final String HARDWARE_TYPE_GALE = "NLS-1304-25";
  public static final String HARDWARE_TYPE_GALE2 = "AC-1304";
  public static final String HARDWARE_TYPE_ONHUB = "ONHUB";
  public static final String HARDWARE_TYPE_ARKHAM = "SRT-AC1900";
  public static final String HARDWARE_TYPE_WHIRLWIND = "TGR1900";

  // AP name max limit
  public static final int AP_LOCATION_LABEL_MAX_LEN = 32;

  // Mapping between room string resource ID and the corresponding location enum.
  public static final ImmutableBiMap<Integer, RoomLocation> RES_ID_TO_LOCATION_MAP =
      ImmutableBiMap.<Integer, RoomLocation>builder()
          .put(R.string.room_type_attic, RoomLocation.ATTIC)
          .put(R.string.room_type_back_yard, RoomLocation.BACKYARD)
          .put(R.string.room_type_basement, RoomLocation.BASEMENT)
          .put(R.string.room_type_bathroom, RoomLocation.BATHROOM)
          .put(R.string.room_type_bedroom, RoomLocation.BEDROOM)
          .put(R.string.room_type_den, RoomLocation.DEN)
          .put(R.string.room_type_dining_room, RoomLocation.DINING_ROOM)
          .put(R.string.room_type_entryway, RoomLocation.ENTRYWAY)
          .put(R.string.room_type_family_room, RoomLocation.FAMILY_ROOM)
          .put(R.string.room_type_front_yard, RoomLocation.FRONTYARD)
          .put(R.string.room_type_garage, RoomLocation.GARAGE)
          .put(R.string.room_type_hallway, RoomLocation.HALLWAY)
          .put(R.string.room_type_kitchen, RoomLocation.KITCHEN)
          .put(R.string.room_type_living_room, RoomLocation.LIVING_ROOM)
          .put(R.string.room_type_master_bedroom, RoomLocation.MASTER_BEDROOM)
          .put(R.string.room_type_office, RoomLocation.OFFICE)
          .put(R.string.room_type_shed, RoomLocation.SHED)
          .put(R.string.room_type_other, RoomLocation.OTHER)
          .build();

  /**
   * Building the map above throws if a resource ID or a RoomLocation appears twice, so every room
   * needs its own string and enum. This inverse maps a location back to its string resource.
   */
  public static final ImmutableBiMap<RoomLocation, Integer> LOCATION_TO_RES_ID_MAP =
      RES_ID_TO_LOCATION_MAP.inverse();

  /**
   * The Calendar constants are used only as plain numbers. The result runs Monday = 1 through
   * Saturday = 6 and Sunday = 7, so these values are not Calendar day-of-week values. For example,
   * WeekDay.MONDAY maps to 1, which is Calendar.SUNDAY.
   */
  public static final ImmutableBiMap<WeekDay, Integer> WEEK_DAY_TO_INTEGER_MAP =
      ImmutableBiMap.<WeekDay, Integer>builder()
          // This is because Calendar.SUNDAY = 1 and Calendar.SATURDAY = 7.
          .put(WeekDay.SUNDAY, Calendar.SATURDAY)
          .put(WeekDay.MONDAY, Calendar.SUNDAY)
          .put(WeekDay.TUESDAY, Calendar.MONDAY)
          .put(WeekDay.WEDNESDAY, Calendar.TUESDAY)
          .put(WeekDay.THURSDAY, Calendar.WEDNESDAY)
          .put(WeekDay.FRIDAY, Calendar.THURSDAY)
          .put(WeekDay.SATURDAY, Calendar.FRIDAY)
          .build();

  /**
   * Inverse of the map above: 1 gives MONDAY and 7 gives SUNDAY. An integer outside 1 to 7 yields
   * null.
   */
  public static final ImmutableBiMap<Integer, WeekDay> INTEGER_TO_WEEK_DAY_MAP =
      WEEK_DAY_TO_INTEGER_MAP.inverse();

  /**
   * The array has 8 entries indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7); index 0 is
   * unused. Its numbering differs from WEEK_DAY_TO_INTEGER_MAP, so those values cannot index it
   * directly. The locale is read on each call, so a locale change shows up on the next call.
   */
  public static String[] getLocalizedWeekDays() {
    return DateFormatSymbols.getInstance(Locale.getDefault()).getWeekdays();
  }

  /**
   * CREATED counts as in progress, not only IN_PROGRESS. A null state returns false here and in
   * halfcourtOperationCompleted.
   */
  public static final boolean halfcourtOperationInProgress(OperationState operationState) {
    return OperationState.IN_PROGRESS == operationState
        || OperationState.CREATED == operationState;
  }

  /**
   * PARTIAL_DONE counts as completed. A state in neither set makes both methods return false.
   */
  public static boolean halfcourtOperationCompleted(OperationState operationState) {
    return OperationState.DONE == operationState || OperationState.PARTIAL_DONE == operationState;
  }

  // Key for the chosen AP.
  public static final String EXTRA_CHOSEN_AP = "chosenAp";

  // Key for the station set ID.
  public static final String EXTRA_STATION_SET_ID = "stationSetId";

  // Key for the blocking schedule ID.
  public static final String EXTRA_BLOCKING_SCHEDULE_ID = "blockingScheduleId";

  // Key for the station ID.
  public static final String EXTRA_STATION_ID = "stationId";

  // Key for whether only a domain policy should be added.
  public static final String EXTRA_SHOULD_ONLY_ADD_DOMAIN_POLICY = "shouldOnlyAddDomainPolicy";

  public static final String EXTRA_STATION_BLOCKING_TRANSITION = "stationBlockingTransition";

  // Key for whether only content filtering should be set up.
  public static final String EXTRA_SHOULD_ONLY_SETUP_CONTENT_FILTERING =
      "shouldOnlySetupContentFiltering";

  public static final String EXTRA_START_INTERSTITIAL_SCREEN = "startInterstitialScreen";

  // Key for whether a single station set should be created.
  public static final String EXTRA_SHOULD_CREATE_SINGLE_STATION_SET =
      "shouldCreateSingleStationSet";

  public static final String EXTRA_AP_ID = "apId";

  public static final String EXTRA_AP_IDS = "apIds";

  public static final String EXTRA_SHOULD_ONLY_CREATE_SCHEDULE = "shouldOnlyCreateSchedule";

  public static final String EXTRA_SHOULD_SHOW_SPEED_FRAGMENT = "shouldShowSpeedFragment";

  public static final String EXTRA_LAUNCH_INTENT_URI = "launchIntentUri";

  public static final String EXTRA_SHOULD_TURN_ON_GUEST_NETWORK = "shouldTurnOnGuestNetwork";

  public static final String EXTRA_PPPOE_DETECTED = "pppoeDetected";

  public static final String EXTRA_IS_UPDATE_AVAILABLE = "updateAvailable";

  // Boolean for whether the blocking target is in guest network.
  public static final String EXTRA_IS_GUEST_NETWORK = "isGuestNetwork";
  // Boolean for whether the blocking station set is a block list rather than an allow list.
  public static final String EXTRA_IS_BLOCK_LIST = "isBlockList";

  // Key for the connection issue wizard state.
  public static final String EXTRA_CONNECTION_ISSUE_WIZARD_STATE =
      "connectionIssueWizardState";

  // Key for ssid.
  public static final String EXTRA_SSID = "ssid";

  // Key for the obfuscated GAIA ID of an account.
  public static final String EXTRA_OBFUSCATED_GAIA_ID = "obfuscatedGaiaId";

  /**
   * Zero stands for "no request code", the same value as UNKNOWN_NOTIFICATION_TYPE below.
   */
  public static final int NOTIFICATION_REQUEST_CODE_NONE = 0;

  /**
   * Defines unique integer identifier for each type of the notification provided by this
   * application.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface NotificationId {
    /**
     * Each ID must stay unique. Zero is reserved for an unknown type. SOURCE retention means the
     * annotation exists only at compile time.
     */
    int UNKNOWN_NOTIFICATION_TYPE = 0;
    int AP_OFFLINE = 1;
    int BLOCKING_UPDATE = 2;
    int CONNECTION_ISSUE_WIZARD_TIMER_FINISH = 3;
    int ENCOURAGED_UPDATE_COMPLETE = 4;
    int GROOBE_COMPLETED = 5;
  }

  /**
   * Holds only constants and static helpers, so it is never instantiated.
   */
  private ApplicationConstants() {}
}
