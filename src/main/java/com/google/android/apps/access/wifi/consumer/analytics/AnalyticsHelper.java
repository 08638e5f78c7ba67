/*
 * Wraps a Google Analytics tracker for the app and exposes it through a static singleton that each
 * constructor registers in thisInstance. The Application constructor builds the GoogleAnalytics
 * object and tracker, then chains crash reporting into the default uncaught exception handler.
 * Custom dimensions are stored on the tracker with parameter names built from "&cd%d", so they
 * ride along on later hits until an unset method passes null. Every sendEvent overload funnels
 * into the builder overload, and timed events depend on calling initTimingEvent on a
 * TimingVariable before sendTimingEvent. The nested classes only hold the category, action and
 * label strings that callers pass to these methods.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

import android.app.Application;
import android.os.SystemClock;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.libraries.access.util.ErrorUtils;

import unnamed.AppLogger;

import java.util.Locale;

/**
 * Set up Google Analytics for the WiFi app, and provide convenience methods for sending custom
 * events. All categories with events tracked from the code should be declared as subclasses of this
 * class.
 */
public class AnalyticsHelper {
    /** Custom dimension name parameter format for outgoing hits. */
    public final static String CUSTOM_DIMENSION_PARAMETER_FORMAT = "&cd%d";

    public final static boolean ANALYTICS_DEBUG = false;

    /** Custom dimension number for build configuration. */
    public final static int CUSTOM_DIMENSION_BUILD_CONFIGURATION = 1;

    /** Custom dimension number for selected device model. */
    public final static int CUSTOM_DIMENSION_SELECTED_DEVICE_MODEL = 2;

    /** Custom dimension number for attempt count. */
    public final static int CUSTOM_DIMENSION_ATTEMPT_COUNT = 3;

    /** Custom dimension number for connection type. */
    public final static int CUSTOM_DIMENSION_CONNECTION_TYPE = 4;

    /** Custom dimension number for group type. */
    public final static int CUSTOM_DIMENSION_GROUP_TYPE = 5;

    /** Custom dimension number for backend. */
    public final static int CUSTOM_DIMENSION_BACKEND = 6;

    /** Custom metric number for time taken in milliseconds. */
    public final static int CUSTOM_METRIC_TIME_MS = 1;

    /** Custom metric number for number of attempts. */
    public final static int CUSTOM_METRIC_NUMBER_OF_ATTEMPTS = 2;

    /** Custom metric number for remaining AP count. */
    public final static int CUSTOM_METRIC_REMAINING_AP_COUNT = 3;

    /** Custom metric number for completed AP count. */
    public final static int CUSTOM_METRIC_COMPLETED_AP_COUNT = 4;

    /** Custom metric number for the number of retries before success. */
    public final static int CUSTOM_METRIC_RETRIES_BEFORE_SUCCESS = 5;

    /**
     * Process-wide instance read through getInstance. Each constructor fills it after the
     * one-instance check, while setInstance writes it with no check at all, so setInstance(null)
     * clears it and lets a later constructor pass the check again.
     */
    public static AnalyticsHelper thisInstance;

    /**
     * Shared by every set, unset and send method below. Only the Application constructor assigns
     * it; the protected constructor leaves it null, so any of those methods would throw
     * NullPointerException on such an instance unless a subclass sets the field or overrides the
     * method.
     */
    public Tracker tracker;

    /**
     * Assigned only by the Application constructor and returned by getGoogleAnalytics; it stays
     * null for instances made with the protected constructor.
     */
    public GoogleAnalytics googleAnalytics;

    /**
     * Returns null until a constructor or setInstance has run, so callers early in startup must
     * allow for a missing instance.
     */
    public static AnalyticsHelper getInstance() {
        return thisInstance;
    }

    /**
     * Replaces the registered instance directly, with none of the one-instance checking the
     * constructors do.
     */
    public static void setInstance(AnalyticsHelper instance) {
        thisInstance = instance;
    }

    /**
     * Order matters here: the tracker must exist before the ExceptionReporter is built around it.
     * The singleton check runs only after the analytics objects and the crash handler are in
     * place.
     */
    public AnalyticsHelper(Application application) {
        // GoogleAnalytics.getInstance returns the library's shared analytics object for this
        // application, and enableAutoActivityReports makes the library report activity starts and
        // stops on its own. That is separate from sendManualScreenView.
        googleAnalytics = GoogleAnalytics.getInstance(application);
        googleAnalytics.enableAutoActivityReports(application);
        // The tracker is configured from the R.xml.tracker resource, which supplies its settings,
        // such as the tracking ID.
        tracker = googleAnalytics.newTracker(R.xml.tracker);
        // Reads the current default handler before replacing it, so the ExceptionReporter can hand
        // each uncaught exception on to that handler after reporting it to the tracker. Without
        // the chaining, the previously installed crash handling would be lost.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(
                tracker,
                Thread.getDefaultUncaughtExceptionHandler(), application));

        // ErrorUtils.checkState is given the condition that no instance is registered yet, with a
        // message naming the one-instance rule. Only after it does this object become the value
        // that getInstance returns.
        ErrorUtils.checkState(thisInstance == null, "Only create one instance of AnalyticsHelper");
        thisInstance = this;
    }

    /** Constructor without a tracker; only registers the single instance. */
    protected AnalyticsHelper() {
        // Applies the same one-instance condition as the Application constructor, but with no
        // tracker or GoogleAnalytics object created.
        ErrorUtils.checkState(thisInstance == null, "Only create one instance of AnalyticsHelper");
        thisInstance = this;
    }

    public GoogleAnalytics getGoogleAnalytics() {
        return googleAnalytics;
    }

    public Tracker getTracker() {
        return tracker;
    }

    /** @param buildConfiguration value of the build configuration custom dimension */
    public void setBuildConfiguration(String buildConfiguration) {
        // Sets custom dimension 1 on the tracker itself, not on a single hit. The parameter name
        // is "&cd1", and every later hit from this tracker carries the value until it is set
        // again.
        tracker.set(getCustomDimensionParameterName(CUSTOM_DIMENSION_BUILD_CONFIGURATION),
                buildConfiguration);
    }

    /** @param model selected device model to be used for device onboarding and setup */
    public void setSelectedApModel(String model) {
        // A null model is turned into an empty string. This dimension is therefore always given a
        // string, whereas the unset methods below pass null on purpose for their dimensions.
        if (model == null) {
            model = "";
        }
        tracker.set(getCustomDimensionParameterName(CUSTOM_DIMENSION_SELECTED_DEVICE_MODEL), model);
    }

    /**
     * Sets dimension 4 ("&cd4") on the tracker for all following hits. unsetConnectionType passes
     * null for the same name to drop it.
     */
    public void setConnectionType(String connectionType) {
        tracker.set(
                getCustomDimensionParameterName(CUSTOM_DIMENSION_CONNECTION_TYPE), connectionType);
    }

    public void unsetConnectionType() {
        // Passes null as the value for dimension 4, the same parameter name that setConnectionType
        // writes.
        tracker.set(getCustomDimensionParameterName(CUSTOM_DIMENSION_CONNECTION_TYPE), null);
    }

    public void setGroupType(String groupType) {
        // Sets dimension 5 ("&cd5") on the tracker. unsetGroupType writes null under the same
        // name.
        tracker.set(getCustomDimensionParameterName(CUSTOM_DIMENSION_GROUP_TYPE), groupType);
    }

    public void unsetGroupType() {
        tracker.set(getCustomDimensionParameterName(CUSTOM_DIMENSION_GROUP_TYPE), null);
    }

    public void setBackend(String backend) {
        // Sets dimension 6 ("&cd6") on the tracker. unsetBackend writes null under the same name.
        tracker.set(getCustomDimensionParameterName(CUSTOM_DIMENSION_BACKEND), backend);
    }

    public void unsetBackend() {
        tracker.set(getCustomDimensionParameterName(CUSTOM_DIMENSION_BACKEND), null);
    }

    private String getCustomDimensionParameterName(int dimensionNumber) {
        // Locale.ROOT keeps the number in plain ASCII digits whatever the device locale is. For
        // example, 4 becomes "&cd4", which is the parameter name the tracker expects for custom
        // dimension 4.
        return String.format(Locale.ROOT, CUSTOM_DIMENSION_PARAMETER_FORMAT, dimensionNumber);
    }

    /**
     * Sends a Google Analytics event in the specified category.
     */
    public void sendEvent(final String category, final String action) {
        // Delegates with a null label, so the event carries only a category and an action.
        sendEvent(category, action, null);
    }

    public void sendEvent(final String category, final String action, final String label) {
        // Builds the event from category, action and label and hands it to
        // sendEvent(EventBuilder), which does the actual send. Any custom dimensions set earlier
        // on the tracker are included.
        sendEvent(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(
                label));
    }

    public void sendEvent(final String category, final String action, final String label,
            final Long timeTakenMillis) {
        // Attaches the duration as custom metric 1 (CUSTOM_METRIC_TIME_MS) on this event only.
        // Unlike the dimensions, the metric does not persist on the tracker.
        sendEvent(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(
                label).setCustomMetric(CUSTOM_METRIC_TIME_MS, timeTakenMillis));
    }

    public void sendEvent(final String category, final String action, final String label,
            final int value) {
        // The int becomes the event's value field rather than a custom metric. For example, a
        // count of clients can be sent with an action from SetupGuestAccessCategory.
        sendEvent(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(
                label).setValue(value));
    }

    /**
     * Common end point for all event overloads. Callers can also build their own EventBuilder here
     * to add further custom metrics or dimensions to a single hit.
     */
    public void sendEvent(HitBuilders.EventBuilder builder) {
        tracker.send(builder.build());
    }

    /**
     * Call this when you want to start measuring a timing event.
     */
    public void initTimingEvent(TimingVariable timingVariable) {
        // elapsedRealtime counts milliseconds since boot and does not change when the user adjusts
        // the clock, so later subtraction gives a true duration. The start time lives on the
        // shared enum constant, so a second init before sending overwrites the first start.
        timingVariable.setStartTime(SystemClock.elapsedRealtime());
    }

    /**
     * Sends a Google Analytics timing event for a {@link TimingVariable} started earlier with
     * {@link #initTimingEvent}. The timing event is sent in the same category and variable as
     * defined in the {@link TimingVariable}, and also the provided {@code label}.
     */
    public void sendTimingEvent(TimingVariable timingVariable, String label) {
        // A start time of 0 means initTimingEvent was never called, or this variable's timing was
        // already sent. The enum constructor and the reset after sending both use 0 for that.
        long startTime = timingVariable.getStartTime();
        if (startTime == 0) {
            // Logs and returns without sending a hit, so a missing initTimingEvent never produces
            // a meaningless duration.
            AppLogger.error(null, "Timing variable [%s] not initialized", timingVariable.name());
            return;
        }

        // The value is now minus the stored start. For example, init at elapsedRealtime 10000 and
        // send at 12500 report 2500 ms under the enum's category and variable. The start is then
        // reset to 0, so a second send without a new init is logged and dropped.
        tracker.send(new HitBuilders.TimingBuilder()
                .setCategory(timingVariable.getCategory())
                .setValue(SystemClock.elapsedRealtime() - startTime)
                .setVariable(timingVariable.getVariable())
                .setLabel(label)
                .build());

        // Reset the start time
        timingVariable.setStartTime(0);
    }

    /**
     * Sends a timing hit from a duration the caller measured, without reading or changing any
     * TimingVariable state.
     */
    public void sendTimingEvent(String category, String variable, String label, long timingValueMs) {
        tracker.send(new HitBuilders.TimingBuilder()
                .setCategory(category)
                .setValue(timingValueMs)
                .setVariable(variable)
                .setLabel(label)
                .build());
    }

    public void sendManualScreenView(String screenName) {
        // setScreenName is stored on the tracker, so this screen name also stays attached to hits
        // sent after this screen view until it is changed.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    /**
     * An enum representing various analytics timing variables. This bundles the code in each enum
     * like category, variable name and state data
     */
    public enum TimingVariable {
        /**
         * Each constant pairs the category and variable name sent with its timing hit. Several
         * constants can share one category, as the ManagerList and DeviceListManager entries do.
         */
        ROUTER_SETTINGS_SAVE("RouterSettings", "Save"),
        GUEST_NETWORK_SETTINGS_SAVE("GuestNetworkSettings", "Save"),
        MANAGER_LIST_CONTACTS_FETCH("ManagerList", "Contacts fetch time"),
        MANAGER_LIST_CONTACTS_PROCESSING("ManagerList", "Contacts processing time"),
        CACHE_HELPER_INIT("DeviceListManager", "Cache helper initialization time"),
        CACHE_HELPER_LOAD("DeviceListManager", "Cache loading time"),
        CACHE_HELPER_SAVE("DeviceListManager", "Cache saving time"),
        /**
         * This category string is the same as SetupGuestAccessCategory.CATEGORY_ID, so these
         * timings group with that flow's events.
         */
        SETUP_GUEST_ACCESS_STATE("Guest Access Setup", "State duration"),
        SETUP_GUEST_ACCESS_DURATION("Guest Access Setup", "Total duration");

        public String category;
        public String variable;
        /**
         * Mutable state on a constant that every caller shares. It holds 0 when idle, and
         * otherwise the elapsedRealtime value from the last initTimingEvent. Only one measurement
         * per constant can be in progress at a time.
         */
        public long startTime;

        /**
         * Every constant starts idle with startTime 0, which sendTimingEvent reads as not started.
         */
        TimingVariable(String category, String variable) {
            this.category = category;
            this.variable = variable;
            this.startTime = 0;
        }

        final String getCategory() {
            return category;
        }

        final String getVariable() {
            return variable;
        }

        /**
         * Written by initTimingEvent with the current elapsedRealtime, and by sendTimingEvent with
         * 0 after each successful send.
         */
        final void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        final long getStartTime() {
            return this.startTime;
        }
    }

    /**
     * The category string is "Main Screen", not the class name. Dashboards will show this text.
     */
    public static final class AccountCategory {
        public static final String CATEGORY_ID = "Main Screen";
        public static final String ACTION_OPEN_SOURCE_LICENSES = "Open Source Licenses";
    }

    /**
     * Holds the action strings for the connection issue wizard: entering and finishing it,
     * entering a state and moving between states.
     */
    public static class ConnectionIssueWizardCategory {
        public static final String CATEGORY_ID = "Connection issue wizard";
        public static final String ACTION_START = "Entering connection issue wizard";
        public static final String ACTION_FINISH = "Connection issue wizard finished";
        public static final String ACTION_STATE_TRANISITION = "State transition";
        public static final String ACTION_ENTER_STATE = "Entering state";
    }

    /**
     * These labels use "Success" and "Failure". ManagerSettingsCategory uses "Error" for failure
     * instead, so the two categories cannot be matched on the same failure label.
     */
    public static class FamilyWifiCategory {
        public static final String CATEGORY_ID = "Family Wi-Fi";
        public static final String ACTION_START_TOGGLE_SCHEDULE = "Start to Toggle Schedule";
        public static final String ACTION_DELETE_SCHEDULE = "Delete Schedule";
        public static final String ACTION_START_DELETE_SCHEDULE = "Start to Delete Schedule";
        public static final String ACTION_EDIT_SCHEDULE = "Edit Schedule";
        public static final String ACTION_START_EDIT_SCHEDULE = "Start to Edit Schedule";
        public static final String ACTION_CREATE_SCHEDULE = "Create Schedule";
        public static final String ACTION_CREATE_SCHEDULE_CHOOSE_STATION_SETS =
                "Create Schedule Choose Station Sets";
        public static final String ACTION_CREATE_SCHEDULE_CHOOSE_SCHEDULED_DAYS =
                "Create Schedule Choose Scheduled Days";
        public static final String ACTION_CREATE_SCHEDULE_CHOOSE_TIME =
                "Create Schedule Choose Time";
        public static final String ACTION_START_CREATE_SCHEDULE = "Start Create Schedule Flow";
        public static final String ACTION_DISABLE_SCHEDULE = "Turn Off Schedule";
        public static final String ACTION_ENABLE_SCHEDULE = "Turn On Schedule";
        public static final String ACTION_UNPAUSE_ALL = "Unpause All";

        public static final String LABEL_SUCCESS = "Success";
        public static final String LABEL_FAILURE = "Failure";
        public static final String LABEL_TOGGLE = "Toggle";
        /**
         * The label text says the value is in milliseconds of the day, so the paired event value
         * should be sent in that unit.
         */
        public static final String LABEL_START_TIME = "Start time (Millis of day)";
        public static final String LABEL_END_TIME = "End time (Millis of day)";
        public static final String LABEL_DURATION = "Duration (Millis)";
        public static final String LABEL_OVERFLOW_ITEM = "Overflow Item";
        public static final String LABEL_CUSTOM_SCHEDULE= "Custom";
        public static final String LABEL_PRESET_SCHEDULE_BEDTIME= "Bedtime";
        public static final String LABEL_PRESET_SCHEDULE_HOMEWORK= "Homework";
        public static final String LABEL_STATION_SET_COUNT= "Station Set Count";
        public static final String LABEL_ERROR_COLLISION= "Collision";
    }

    /**
     * Factory reset actions cover the user's steps, from start and confirmation to finish or
     * cancel, and also the outcomes: delete success or error, offline device and expired timer.
     */
    public static final class FactoryResetCategory {
        public static final String CATEGORY_ID = "Factory Reset";
        public static final String ACTION_STARTED = "Started";
        public static final String ACTION_PRE_CONFIRM= "Pre-confirm";
        public static final String ACTION_CONFIRM_DIALOG_SHOWN = "Confirmation Shown";
        public static final String ACTION_FINISHED = "Finished";
        public static final String ACTION_CANCELLED = "Cancelled";

        public static final String ACTION_DELETE_SUCCEEDED = "Delete Succeeded";
        public static final String ACTION_DELETE_ERROR = "Delete Error";
        public static final String ACTION_OFFLINE = "Device is offline";
        public static final String ACTION_TIMER_EXPIRED = "Timer expired";
    }

    /**
     * Only a category is defined here, so callers supply their own action and label strings for
     * update events.
     */
    public static final class Updates {
        public static final String CATEGORY_ID = "Update Operations";
    }

    /**
     * Like Updates, only the category string is fixed; actions and labels come from callers.
     */
    public static final class Operations {
        public static final String CATEGORY_ID = "Network Operations";
    }

    /**
     * The category ID has no spaces ("ManagerSettings"), unlike several other categories, and must
     * be matched exactly in reports.
     */
    public static class ManagerSettingsCategory {
        public static final String CATEGORY_ID = "ManagerSettings";
        public static final String ACTION_RESENT_INVITATION = "ResentInvitation";
        public static final String ACTION_NEW_MANAGER_SAVED = "SentInvitation";
        public static final String ACTION_MANAGER_REMOVED = "RemovedManager";

        public static final String ACTION_TAP_MANAGERS_REMOVE = "Network Managers - Remove manager";
        public static final String ACTION_TAP_MANAGERS_REMOVE_SELF =
                "Network Managers - Remove manager (self)";
        public static final String ACTION_TAP_MANAGERS_RESEND_INVITATION =
                "Network Managers - Resend invite";
        public static final String ACTION_TAP_ADD_MANAGER_SAVE = "Add Manager - Save";
        public static final String ACTION_TAP_ADD_MANAGER_CANCEL = "Add Manager - Cancel";

        public static final String LABEL_SUCCESS = "Success";
        public static final String LABEL_FAILURE = "Error";
    }

    /**
     * Each action names a navigation drawer entry the user tapped.
     */
    public static final class NavigationDrawerCategory {
        public static final String CATEGORY_ID = "NavigationDrawer";
        public static final String ACTION_SETUP_NEW_DEVICE = "Set Up New Device";
        public static final String ACTION_HELP = "Help";
        public static final String ACTION_SEND_FEEDBACK = "Send Feedback";
        public static final String ACTION_ACCOUNT_SELECTION = "Account Selection";
    }

    /**
     * The labels name the node, tab or setting the user clicked. The "- Disabled" variants record
     * taps on items shown as disabled.
     */
    public static class MultiplePaneUiCategory {
        // Categories
        public static final String CATEGORY_ID = "3-pane UI";

        // Actions
        public static final String ACTION_CLICK_ON_ACTION = "Click on Action";
        public static final String ACTION_CLICK_ON_NODE = "Click on Node";
        public static final String ACTION_SWITCH_TO_TAB = "Switch to Tab";
        public static final String ACTION_CLICK_ON_SETTING = "Click on Setting";

        // Labels
        public static final String LABEL_INTERNET_NODE = "Internet Node";
        public static final String LABEL_APS_NODE = "Aps Node";
        public static final String LABEL_CLIENTS_NODE = "Clients Node";
        public static final String LABEL_NETWORK_CHECK = "Network Check";
        public static final String LABEL_NETWORK_SETTINGS = "Network Settings";
        public static final String LABEL_INTERNET_NODE_DISABLED = "Internet Node - Disabled";
        public static final String LABEL_APS_NODE_DISABLED = "Aps Node - Disabled";
        public static final String LABEL_CLIENTS_NODE_DISABLED = "Clients Node - Disabled";
        public static final String LABEL_NETWORK_CHECK_DISABLED = "Network Check - Disabled";
        public static final String LABEL_ACTIONS_TAB = "Actions Tab";
        public static final String LABEL_INSIGHTS_TAB = "Insights Tab";
        public static final String LABEL_NETWORK_MAP_TAB = "Network Map Tab";
        public static final String LABEL_MORE_ACTIONS = "More Actions";
        public static final String LABEL_SHOW_PASSWORD = "Show Password";
        public static final String LABEL_HOME_CONTROL = "Home Control";
        public static final String LABEL_FAMILY_WIFI = "Family Wifi";
        public static final String LABEL_GUEST_WIFI = "Guest Wifi";
        public static final String LABEL_PRIORITY_DEVICE = "Priority Device";
        public static final String LABEL_CONNECTED_HOME_DISABLED = "Connected Home - Disabled";
        public static final String LABEL_GUEST_WIFI_DISABLED = "Guest Wifi - Disabled";
        public static final String LABEL_PRIORITY_DEVICE_DISABLED = "Priority Device - Disabled";
        public static final String LABEL_SHARE_PASSWORD_DISABLED = "Share Password - Disabled";
    }

    /**
     * These action strings are lower snake_case, unlike the other categories. LABEL_DEFAULT_STATE
     * is the only label defined here.
     */
    public static class InsightDetailsCategory {
        public static final String CATEGORY_ID = "InsightDetails";
        public static final String ACTION_LOCAL_INSIGHT_NO_CONNECTION = "local_insight_no_connection";
        public static final String ACTION_LOCAL_INSIGHT_API_ENDPOINT_WARNING = "local_insight_api_endpoint_warning";
        public static final String ACTION_LOCAL_INSIGHT_GROUP_OFFLINE_UNKNOWN = "local_insight_group_offline_unknown";
        public static final String ACTION_LOCAL_INSIGHT_GROUP_OFFLINE_NO_LINK = "local_insight_group_offline_no_link";
        public static final String ACTION_LOCAL_INSIGHT_GROUP_OFFLINE_INVALID_CREDENTIALS =
            "local_insight_group_offline_invalid_credentials";
        public static final String ACTION_UNKNOWN_TYPE = "unknown";

        public static final String LABEL_DEFAULT_STATE = "default";
    }

    /**
     * The "_FMT" strings are format patterns to fill with String.format before sending. For
     * example, IN_APP_LINK_LABEL_FMT with "settings" gives "In App Link - settings".
     * LABEL_DISPLAY_INSIGHT_INVALID_FMT uses the positional %1$s.
     */
    public static class InsightsCategory {
        public static final String CATEGORY_ID = "Insights";
        public static final String LABEL_SUCCEED = "Succeed";
        public static final String LABEL_FAIL = "Fail";

        public static final String ACTION_DISPLAY_INSIGHT_CARD = "Display Insight Card";
        public static final String LABEL_DISPLAY_INSIGHT_FAMILY_WIFI = "Family Wi-Fi";
        public static final String LABEL_DISPLAY_INSIGHT_GUEST_WIFI = "Guest Wi-Fi";
        public static final String LABEL_DISPLAY_INSIGHT_OFFLINE = "Offline";
        public static final String LABEL_DISPLAY_INSIGHT_STATIONS = "Stations";
        public static final String LABEL_DISPLAY_INSIGHT_INTERNET_USAGE = "Internet Usage";
        public static final String LABEL_DISPLAY_INSIGHT_CONNECTED_HOME = "Connected Home";
        public static final String LABEL_DISPLAY_INSIGHT_INFO = "Info";
        public static final String LABEL_DISPLAY_INSIGHT_ACCESS_POINTS = "Access Points";
        public static final String LABEL_DISPLAY_INSIGHT_CATEGORY_UNSPECIFIED =
            "Category Unspecified";
        public static final String LABEL_DISPLAY_INSIGHT_INVALID_FMT = "Invalid Category: %1$s";

        public static final String ACTION_INVALID_CARD = "Invalid Card";
        public static final String LABEL_INVALID_CARD_INVALID_IN_APP_LINK_FMT = "Invalid In App Link: %s";
        public static final String LABEL_INVALID_CARD_INVALID_ACTION_TYPE_FMT = "Invalid Action Type: %s";

        public static final String ACTION_DISMISS_CARD = "Dismiss Card";
        public static final String ACTION_TRIGGER_INSIGHT_ACTION = "Trigger Insight Action";
        public static final String ACTION_DYNAMIC_CARD_UPDATED = "Dynamitc Card Updated";
        public static final String ACTION_DOWNLOAD_IMAGE = "Download Image";

        public static final String ACTION_IN_PLACE_RENDER_ACTION = "In-place Render Action";
        public static final String IN_APP_LINK_LABEL_FMT = "In App Link - %s";
        public static final String LABEL_INSIGHT_ACTION_EDIT_WAN_SETTINGS = "Edit WAN Settings";
        public static final String LABEL_INSIGHT_ACTION_WIFI_SETTINGS = "System Wi-Fi Settings";
        public static final String LABEL_INSIGHT_ACTION_HELP_CENTER = "Display Help Center Article";
        public static final String LABEL_INSIGHT_ACTION_OPEN_APP_STORE = "Open App Store";
        public static final String LABEL_INSIGHT_ACTION_POST_TO_CLOUD = "Post To Cloud";
        public static final String LABEL_INSIGHT_ACTION_DISPLAY_URL = "Display URL";
    }

    /**
     * Groups the setup flow's actions and labels. The labels include the values used for
     * connection type ("Wifi", "BLE") and group type ("Existing Group", "New Group").
     */
    public static final class SetupCategory {
        public static final String CATEGORY_ID = "Setup";

        // Actions
        public static final String ACTION_AP_SETUP_SUCCESS = "AP Setup Success";
        public static final String ACTION_AP_SETUP_FAILURE = "AP Setup Failure";
        public static final String ACTION_SCAN_RESULTS_UPDATED = "Scan Results Updated";
        public static final String ACTION_WIRED_CHILD_DETECTED =
                "Wired Child Setup Attempt Detected";
        public static final String ACTION_SETUP_FLOW_COMPLETED = "Setup flow completed";
        public static final String ACTION_SETUP_FLOW_COMPLETED_WIFI_CONNECTION_FAILED =
                "Setup flow completed - Couldn't connect to wifi";
        public static final String ACTION_SETUP_FLOW_FAILED = "Setup flow failed";
        public static final String ACTION_SETUP_FLOW_PAUSED = "Setup flow paused";
        public static final String ACTION_SETUP_FLOW_RESUMED = "Setup flow resumed";
        public static final String ACTION_SETUP_FLOW_STARTING_STEP = "Setup flow - starting step";
        public static final String ACTION_SETUP_FLOW_SYSTEM_CANCELLED =
                "Setup flow cancelled by system";
        public static final String ACTION_SETUP_FLOW_USER_CANCELLED =
                "Setup flow cancelled by user";

        /**
         * These six names lack the ACTION_ prefix but are kept with the setup actions.
         */
        public static final String AP_BACKEND_TYPE = "AP Backend Type";
        public static final String AP_CONNECTION_TYPE = "AP Connection Type";
        public static final String AP_GROUP_TYPE = "Ap Group Type";
        public static final String AP_MODEL = "AP MODEL";
        public static final String MESH_TEST_RESULTS = "Mesh Test Results";
        public static final String TIME_TO_SETUP_AP = "AP Setup";

        // Labels
        public static final String LABEL_PASS = "Pass";
        public static final String LABEL_FAIL = "Fail";
        public static final String LABEL_ROOT = "Root";
        public static final String LABEL_CHILD = "Child";
        public static final String LABEL_BLOCKING_WIRED_CHILD = "Blocking Wired Child Setup";
        public static final String LABEL_ALLOWING_WIRED_CHILD = "Allowing Wired Child Setup";
        public static final String LABEL_WIFI = "Wifi";
        public static final String LABEL_BLE = "BLE";
        public static final String LABEL_TRIPLET = "Triplet";
        public static final String LABEL_ACTION_CANCELLED = "Cancelled";
        public static final String LABEL_ACTION_FAILURE = "Failed";
        public static final String LABEL_ACTION_RETRY_LIMIT_HIT = "Retry limit hit";
        public static final String LABEL_ACTION_SUCCESS = "Succeeded";
        public static final String LABEL_ACTION_TIMED_OUT = "Timed out";
        public static final String LABEL_EXISTING_GROUP = "Existing Group";
        public static final String LABEL_NEW_GROUP = "New Group";
        public static final String LABEL_VORLON = "Vorlon";
        public static final String LABEL_WEAVE = "Weave";
    }

    /**
     * Records whether the security provider check passed or failed.
     */
    public static final class ApplicationCategory {

        public static final String CATEGORY_ID = "Application";
        // Actions
        public static final String ACTION_SECURITY_PROVIDER_OK = "Security Provider Ok";
        public static final String ACTION_SECURITY_PROVIDER_FAIL = "Security Provider Failure";
    }

    /**
     * Several action strings here have the same text as in ViewNetworkCategory, such as "Edit
     * Wi-Fi Settings Button Clicked". Only the category ID tells those events apart.
     */
    public static class WifiSettingsCategory {
        public static final String CATEGORY_ID = "WifiSettings";

        public static final String ACTION_EDIT_SETTINGS = "Edit Wi-Fi Settings Button Clicked";
        public static final String ACTION_COPY_PASSWORD = "Copy Password Button Clicked";
        public static final String ACTION_SHOW_PASSWORD = "Show Password Button Clicked";
        public static final String ACTION_SHOW_GUEST_PASSWORD =
            "Guest Network Show Password Button Clicked";
        public static final String ACTION_SHARE_GUEST_PASSWORD =
            "Share Guest Password Button Clicked";
        public static final String ACTION_SHARE_PASSWORD = "Share Password Button Clicked";
    }

    /**
     * Holds a single action, for toggling the Wave control switch.
     */
    public static class WaveSettingsCategory {
        public static final String CATEGORY_ID = "Wave Settings";
        public static final String ACTION_WAVE_CONTROL_SWITCH_TOGGLED="Wave control toggled";
    }

    /**
     * Restart actions cover the attempt and both outcomes; update actions record a failed check or
     * whether an update is pending.
     */
    public static class HardwareSettingsCategory {
        public static final String CATEGORY_ID = "HardwareSettings";
        public static final String ACTION_RESTART_ATTEMPTED = "Restart Attempted";
        public static final String ACTION_RESTART_SUCCESS = "Restart Succeeded";
        public static final String ACTION_RESTART_FAILED = "Restart Failed";
        public static final String ACTION_UPDATE_CHECK_FAILED = "Update Check Failed";
        public static final String ACTION_UPDATE_PENDING = "Update Pending";
        public static final String ACTION_UPDATE_NOT_PENDING = "Update Not Pending";
    }

    /**
     * Release notes actions cover launching an update, viewing the notes and finishing the update.
     */
    public static final class ReleaseNotesCategory {
        public static final String CATEGORY_ID = "Release Notes";
        public static final String ACTION_UPDATE = "Launch Update";
        public static final String ACTION_VIEW_NOTES = "View Notes";
        public static final String ACTION_UPDATE_COMPLETE = "Updating complete";
    }

    /**
     * Shares action text with WifiSettingsCategory, so reports must filter on "ViewNetwork" to
     * separate the two screens.
     */
    public static class ViewNetworkCategory {
        public static final String CATEGORY_ID = "ViewNetwork";

        public static final String ACTION_EDIT_GUEST_SETTINGS =
            "Edit Guest Wi-Fi Settings Button Clicked";
        public static final String ACTION_VIEW_WELCOME_MAT = "View Welcome Mat Button Clicked";
        public static final String ACTION_EDIT_SETTINGS = "Edit Wi-Fi Settings Button Clicked";
        public static final String ACTION_SHOW_PASSWORD = "Show Password Button Clicked";
        public static final String ACTION_SHOW_GUEST_PASSWORD =
            "Show Guest Password Button Clicked";
        public static final String ACTION_TURN_ON_GUEST_NETWORK =
            "Turn On Guest Network Button Clicked";
        public static final String ACTION_SHARE_GUEST_PASSWORD =
            "Share Guest Password Button Clicked";
        public static final String ACTION_SHARE_PASSWORD = "Share Password Button Clicked";
        public static final String ACTION_SETUP_GUEST_NETWORK =
            "Setup Guest Network Button Clicked";
    }

    /**
     * The labels tell a tab opened automatically when the activity starts apart from one the user
     * chose.
     */
    public static class DeviceNetworkDetailsCategory {
        public static final String CATEGORY_ID = "Device Network Details (Network History)";

        public static final String ACTION_USAGE_TAB_SELECTED = "Usage tab selected";
        public static final String ACTION_SPEED_TAB_SELECTED = "Speed tab selected";

        public static final String LABEL_SELECTED_ON_ACTIVITY_START = "Selected on activity start";
        public static final String LABEL_SELECTED_MANUALLY = "Selected manually";
    }

    /**
     * The three ENTER_THROUGH actions record which screen the user came from to prioritize a
     * device.
     */
    public static class DevicePrioritizationCategory {
        public static final String CATEGORY_ID = "Device Prioritization";
        public static final String ACTION_START = "Start prioritization";
        public static final String ACTION_END = "End prioritization";
        public static final String ACTION_CHANGE_TIME = "Change prioritization time";
        public static final String ACTION_ENTER_THROUGH_CLIENT_DETAILS =
            "Enter through client details";
        public static final String ACTION_ENTER_THROUGH_CLIENT_LIST = "Enter through client list";
        public static final String ACTION_ENTER_THROUGH_VERBALIZATION =
            "Enter through verbalization";
    }

    /**
     * Only the category is fixed; the action for each tap comes from the caller.
     */
    public static class ButtonTapCategory {
        public static final String CATEGORY_ID = "Button Tap";

    }

    /** Analytics tracking for setting up guest access network flow. */
    public static class SetupGuestAccessCategory {
        /**
         * Matches the category of the SETUP_GUEST_ACCESS_* timing variables, so the counts and
         * timings for this flow report under one category.
         */
        public static final String CATEGORY_ID = "Guest Access Setup";
        public static final String ACTION_SUGGESTED_CLIENTS = "Number of Suggested Clients";
        public static final String ACTION_SKIP_SELECT_CLIENTS = "Skipped Selecting Clients";
        public static final String ACTION_SELECTED_SUGGESTED_CLIENTS =
            "Number of Selected Suggested Clients";
        public static final String ACTION_UNSUGGESTED_CLIENTS = "Number of Unsuggested Clients";
        public static final String ACTION_SELECTED_UNSUGGESTED_CLIENTS =
            "Number of Selected Unsuggested Clients";
        public static final String ACTION_RETRY_SAVE = "Retrying Save";
        public static final String ACTION_INFO = "Info Button Clicked";

        public static final String LABEL_SETUP_SUCCESS = "Success";
        public static final String LABEL_SETUP_FAILURE = "Failure";
        public static final String LABEL_SETUP_CANCELLED = "User Cancelled";
    }
}
