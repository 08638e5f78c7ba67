/*
 * Shows the detail screen for one network group: a network status card, a one-line insights
 * summary, a speed-test button and two stacks of insight cards, one high priority and one low
 * priority. On resume it re-reads the group from groupListManager, listens for group list changes,
 * and starts periodic insights, realtime-metrics and station-list refreshes that share one
 * Handler; onPauseDelegate stops each of them and removes the listener. Each insights fetch result
 * queues the next fetch, so the insights loop keeps going only through its own callbacks.
 * refreshInsights clears and rebuilds both stacks every time: cloud cards go into the low priority
 * stack when the group is online, followed by locally built cards chosen from app, group and local
 * connection state. InsightsViewHelper calls back into this fragment to build the action and
 * dismiss listeners for each card.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.app.insights.InsightsRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.insights.InsightsRetrievalHelper$Callback;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.ApplicationSettings;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.SsidUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.GetSpeedTestResultsResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.InsightAction;
import com.google.api.services.accesspoints.v2.model.InsightCard;
import com.google.api.services.accesspoints.v2.model.ListInsightCardsResponse;
import com.google.api.services.accesspoints.v2.model.Station;
import com.google.api.services.accesspoints.v2.model.UpdateDataCollectionRequest;
import com.google.api.services.accesspoints.v2.model.UpdateDataCollectionResponse;
import com.google.api.services.accesspoints.v2.model.UpdateInsightCardRequest;
import com.google.api.services.accesspoints.v2.model.UpdateInsightCardResponse;
import com.google.api.services.accesspoints.v2.model.VisualCard;
import com.google.common.base.Strings;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * {@link DeviceDetailsFragment} displays all of the UI elements associated with managing a single
 * Jetstream Group.
 */
public class DeviceDetailsFragment extends GroupInfoFragment implements
    View.OnClickListener,
    InsightsVerbalizationHelper.Callback,
    InsightsViewHelper.Callback,
    NetworkCardViewHelper.Callback,
    SpeedTestResultsRetrievalHelper.Callback,
    StationsRetrievalHelper.Callback,
    UsageRetrievalHelper.RealtimeMetricsCallback,
    InsightsRetrievalHelper$Callback,
    ProgressDialogFragment.Callback {

  /**
   * Delay before the next insights fetch after a successful one; the error path waits half of it,
   * 5 000 ms.
   */
  static final long INSIGHTS_REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
  /**
   * Passed through updateNetworkCardState to NetworkCardViewHelper.updateNetworkState;
   * onResumeDelegate passes it only when the connectivity manager reports a status other than
   * "UNKNOWN_WAN_CONNECTION_STATUS".
   */
  private static final boolean HAS_NETWORK_STATE = true;
  /**
   * Used by every other caller of updateNetworkCardState: the static card setup, insight redraws
   * and station list updates.
   */
  private static final boolean DOESNT_HAVE_NETWORK_STATE = false;
  /**
   * static card will be displayed after the group has been inaccessible for a month
   */
  private static final long SHOW_STATIC_CARD_AFTER_DAYS = 30;
  /**
   * 86 400 000 ms; it is used with integer division, so partial days are dropped when the offline
   * duration is computed.
   */
  private static final long MS_PER_DAY = TimeUnit.DAYS.toMillis(1);
  /**
   * Period handed to usageRetrievalHelper for realtime metrics, which run on
   * insightsRefreshHandler.
   */
  private static final long REALTIME_METRICS_REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30);
  /**
   * Period handed to stationsRetrievalHelper, which also runs on insightsRefreshHandler.
   */
  private static final long STATION_LIST_REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
  /**
   * Taken from the application in onCreateDelegate; used for every insight and click event sent
   * from this screen.
   */
  AnalyticsHelper analyticsHelper;
  /**
   * Source of app, group and local connectivity state for the cards, and of the network status
   * string.
   */
  ConnectivityManager connectivityManager;
  /**
   * Non-null only while a cloud-services enable request is in flight; both result callbacks and
   * onPauseDelegate set it back to null, and onPauseDelegate also cancels it.
   */
  @Nullable
  UpdateSettingsHelper<UpdateDataCollectionResponse> enableCloudInsightsHelper;
  /**
   * Shared per group through AccountActivity; besides fetching, it holds the last insights
   * response, which refreshInsights redraws from on resume and on group list changes.
   */
  InsightsRetrievalHelper insightsRetrievalHelper;
  /**
   * Obtained per group from the application; preloaded on resume and stopped on pause or when the
   * progress dialog is cancelled.
   */
  NetworkInfoHelper networkInfoHelper;
  /**
   * Refreshes Jetstream group detail info
   */
  @Nullable
  private Handler insightsRefreshHandler;
  /**
   * Anchor for the snackbar shown when an insight card is dismissed.
   */
  @Nullable
  CoordinatorLayout coordinatorLayout;
  /**
   * Receives the cards built by this fragment (offline, opted out, connection problems, guest
   * access), which appear above all other dynamic cards.
   */
  private LinearLayout highPriorityDynamicInsightsLayout;
  /**
   * Receives the cloud cards plus the endpoint-warning and debug cards, in the order they are
   * added.
   */
  private LinearLayout lowPriorityDynamicInsightsLayout;
  /**
   * Shown only when cloud opt-in is on and the app is online or locally connected; refreshInsights
   * toggles it.
   */
  private CardView networkCard;
  /**
   * Created in onActivityCreatedDelegate because it needs getView(), so it is still null when
   * onCreateDelegate calls refreshGroup.
   */
  @Nullable
  private NetworkCardViewHelper networkCardViewHelper;
  /**
   * Per-group helper from AccountActivity; its refresh results arrive in onListStationsSuccess and
   * onListStationsError.
   */
  private StationsRetrievalHelper stationsRetrievalHelper;
  /**
   * Per-group usage data, used for the connected-device count and for the share-worthy station
   * check in the guest card.
   */
  private UsageManager usageManager;
  private UsageRetrievalHelper usageRetrievalHelper;
  /**
   * Writes the summary sentence into text_view_insights_summary whenever updateVerbalization runs.
   */
  private InsightsVerbalizationHelper verbalizationHelper;
  /**
   * Used only to read the SSID the phone is currently connected to.
   */
  private WifiManager wifiManager;
  /**
   * Visible only when both the group and the app are online; refreshInsights sets its visibility.
   */
  private FloatingActionButton speedtestButton;
  /**
   * Fetched once per resume when speed test history is enabled; the results feed
   * verbalizationHelper.
   */
  private SpeedTestResultsRetrievalHelper speedTestResultsRetrievalHelper;
  /**
   * Result returned from localStatus operation.
   * This field will be null if localStatus has not been performed.
   */
  @Nullable
  FetchJetstreamUrl.JetstreamResults localStatus;
  /**
   * The single pending insights fetch posted on insightsRefreshHandler; queueInsightsRefresh
   * removes the previous one before posting, so at most one is pending.
   */
  @Nullable
  Runnable getInsightsRunnable;
  /**
   * Added in onResumeDelegate and removed in onPauseDelegate, so group list changes are handled
   * only while the fragment is resumed.
   */
  @Nullable
  private AccountActivity$GroupUpdateListener groupUpdateListener;

  /**
   * Runs before any view exists; it sets up the helpers that do not need views, and
   * onActivityCreatedDelegate handles the rest.
   */
  @Override
  public void onCreateDelegate(@Nullable Bundle savedInstanceState) {
    // Without this, onCreateOptionsMenu is not called and the settings item never appears.
    setHasOptionsMenu(true);
    analyticsHelper = application.getAnalyticsHelper();
    // Replaces group with the model's current copy before usageManager, verbalizationHelper and
    // networkInfoHelper are keyed by its id.
    refreshGroup();
    // With no local status result, the connected-locally offline case in
    // displayCardAppOrDeviceOffline always shows the unknown-reason card.
    localStatus = null;

    // Cache some internal singletons
    connectivityManager = application.getConnectivityManager();
    wifiManager = CommonDependencies.get().getWifiManager(getActivity());
    // One Handler, shared by the insights runnable, realtime metrics and the station list refresh;
    // stopPeriodicInsightsRefresh removes the insights runnable from it.
    insightsRefreshHandler = new Handler();

    usageManager = application.getUsageManager(group.getId());
    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);
    verbalizationHelper =
        new InsightsVerbalizationHelper(
            getActivity(), usageManager, groupListManager, connectivityManager, group.getId(), this);
    networkInfoHelper = application.getNetworkInfoHelper(group);
    // On any group list change, re-reads this group and redraws the cards from the cached response
    // without starting a new fetch; if the group is gone, refreshGroup has already sent the app
    // back to main.
    groupUpdateListener = new AccountActivity$GroupUpdateListener() {
      @Override
      public void onGroupsListChanged(Group[] groups) {
        if (refreshGroup()) {
          refreshInsights(insightsRetrievalHelper.getInsightsResponse());
        }
      }
    };
  }

  @Override
  public View onCreateViewDelegate(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    final View view = inflater.inflate(R.layout.fragment_device_details, container, false);

    coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_layout);

    highPriorityDynamicInsightsLayout = (LinearLayout) view.findViewById(
        R.id.linear_layout_high_priority_dynamic_insights);
    lowPriorityDynamicInsightsLayout = (LinearLayout) view.findViewById(
        R.id.linear_layout_low_priority_dynamic_insights);

    // This fragment handles clicks on both the network map and the speed-test button, through the
    // switch in onClick.
    view.findViewById(R.id.view_network_map).setOnClickListener(this);
    speedtestButton = (FloatingActionButton) view.findViewById(R.id.button_speed_test);
    speedtestButton.setOnClickListener(this);

    networkCard = (CardView) view.findViewById(R.id.card_view_network);

    return view;
  }

  @Override
  public void onActivityCreatedDelegate(@Nullable Bundle savedInstanceState) {
    // Needs the inflated view, which only exists once onCreateViewDelegate has returned.
    networkCardViewHelper = new NetworkCardViewHelper(getView(), this);
    // The three retrieval helpers come from the activity, keyed by group id, so they are looked up
    // per group rather than created here.
    insightsRetrievalHelper = ((AccountActivity) getActivity()).getInsightsRetrievalHelper(group
        .getId());
    stationsRetrievalHelper = ((AccountActivity) getActivity()).getStationsRetrievalHelper(group
        .getId());
    speedTestResultsRetrievalHelper = ((AccountActivity) getActivity())
        .getSpeedTestResultsRetrievalHelper(group.getId());
  }

  /**
   * Fully refreshes the {@link Group} stored in this fragment with the latest contents stored in
   * the application model.
   *
   * @return True if refresh was successful, false otherwise
   */
  final boolean refreshGroup() {
    // Looked up by the id of the previous copy; a null result means the group no longer exists in
    // the model.
    group = groupListManager.getGroupById(group.getId());

    // Callers use the false result to skip starting refreshes for a group that is gone.
    if (group == null) {
      // If the group was removed, launch the main activity and destroy this
      // fragment
      ((AccountActivity) getActivity()).resetAppToMain();
      return false;
    }

    // Pushes the fresh group name to the network card; it is safe to call before the card helper
    // exists because updateNetworkCardGroup checks it for null.
    updateNetworkCardGroup();
    return true;
  }

  /**
   * Starts all periodic work for the group and chooses between the animated and the static network
   * card; onPauseDelegate undoes each step.
   */
  @Override
  public void onResumeDelegate() {
    ((AccountActivity) getActivity()).addGroupUpdateListener(groupUpdateListener);

    // Refreshes start only if the group still exists; otherwise the app has already been reset to
    // the main activity.
    if (refreshGroup()) {
      startPeriodicInsightsRefresh();
      startPeriodicRealtimeMetricsRefresh();
      startPeriodicStationListRefresh();
      // Speed test history is fetched only when Config.enableSpeedTestHistory is on; with no
      // results, verbalizationHelper works without them.
      if (Config.enableSpeedTestHistory) {
        startGetSpeedTestResultsOperation();
      }
      // Asks the connectivity manager to re-check the group's status, so the card states computed
      // below can change on a later redraw.
      connectivityManager.refreshGroupStatus();
    }

    // The state is pushed with the has-network-state flag only once the connectivity manager
    // reports a known status.
    if (!"UNKNOWN_WAN_CONNECTION_STATUS".equals(connectivityManager.getNetworkStatus())) {
      updateNetworkCardState(HAS_NETWORK_STATE);
    }

    AccountActivity accountActivity = (AccountActivity) getActivity();
    // The animated card plays once per activity session; the flag is set before it plays, so later
    // resumes take the static branch.
    if (!accountActivity.hasShownAnimatedNetworkCard()) {
      // If animated card was not shown in this session, show it.
      accountActivity.setAnimatedNetworkCardShown(true);
      // Both insight stacks stay hidden until onNetworkCardDisplayed or
      // onNetworkCardAnimationCancelled makes them visible again.
      highPriorityDynamicInsightsLayout.setVisibility(View.GONE);
      lowPriorityDynamicInsightsLayout.setVisibility(View.GONE);
      networkCardViewHelper.displayAnimatedNetworkCard();
    } else {
      highPriorityDynamicInsightsLayout.setVisibility(View.VISIBLE);
      lowPriorityDynamicInsightsLayout.setVisibility(View.VISIBLE);
      // The static card is fully populated with state, device count and group name before it is
      // displayed.
      updateNetworkCardState(DOESNT_HAVE_NETWORK_STATE);
      updateNetworkCardStations();
      updateNetworkCardGroup();
      networkCardViewHelper.displayStaticNetworkCard();
    }
    networkInfoHelper.preloadIfNeeded();

    // Draws cards right away from the last cached response; when it is null, only the local cards
    // appear until the first fetch returns.
    refreshInsights(insightsRetrievalHelper.getInsightsResponse());
  }

  /**
   * Stops everything started in onResumeDelegate, so no refresh callback reaches the fragment
   * while it is paused.
   */
  @Override
  public void onPauseDelegate() {
    connectivityManager.cancelRefreshLocal();
    stopPeriodicInsightsRefresh();
    stopPeriodicRealtimeMetricsRefresh();
    stopPeriodicStationListRefresh();
    speedTestResultsRetrievalHelper.stop();
    networkCardViewHelper.stop();
    networkInfoHelper.stop();
    // An in-flight cloud-services enable is cancelled and forgotten; its callbacks clear the same
    // field.
    if (enableCloudInsightsHelper != null) {
      enableCloudInsightsHelper.cancel();
      enableCloudInsightsHelper = null;
    }
    ((AccountActivity) getActivity()).removeGroupUpdateListener(groupUpdateListener);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // In the multi-pane UI no settings item is added here.
    if (!Config.enableMultiplePaneUI) {
      inflater.inflate(R.menu.settings, menu);
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returns true to mark the settings item as handled; any other item goes to the superclass.
    if (item.getItemId() == R.id.action_settings) {
      onClickViewSettings();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onClick(View view) {
    // Dispatches the two click targets set in onCreateViewDelegate; any other view id is only
    // logged.
    switch (view.getId()) {
      case R.id.view_network_map:
        onClickNetworkMap();
        break;
      case R.id.button_speed_test:
        // SpeedTestActivity receives the group id as the "groupId" extra.
        Intent intent = new Intent(getActivity(), SpeedTestActivity.class);
        intent.putExtra("groupId", group.getId());
        startActivity(intent);
        break;
      default:
        Logger.w("Unexpected view was clicked: %d", view.getId());
        break;
    }
  }

  @Override
  public void onProgressDialogCancelled() {
    // Cancelling the dialog stops networkInfoHelper.
    networkInfoHelper.stop();
  }

  /**
   * Ends the hidden phase started in onResumeDelegate for the animated card.
   */
  @Override
  public void onNetworkCardDisplayed() {
    highPriorityDynamicInsightsLayout.setVisibility(View.VISIBLE);
    lowPriorityDynamicInsightsLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Cancelling the animation reveals the stacks just as completing it does, so they never stay
   * hidden.
   */
  @Override
  public void onNetworkCardAnimationCancelled() {
    highPriorityDynamicInsightsLayout.setVisibility(View.VISIBLE);
    lowPriorityDynamicInsightsLayout.setVisibility(View.VISIBLE);
  }

  private void onClickViewSettings() {
    // Logged before launch, so the event is sent even if the activity fails to start.
    analyticsHelper.sendEvent("DeviceDetails", "Open Device Settings", null);
    Intent intent = new Intent(getActivity(), DeviceSettingsActivity.class);
    intent.putExtra("groupId", group.getId());
    startActivity(intent);
  }

  private void onClickNetworkMap() {
    startNetworkDetailsActivity();
  }

  /**
   * Called on resume, on group list changes and after each successful fetch; each call rebuilds
   * the whole card area from the given response and the current connectivity state.
   */
  final void refreshInsights(ListInsightCardsResponse insightsResponse) {
    // Fetch callbacks can arrive when no view exists; without this return, the view fields below
    // would be used with no view.
    if (getView() == null) {
      return;
    }

    // Only logs with verbose client logging on; a failure to pretty-print is printed and does not
    // stop the redraw.
    if (Config.verboseClientLogging && insightsResponse != null) {
      try {
        Logger.i("Insights response: " + insightsResponse.toPrettyString());
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    // Show Speed Test button when app and group is online
    speedtestButton.setVisibility(isGroupOnline() && isAppOnline() ? View.VISIBLE : View.GONE);

    // Show Network Card when opted in to cloud services and app is online or connected locally
    if ((isAppOnline() || isConnectedLocally()) && GroupHelper.extractCloudAutoTuneOptIn(group)) {
      // Redrawing the card state here also refreshes the summary and content description.
      networkCard.setVisibility(View.VISIBLE);
      updateNetworkCardState(DOESNT_HAVE_NETWORK_STATE);
    } else {
      networkCard.setVisibility(View.GONE);
      // A hidden card also has its helper stopped.
      networkCardViewHelper.stop();
    }

    // Display cloud and local cards
    highPriorityDynamicInsightsLayout.removeAllViews();
    // Both stacks are cleared first, so periodic redraws never add duplicate cards.
    lowPriorityDynamicInsightsLayout.removeAllViews();
    // Cloud cards appear only for an online group; a null response shows only local cards.
    if (insightsResponse != null && isGroupOnline()) {
      displayCloudDynamicCards(insightsResponse.getInsightsCards());
    }
    // Local cards are added after the cloud cards; the endpoint-warning and debug cards end up
    // below any cloud cards in the low priority stack.
    displayLocalDynamicCards();
  }

  /**
   * update the network card state and network name. NetworkCardViewHelper will determine which
   * icons to show.
   */
  final void updateNetworkCardState(boolean hasNetworkState) {
    // Read once and used only to choose between offline and unknown when the group is not online.
    String networkStatus = connectivityManager.getNetworkStatus();
    // Every network card update also refreshes the summary sentence.
    updateVerbalization();
    String networkName = GroupHelper.extractPrivateSsid(group);
    int cloudState;
    int localState;

    // Determine if the group is currently online
    if (!isGroupOnline()) {
      // When offline, cloudState is STATE_OFFLINE if the network status equals "WAN_OFFLINE"
      // ignoring case, and STATE_UNKNOWN for any other status, including null.
      if ("WAN_OFFLINE".equalsIgnoreCase(networkStatus)) {
        cloudState = NetworkCardViewHelper.NetworkState.STATE_OFFLINE;
      } else {
        cloudState = NetworkCardViewHelper.NetworkState.STATE_UNKNOWN;
      }
    } else {
      cloudState = NetworkCardViewHelper.NetworkState.STATE_ONLINE;
    }

    // Determine if the phone is connected to the group locally
    if (!isConnectedLocally()) {
      // When the phone is not on the group's network locally, the local icon mirrors the cloud
      // state. A local connection always forces STATE_ONLINE.
      localState = cloudState;
    } else {
      localState = NetworkCardViewHelper.NetworkState.STATE_ONLINE;
    }
    // Example: group offline with status "wan_offline" and the phone on the group's Wi-Fi gives
    // cloud STATE_OFFLINE and local STATE_ONLINE; the same status with the phone elsewhere gives
    // STATE_OFFLINE for both.
    networkCardViewHelper
        .updateNetworkState(networkName, cloudState, localState, hasNetworkState);
    // The content description depends on whether the app is online, so it is rebuilt after each
    // state change.
    networkCardViewHelper.updateContentDescription(isAppOnline());
  }

  /**
   * Updates "x devices connected" text using computated usage manager data
   */
  private void updateNetworkCardStations() {
    updateVerbalization();
    List<Station> clientList = usageManager.getConnectedClientDevices();
    // -1 means no client list is available yet, which keeps it apart from a real count of zero
    // devices.
    int stationCount = clientList != null ? clientList.size() : -1;
    // The helper receives the group's online flag along with the count.
    networkCardViewHelper.updateClientCount(isGroupOnline(), stationCount);
    networkCardViewHelper.updateContentDescription(isAppOnline());
  }

  final void updateNetworkCardGroup() {
    updateVerbalization();
    // Needed because refreshGroup, which calls this method, runs in onCreateDelegate before
    // networkCardViewHelper is created.
    if (networkCardViewHelper != null) {
      networkCardViewHelper.updateGroupName(group);
      networkCardViewHelper.updateContentDescription(isAppOnline());
    }
  }

  private void updateVerbalization() {
    // The summary text view is looked up on each call; with no view, nothing is written.
    if (getView() != null) {
      TextView textView = (TextView) getView().findViewById(R.id.text_view_insights_summary);
      verbalizationHelper.displayVerbalization(textView);
    }
  }

  /**
   * Each method appends to a stack, so the call order sets the order of the local cards within
   * each stack.
   */
  private void displayLocalDynamicCards() {
    displayCardApiEndpointWarning();
    displayCardDeviceOfflineTooLong();
    displayCardOptedOutOfCloud();
    displayCardAppOrDeviceOffline();
    displayCardConnectionStateDebug();
    displayCardSetupGuestNetwork();
  }

  private void displayCardApiEndpointWarning() {
    // Fetched before the flag check; it is used only when both flags are on.
    JetstreamApplication jetstreamApplication = JetstreamApplication.get(this);

    // Only shown when both the enableApiSwitching and enableApiSwitchWarning flags are enabled.
    if (Config.enableApiSwitching && Config.enableApiSwitchWarning) {
      SharedPreferences pref = jetstreamApplication.getApplicationSettings().getSharedPreferences();
      // Defaults to "Production" when nothing is stored, so the warning shows only after another
      // host has been saved.
      String accessPointsApiHost = pref.getString("ACCESSPOINTS_API_HOST", "Production");

      if (!"Production".equals(accessPointsApiHost)) {
        VisualCard card =
            new VisualCard()
                .setTitle("API Configuration Warning")
                .setDescription(
                    "The Jetstream client is not using the default API configuration.\n"
                        + "It is currently using "
                        + accessPointsApiHost);

        InsightCard insightCard =
            new InsightCard().setCard(card).setDismissalType("NOT_DISMISSABLE");

        // Non-dismissable, low priority, style 2.
        displayLowPriorityDynamicCard(insightCard, 2);
        analyticsHelper.sendEvent("DeviceDetails", "Insight: Endpoint Warning", null);
      }
    }
  }

  private void displayCardDeviceOfflineTooLong() {
    // Last-seen time of the group's root access point; zero or negative means it is unknown and no
    // card is shown.
    long offlineTimestampMs =
        GroupHelper.extractAccessPointLastSeenTimeMs(GroupHelper.extractGroupRoot(group));
    if (offlineTimestampMs > 0) {
      Logger.i("Device lastSeemTimeMs = " + new Date(offlineTimestampMs));

      // Example: last seen 45.5 days ago gives 45, which exceeds 30, so the card shows; 30.9 days
      // gives 30, which does not.
      long offlineDurationDays = (System.currentTimeMillis() - offlineTimestampMs) / MS_PER_DAY;
      if (offlineDurationDays > SHOW_STATIC_CARD_AFTER_DAYS) {
        Resources resources = getResources();
        // Uses the default locale's date format for the last-seen date in the message.
        DateFormat dateFormat = DateFormat.getDateInstance();
        String lastSeenDate = dateFormat.format(new Date(offlineTimestampMs));
        // The message formats the whole number of offline days and the formatted last-seen date.
        String descriptionContent =
            resources.getString(
                R.string.message_device_extended_offline, offlineDurationDays, lastSeenDate);

        // assemble insight card
        List<InsightAction> actions = new ArrayList<>();

        VisualCard card =
            new VisualCard()
                .setTitle(resources.getString(R.string.title_device_extended_offline))
                .setDescription(descriptionContent);

        // The card offers a help article and a factory-reset action; the factory-reset listener
        // opens device settings.
        InsightCard insightCard =
            new InsightCard()
                .setCard(card)
                .setActions(actions)
                .setDismissalType("NOT_DISMISSABLE");

        // help guide
        InsightAction guideAction =
            new InsightAction()
                .setActionType("DISPLAY_HELP_ARTICLE")
                .setHelpArticleContext("6246627")
                .setTitle(getString(R.string.action_help_guide));
        actions.add(guideAction);

        // factory reset
        InsightAction factoryResetAction =
            new InsightAction()
                .setActionType("CUSTOM_FACTORY_RESET")
                .setTitle(resources.getString(R.string.action_device_factory_reset));
        actions.add(factoryResetAction);

        // Goes to the high priority stack, above the cloud cards.
        displayHighPriorityDynamicCard(insightCard, 2);
        analyticsHelper
            .sendEvent("DeviceDetails", "Insight: Device Offline Extended Time", null);
      }
    }
  }

  /**
   * If user has opted out of cloud services, show a card asking them to opt back in.
   */
  private void displayCardOptedOutOfCloud() {
    // Shown only when the app is online and the group's cloud auto-tune opt-in is off; the same
    // opt-in also hides the network card in refreshInsights.
    if (isAppOnline() && !GroupHelper.extractCloudAutoTuneOptIn(group)) {
      Resources resources = getResources();

      List<InsightAction> actions = new ArrayList<>();

      VisualCard card =
          new VisualCard()
              .setTitle(resources.getString(R.string.title_cloud_services_turned_off))
              .setDescription(resources.getString(R.string.message_cloud_services_turned_off));

      InsightCard insightCard =
          new InsightCard()
              .setCard(card)
              .setActions(actions)
              .setDismissalType("NOT_DISMISSABLE");

      // Help Guide
      InsightAction helpGuideAction =
          new InsightAction()
              .setActionType("DISPLAY_HELP_ARTICLE")
              .setHelpArticleContext("6246642")
              .setTitle(getString(R.string.action_learn_more));
      actions.add(helpGuideAction);

      // Enable
      InsightAction enableCloudServicesAction =
          new InsightAction()
              .setActionType("CUSTOM_ENABLE_CLOUD_SERVICES")
              .setTitle(resources.getString(R.string.action_turn_on));
      // Its listener calls enableCloudInsights.
      actions.add(enableCloudServicesAction);

      displayHighPriorityDynamicCard(insightCard, 2);
      analyticsHelper.sendEvent("DeviceDetails", "Insight: Opted Out of Cloud", null);
    }
  }

  /**
   * Three exclusive cases; no card is shown when the app is online and either the phone is on the
   * group's network or the group is online.
   */
  private void displayCardAppOrDeviceOffline() {
    if (isAppOnline() && !isConnectedLocally() && !isGroupOnline()) {
      // Case 1: The app internet status is OK but the phone is not connected to the wifi, and the
      // group from cloud is offline.
      List<InsightAction> actions = new ArrayList<>();

      // The description includes the group's private SSID so the user knows which network to join.
      VisualCard card =
          new VisualCard()
              .setTitle(getString(R.string.title_card_app_online_remote_device_offline))
              .setDescription(
                  getString(
                      R.string.description_card_app_online_remote_device_offline,
                      GroupHelper.extractPrivateSsid(group)));

      InsightCard insightCard =
          new InsightCard()
              .setCard(card)
              .setActions(actions)
              .setDismissalType("NOT_DISMISSABLE");

      // Help Guide
      InsightAction helpGuideAction =
          new InsightAction()
              .setActionType("DISPLAY_HELP_ARTICLE")
              .setHelpArticleContext("6250834")
              .setTitle(getString(R.string.action_help_guide));
      actions.add(helpGuideAction);

      // Settings
      InsightAction settingsAction =
          new InsightAction()
              .setActionType("CUSTOM_WIFI_SETTINGS")
              .setTitle(getString(R.string.action_system_wifi_settings));
      actions.add(settingsAction);

      Logger.i("Show extended connect to wifi card");

      // Sent without an analytics event, unlike the endpoint, offline-too-long and opted-out
      // cards.
      displayHighPriorityDynamicCard(insightCard, 2);
    } else if (!isAppOnline() && !isConnectedLocally()) {
      // Case 2: The app internet status is not OK and the phone is still not connected to the wifi
      List<InsightAction> actions = new ArrayList<>();

      // Case 2 uses the same actions as case 1; only the title and description differ.
      VisualCard card =
          new VisualCard()
              .setTitle(getString(R.string.title_card_app_offline_remote))
              .setDescription(
                  getString(
                      R.string.description_card_app_offline_remote,
                      GroupHelper.extractPrivateSsid(group)));

      InsightCard insightCard =
          new InsightCard()
              .setCard(card)
              .setActions(actions)
              .setDismissalType("NOT_DISMISSABLE");

      // Help Guide
      InsightAction helpGuideAction =
          new InsightAction()
              .setActionType("DISPLAY_HELP_ARTICLE")
              .setHelpArticleContext("6250834")
              .setTitle(getString(R.string.action_help_guide));
      actions.add(helpGuideAction);

      // Settings
      InsightAction settingsAction =
          new InsightAction()
              .setActionType("CUSTOM_WIFI_SETTINGS")
              .setTitle(getString(R.string.action_system_wifi_settings));
      actions.add(settingsAction);

      Logger.i("Show connect to wifi card");

      displayHighPriorityDynamicCard(insightCard, 2);
    } else if (!isAppOnline() && isConnectedLocally()) {
      // Case 3: The app internet status is not OK and the phone is connected to the expected wifi.
      //
      // Get diagnosis from the local status result if it exists. Otherwise, display a message that
      // says diagnosis is unavailable.
      //
      // NO_LINK_ERROR = 0;
      // INVALID_CREDENTIALS_ERROR = 1;
      // UNKNOWN_ERROR = 2;
      int diagnosis = 0;
      // Example: no local status, or any error code other than -1, gives 2 (unknown); with error
      // code -1 and no link, diagnosis stays 0 (no link).
      if (localStatus == null || localStatus.getErrorCode() != -1) {
        diagnosis = 2;
      } else if (localStatus.hasLink()) {
        if (localStatus.haveInvalidCredentials()
            && "PPP".equals(GroupHelper.extractWanMode(group))) {
          diagnosis = 1;
        } else {
          diagnosis = 2;
        }
      }
      if (diagnosis == 0) {
        List<InsightAction> actions = new ArrayList<>();

        VisualCard card =
            new VisualCard()
                .setTitle(getString(R.string.title_card_diagnosis_no_link))
                .setDescription(getString(R.string.description_card_diagnosis_no_link));

        InsightCard insightCard =
            new InsightCard()
                .setCard(card)
                .setActions(actions)
                .setDismissalType("NOT_DISMISSABLE");

        // Help Guide
        InsightAction helpGuideAction =
            new InsightAction()
                .setActionType("DISPLAY_HELP_ARTICLE")
                .setHelpArticleContext("6250834")
                .setTitle(getString(R.string.action_help_guide));
        actions.add(helpGuideAction);

        Logger.i("Show offline help card for no ethernet link plugged");

        displayHighPriorityDynamicCard(insightCard, 2);
      } else if (diagnosis == 1) {
        // The invalid-credentials card has an empty action list.
        List<InsightAction> actions = new ArrayList<>();
        VisualCard card =
            new VisualCard()
                .setTitle(getString(R.string.title_card_diagnosis_invalid_credentials))
                .setDescription(getString(R.string.description_card_diagnosis_invalid_credentials));

        InsightCard insightCard =
            new InsightCard()
                .setCard(card)
                .setActions(actions)
                .setDismissalType("NOT_DISMISSABLE");

        Logger.i("Show offline help card for invalid PPPoE credentials");

        displayHighPriorityDynamicCard(insightCard, 2);
      } else if (diagnosis == 2) {
        List<InsightAction> actions = new ArrayList<>();

        // The unknown-reason card uses a different help article context from the other offline
        // cards.
        VisualCard card =
            new VisualCard()
                .setTitle(getString(R.string.title_card_diagnosis_unknown))
                .setDescription(getString(R.string.description_card_diagnosis_unknown));

        InsightCard insightCard =
            new InsightCard()
                .setCard(card)
                .setActions(actions)
                .setDismissalType("NOT_DISMISSABLE");

        // Help Guide
        InsightAction helpGuideAction =
            new InsightAction()
                .setActionType("DISPLAY_HELP_ARTICLE")
                .setHelpArticleContext("6246479")
                .setTitle(getString(R.string.action_help_guide));
        actions.add(helpGuideAction);

        Logger.i("Show offline help card for unknown reason");

        displayHighPriorityDynamicCard(insightCard, 2);
      }
    }
  }

  private void displayCardConnectionStateDebug() {
    // Shown only with Config.enableConnectionInfoCard; it reports the same flags the other card
    // decisions use.
    if (Config.enableConnectionInfoCard) {
      boolean isAppOnline = isAppOnline();
      boolean isGroupOnline = isGroupOnline();
      boolean isConnectedLocally = isConnectedLocally();
      boolean isConnectedSsidMatchDevice = isConnectedSsidMatchDevice();
      String networkStatus = connectivityManager.getNetworkStatus();
      boolean autoTuneOptIn = GroupHelper.extractCloudAutoTuneOptIn(group);

      // Locale.ENGLISH keeps the formatting of the debug text the same on every device locale.
      String text =
          String.format(
              Locale.ENGLISH,
              "isAppOnline:  %s\n"
                  + "isGroupOnline:  %s\n"
                  + "isConnectedLocally:  %s\n"
                  + "isConnectedSsidMatchDevice:  %s\n"
                  + "group.connectionState:  %s\n"
                  + "autoTuneOptIn:  %s",
              isAppOnline,
              isGroupOnline,
              isConnectedLocally,
              isConnectedSsidMatchDevice,
              networkStatus,
              autoTuneOptIn);

      VisualCard card =
          new VisualCard().setTitle("Debug info: app status").setDescription(text);
      InsightCard insightCard =
          new InsightCard().setCard(card).setDismissalType("NOT_DISMISSABLE");

      Logger.i("Show card for app status debug info");

      // Goes to the low priority stack, after the cloud cards and the endpoint warning.
      displayLowPriorityDynamicCard(insightCard, 2);
    }
  }

  private void displayCardSetupGuestNetwork() {
    // Returns before usageManager is read when the guest network is not configurable or no
    // application is present.
    if (!GroupHelper.isGuestNetworkConfigurable(group) || application == null) {
      return;
    }

    // Per-group flag written by dismissLocalInsight; both the setup and the dismiss action set it,
    // so either one hides this card for the group from then on.
    boolean hasDismissedGuestAccessInsightCard =
        application
            .getApplicationSettings()
            .getBoolean(group.getId(), "has_dismissed_guest_access_insight_card");

    // Check if usageManager has any share worthy stations.
    boolean hasShareWorthyStations = false;
    List<UsageManager$ClientUsageData> clientUsageData = usageManager.getClientUsageDataList();
    // Stops at the first share-worthy station; an empty list leaves the flag false and no card is
    // shown.
    for (UsageManager$ClientUsageData client : clientUsageData) {
      if (StationHelper.isShareWorthyStation(client.getClientDeviceType())) {
        hasShareWorthyStations = true;
        break;
      }
    }

    // Show guest network insight card if
    // (1) App is online
    // (2) Guest network has not been setup yet
    // (3) There is at least one share worthy station
    // (4) Guest insight card has not been dismissed
    if (isAppOnline()
        && !GroupHelper.hasGuestNetworkBeenSetup(group)
        && hasShareWorthyStations
        && !hasDismissedGuestAccessInsightCard) {
      // Assemble insight card from resources and using the same format as dynamic insight cards.
      List<InsightAction> actions = new ArrayList<>();

      VisualCard card =
          new VisualCard()
              .setTitle(getResources().getString(R.string.title_insight_card_guest_access))
              .setDescription(getResources().getString(R.string.message_insight_card_guest_access));
      InsightCard insightCard =
          new InsightCard()
              .setCard(card)
              .setActions(actions)
              .setDismissalType("NOT_DISMISSABLE");

      // Setup button
      InsightAction setupAction =
          new InsightAction()
              .setActionType("CUSTOM_SETUP_GUEST_ACCESS")
              .setTitle(getString(R.string.action_setup_guest_access));
      actions.add(setupAction);

      // Don't ask again button
      InsightAction dismissAction =
          new InsightAction()
              .setActionType("CUSTOM_DISMISS_GUEST_ACCESS")
              .setTitle(getResources().getString(R.string.action_dismiss_insight));
      actions.add(dismissAction);

      // Uses style 4, where the other local cards use 2.
      displayHighPriorityDynamicCard(insightCard, 4);

      // This event is sent with two arguments, while the other events here pass null as a third.
      analyticsHelper.sendEvent("DeviceDetails", "Insight: Guest Access Introduction");
    }
  }

  /**
   * Returns before pruning when no application is present, so stored dismissals are left
   * untouched.
   */
  private void displayCloudDynamicCards(@Nullable List<InsightCard> insights) {
    JetstreamApplication jetstreamApplication = JetstreamApplication.get(this);
    if (jetstreamApplication == null) {
      return;
    }
    ApplicationSettings applicationSettings = jetstreamApplication.getApplicationSettings();
    // Collects the ids of client-dismissed cards the cloud still returns, so their dismissals
    // survive the prune below.
    Set<String> activeInsightIds = new HashSet<>();

    if (insights != null) {
      for (InsightCard card : insights) {
        // Only cloud cards pass the set, so only they can keep a stored dismissal alive.
        displayLowPriorityDynamicCard(card, 1, activeInsightIds);
        analyticsHelper.sendEvent("DeviceDetails", "Insight: Dynamic Cloud Card", null);
      }
    }

    // Runs even for a null or empty list; an empty set leaves no ids to keep.
    applicationSettings.pruneClientDismissedInsightCards(group.getId(), activeInsightIds);
  }

  /**
   * Utility routine to display a low priority (sorted by server-side rank) dynamic insight card.
   */
  private void displayLowPriorityDynamicCard(InsightCard insightCard, int style) {
    // Passes no set, so local cards never take part in the pruning of dismissed cloud cards.
    displayLowPriorityDynamicCard(insightCard, style, null);
  }

  /**
   * Utility routine to display a low priority (sorted by server-side rank) dynamic insight card.
   */
  private void displayLowPriorityDynamicCard(
      InsightCard insightCard, int style, Set<String> activeInsightIds) {
    displayDynamicCard(false, insightCard, style, activeInsightIds);
  }

  /**
   * Utility routine to display a high priority (sorted by client-side rank) dynamic insight card.
   */
  private void displayHighPriorityDynamicCard(InsightCard insightCard, int style) {
    // High priority cards never pass a set.
    displayDynamicCard(true, insightCard, style, null);
  }

  /**
   * Utility routine to display a dynamic insight card.
   *
   * @param priority            Whether to display this card at a high or low priority. High
   *                            priority cards are displayed above all other dynamic cards.
   * @param insightCard         The insight card object specifying the content to display.
   * @param style               The style to use when displaying the card.
   * @param activeInsightCardId Set that this card will be added to if it was already dismissed by
   *                            the client. Should be specified only when adding one of the
   *                            insights returned by the cloud.
   */
  private void displayDynamicCard(
      boolean priority,
      InsightCard insightCard,
      int style,
      Set<String> activeInsightCardId) {
    // Cards without an id, such as most local cards, skip the dismissal check and are always
    // drawn.
    String cardId = insightCard.getId();
    String dismissalType = insightCard.getDismissalType();
    int numActions = insightCard.getActions() != null ? insightCard.getActions().size() : 0;

    Object[] cardFormatObjects =
        new Object[] {
            cardId, dismissalType, numActions
        };

    // With no application, the dismissal check is skipped and the card is drawn.
    JetstreamApplication application = JetstreamApplication.get(this);

    // Check if the card was dismissed by the client already
    // Card must have an ID for this to work
    if (!Strings.isNullOrEmpty(cardId)
        && application != null
        && application
        .getApplicationSettings()
        .isClientDismissedInsightCard(group.getId(), cardId)) {
      // Add the dismissed card to the active list to prevent it from being pruned by the caller
      if (activeInsightCardId != null) {
        // The dismissed card is not drawn, but its id is recorded so the caller keeps its stored
        // dismissal.
        activeInsightCardId.add(cardId);
      }
    } else {
      LinearLayout dynamicInsightsLayout;
      if (priority) {
        dynamicInsightsLayout = highPriorityDynamicInsightsLayout;
      } else {
        dynamicInsightsLayout = lowPriorityDynamicInsightsLayout;
      }
      // The card may come back null, for example if InsightsViewHelper cannot build it; nothing is
      // added then.
      View cardView =
          InsightsViewHelper.createGenericInsightCard(
              getActivity(), dynamicInsightsLayout, insightCard, style, this);
      if (cardView != null) {
        dynamicInsightsLayout.addView(cardView);
      }
    }
  }

  @Override
  public View.OnClickListener getInsightDismissOnClickListener(
      final View card, final String dismissLabel, final String id) {
    final DeviceDetailsFragment that = this;
    // Without an id there is no key to store the dismissal under, so no listener is returned.
    if (id == null) {
      Logger.w("Insight ID not specified");
      return null;
    }
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The view is removed and the dismissal stored locally first, so the card disappears at
        // once; the cloud update runs in the background.
        that.dismissLocalInsight(card, id);
        that.dismissCloudInsightLocally(id);
        that.dismissCloudInsightInCloud(id);
        Snackbar sb =
            Snackbar.make(coordinatorLayout, dismissLabel + ' ' + id, Snackbar.LENGTH_SHORT);
        sb.show();
      }
    };
  }

  /**
   * Dismiss a dismissable insight card
   */
  final void dismissCloudInsightLocally(String id) {
    // Stores the id so displayDynamicCard skips the card on later redraws until
    // displayCloudDynamicCards prunes it.
    JetstreamApplication jetstreamApplication = JetstreamApplication.get(this);
    if (jetstreamApplication != null) {
      jetstreamApplication.getApplicationSettings().addClientDismissedInsightCard(group.getId(), id);
    }
  }

  final void dismissCloudInsightInCloud(String id) {
    JetstreamApplication jetstreamApplication = JetstreamApplication.get(this);
    if (jetstreamApplication == null) {
      return;
    }
    final AccessPoints apService = jetstreamApplication.getAccesspointsService();
    // Updates the card on the server with dismissalType "DISMISSABLE", setting the readMask and
    // updateMask query parameters; executeUnparsed does not parse the response.
    JetstreamOperation<AccessPoints, UpdateInsightCardResponse> dismissOp =
        new JetstreamOperation<AccessPoints, UpdateInsightCardResponse>(
            new ExecutableGroupOperation<AccessPoints, UpdateInsightCardResponse>(apService, id) {
              @Override
              public void execute(AccessPoints service) throws IOException {
                service
                    .accesspoints()
                    .insightcards()
                    .update(
                        id,
                        new UpdateInsightCardRequest()
                            .setInsightCard(
                                new InsightCard().setDismissalType("DISMISSABLE")))
                    .set("readMask", "dismissalType")
                    .set("updateMask", "status")
                    .executeUnparsed();
              }
            });
    // Runs on the thread pool; no result is handled here.
    dismissOp.executeOnThreadPool();
  }

  /**
   * Dismiss a dismissable insight card
   *
   * @param rootView    Root view of the card to dismiss
   * @param insightCard The key under which the dismissal is stored
   */
  final void dismissLocalInsight(View rootView, String insightCard) {
    // The parent is one of the two LinearLayout stacks the card was added to.
    LinearLayout vg = (LinearLayout) rootView.getParent();
    vg.removeView(rootView);

    JetstreamApplication jetstreamApplication = JetstreamApplication.get(this);
    if (jetstreamApplication != null) {
      // Stored under the group id, keyed by the given string; for the guest card this is the key
      // displayCardSetupGuestNetwork reads.
      jetstreamApplication
          .getApplicationSettings()
          .putBoolean(group.getId(), insightCard, true);
    }
  }

  @Nullable
  @Override
  public View.OnClickListener getInsightActionOnClickListener(
      final View rootView, final InsightAction action) {
    final DeviceDetailsFragment that = this;
    // A missing type, an empty URL or article context, or an unknown type returns null, so the
    // card gets no listener for that action.
    String actionType = action.getActionType();
    if (actionType == null) {
      Logger.w("Action type not specified");
      return null;
    }
    switch (actionType) {
      case "DISPLAY_URL":
        final String url = action.getUrl();
        if (Strings.isNullOrEmpty(url)) {
          // The URL is passed through Privacy.redact before it is logged.
          Logger.w("Invalid URL specified for action [%s]", Privacy.redact(url));
          return null;
        } else {
          return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              that.analyticsHelper.sendEvent("DeviceDetails", "Insight: Display Url Action", null);
              // Opens the URL in a Custom Tab over this activity.
              CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
              customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
            }
          };
        }

      case "DEREGISTER":
        Logger.i("Unhandled action type: " + action.getActionType());
        // Opens device settings for the group, as CUSTOM_FACTORY_RESET does.
        return new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Context context = getActivity();
            // getActivity() can be null once the fragment is detached; the click then does
            // nothing.
            if (context != null) {
              Intent intent = new Intent(context, DeviceSettingsActivity.class);
              intent.putExtra("groupId", group.getId());
              context.startActivity(intent);
            }
          }
        };

      case "DISPLAY_HELP_ARTICLE":
        final String articleContext = action.getHelpArticleContext();
        if (Strings.isNullOrEmpty(articleContext)) {
          Logger.w("Invalid context specified for action [%s]", articleContext);
          return null;
        } else {
          return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              that.analyticsHelper
                  .sendEvent("DeviceDetails", "Insight: Display Help Article Action", null);
              HelpUtils.launchHelp(getActivity(), articleContext);
            }
          };
        }

      case "CUSTOM_FACTORY_RESET":
        return new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Context context = getActivity();
            if (context != null) {
              Intent intent = new Intent(context, DeviceSettingsActivity.class);
              intent.putExtra("groupId", group.getId());
              context.startActivity(intent);
            }
          }
        };

      case "CUSTOM_WIFI_SETTINGS":
        return new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Context context = getActivity();
            if (context != null) {
              // Opens the system Wi-Fi settings screen, with no group data.
              Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
              context.startActivity(intent);
            }
          }
        };

      case "CUSTOM_ENABLE_CLOUD_SERVICES":
        return new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            enableCloudInsights();
          }
        };

      case "CUSTOM_SETUP_GUEST_ACCESS":
        return new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The guest card is marked dismissed before NetworkActivity opens, so it will not show
            // again on return.
            dismissLocalInsight(rootView, "has_dismissed_guest_access_insight_card");

            Intent intent = new Intent(getActivity(), NetworkActivity.class);
            intent.putExtra("groupId", group.getId());
            startActivity(intent);
            analyticsHelper.sendEvent(
                "DeviceDetails", "Insight: Guest Access Insight Card Setup Clicked", null);
          }
        };

      case "CUSTOM_DISMISS_GUEST_ACCESS":
        return new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The same key as the setup action, so "don't ask again" has the same lasting effect.
            dismissLocalInsight(rootView, "has_dismissed_guest_access_insight_card");
            analyticsHelper.sendEvent(
                "DeviceDetails", "Insight: Guest Access Insight Card Dismiss Clicked", null);
          }
        };

      default:
        Logger.w("Unknown action type: " + action.getActionType());
        return null;
    }
  }

  @Override
  public void startNetworkDetailsActivity() {
    // Each launch below passes the group id as the "groupId" extra.
    Intent intent = new Intent(getActivity(), NetworkDetailsActivity.class);
    intent.putExtra("groupId", group.getId());
    startActivity(intent);
  }

  @Override
  public void startClientDetailsActivity(@Nullable String clientDeviceId) {
    Intent intent = new Intent(getActivity(), ClientDetailsActivity.class);
    intent.putExtra("groupId", group.getId());
    // The station id can be null and is passed through as given.
    intent.putExtra("stationId", clientDeviceId);
    startActivity(intent);
  }

  @Override
  public void startPriorityClientActivity() {
    // The event is sent before the activity starts.
    analyticsHelper.sendEvent("Device Prioritization", "Enter through verbalization", null);
    Intent intent = new Intent(getActivity(), PriorityClientActivity.class);
    intent.putExtra("groupId", group.getId());
    startActivity(intent);
  }

  private void startPeriodicRealtimeMetricsRefresh() {
    JetstreamApplication jetstreamApplication = JetstreamApplication.get(this);
    if (jetstreamApplication == null) {
      return;
    }
    // Uses the same Handler as the insights and station refreshes; success callbacks redraw only
    // the summary sentence.
    usageRetrievalHelper.startPeriodicRealtimeMetricsRefresh(
        getActivity(),
        group.getId(),
        insightsRefreshHandler,
        this,
        REALTIME_METRICS_REFRESH_INTERVAL_MS);
  }

  private void stopPeriodicRealtimeMetricsRefresh() {
    // Called from onPauseDelegate.
    usageRetrievalHelper.stop();
  }

  /**
   * As per RealtimeMetricsCallback Implementation
   */
  @Override
  public void onPeriodicRealtimeMetricsRetrievalSuccess() {
    // Force verbalization change if new device data
    updateVerbalization();
  }

  /**
   * As per RealtimeMetricsCallback Implementation
   */
  @Override
  public void onPeriodicRealtimeMetricsRetrievalFailure(Exception e) {
    return;
  }

  /**
   * Registers for results first, then posts a fetch with no delay; each result then queues the
   * next one.
   */
  private void startPeriodicInsightsRefresh() {
    insightsRetrievalHelper.registerCallback(this);
    queueInsightsRefresh(0);
  }

  private void stopPeriodicInsightsRefresh() {
    // Removing the pending runnable and clearing the field makes sure no fetch starts after pause.
    insightsRetrievalHelper.deregisterCallback();
    if (getInsightsRunnable != null) {
      insightsRefreshHandler.removeCallbacks(getInsightsRunnable);
      getInsightsRunnable = null;
    }
  }

  /**
   * Launches the task for refreshing the insight cards
   */
  final void queueInsightsRefresh(long delayMillis) {
    // With no application, nothing is queued and the loop ends until it is started again.
    JetstreamApplication jetstreamApplication = JetstreamApplication.get(this);
    if (jetstreamApplication == null) {
      return;
    }
    // Both SSIDs are captured now and compared when the runnable runs.
    final String ssid = getDeviceSsid();
    final String connectedSsid = getConnectedSsid();

    // Replacing any pending runnable keeps at most one fetch queued.
    if (getInsightsRunnable != null) {
      insightsRefreshHandler.removeCallbacks(getInsightsRunnable);
      getInsightsRunnable = null;
    }

    // Forwards results to this fragment's own handlers, which redraw and queue the next fetch.
    final InsightsRetrievalHelper$Callback fragmentCallback =
        new InsightsRetrievalHelper$Callback() {
          @Override
          public void onGetInsightsSuccess(ListInsightCardsResponse response) {
            DeviceDetailsFragment.this.onGetInsightsSuccess(response);
          }

          @Override
          public void onGetInsightsError(Exception e) {
            DeviceDetailsFragment.this.onGetInsightsError(e);
          }
        };
    getInsightsRunnable = new Runnable() {
      @Override
      public void run() {
        // Skip the fetch if the network changed since the refresh was queued
        if (SsidUtilities.areTheSameSsid(ssid, getDeviceSsid())
            && SsidUtilities.areTheSameSsid(connectedSsid, getConnectedSsid())) {
          // If either SSID changed, no fetch happens and no callback fires, so nothing is
          // re-queued until startPeriodicInsightsRefresh or a cloud-services enable calls this
          // method again.
          insightsRetrievalHelper.fetchInsights(group.getId(), fragmentCallback);
        }
      }
    };

    // A delay of 0 runs the runnable on the Handler's next turn rather than at once.
    insightsRefreshHandler.postDelayed(getInsightsRunnable, delayMillis);
  }

  /**
   * As per Insights retreival callback implementation
   */
  @Override
  public void onGetInsightsSuccess(ListInsightCardsResponse response) {
    // Redraws before scheduling, so each refresh shows the newest response; the next fetch is 10
    // 000 ms later.
    refreshInsights(response);
    // Schedule the next refresh
    queueInsightsRefresh(INSIGHTS_REFRESH_INTERVAL_MS);
  }

  /**
   * As per Insights retreival callback implementation
   */
  @Override
  public void onGetInsightsError(Exception exception) {
    // After an error, the next fetch runs after 10 000 / 2 = 5 000 ms.
    Logger.w("Failed to retrieve cloud insights", exception);
    //Try and force a local status refresh
    connectivityManager.refreshGroupStatus();
    //Slightly expedite retries to load cloud cards on configuration
    queueInsightsRefresh(INSIGHTS_REFRESH_INTERVAL_MS / 2);
  }

  private void startPeriodicStationListRefresh() {
    JetstreamApplication jetstreamApplication = JetstreamApplication.get(this);
    if (jetstreamApplication == null) {
      return;
    }
    stationsRetrievalHelper.registerCallback(this);
    // Results arrive in onListStationsSuccess every 10 s, on the shared Handler.
    stationsRetrievalHelper.startPeriodicStationListRefresh(
        insightsRefreshHandler, STATION_LIST_REFRESH_INTERVAL_MS);
  }

  private void stopPeriodicStationListRefresh() {
    stationsRetrievalHelper.stop();
  }

  /**
   * Called when StationsRetrievalHelper.Callback.listStationsSuccess and updates UI with the most
   * recently retrived data without asset refresh.
   */
  @Override
  public void onListStationsSuccess() {
    // Redraws the card state and device count from usageManager's current data.
    updateNetworkCardState(DOESNT_HAVE_NETWORK_STATE);
    updateNetworkCardStations();
  }

  @Override
  public void onListStationsError(Exception e) {
    // do nothing
  }

  private void startGetSpeedTestResultsOperation() {
    JetstreamApplication jetstreamApplication = JetstreamApplication.get(this);
    if (jetstreamApplication == null) {
      return;
    }

    // Fetched once per resume; the result is stored for the summary sentence.
    speedTestResultsRetrievalHelper.fetchAllSpeedTestResults(this);
  }

  @Override
  public void onGetSpeedTestResultsSuccess(GetSpeedTestResultsResponse response) {
    // The summary is not redrawn here; the next updateVerbalization call shows the new data.
    verbalizationHelper.setSpeedTestResultsResponse(response);
  }

  @Override
  public void onGetSpeedTestResultsError(Exception e) {
    // do nothing
  }

  private String getConnectedSsid() {
    // Null when WifiManager has no connection info; callers pass it on to SsidUtilities or the
    // connectivity manager as is.
    String connectedSsid = null;
    WifiInfo info = wifiManager.getConnectionInfo();
    if (info != null) {
      connectedSsid = info.getSSID();
    }
    return connectedSsid;
  }

  private String getDeviceSsid() {
    return GroupHelper.extractPrivateSsid(group);
  }

  /**
   * Used only in the debug card.
   */
  private boolean isConnectedSsidMatchDevice() {
    return SsidUtilities.areTheSameSsid(getDeviceSsid(), getConnectedSsid());
  }

  private boolean isConnectedLocally() {
    // Compares the group's private SSID with the phone's current SSID through the connectivity
    // manager.
    return connectivityManager.isLocallyConnected(getDeviceSsid(), getConnectedSsid());
  }

  private boolean isGroupOnline() {
    return connectivityManager.isGroupOnline(group);
  }

  final boolean isAppOnline() {
    return connectivityManager.isAppOnline();
  }

  /**
   * Turns cloud services back on for this group, showing a progress dialog while the update runs.
   */
  final void enableCloudInsights() {
    // On success the helper is cleared, group status re-checked and an insights fetch queued at
    // once, so the opted-out card is replaced on the next redraw.
    final UpdateSettingsHelper$Callback<UpdateDataCollectionResponse> enableCloudInsightsCallback =
        new UpdateSettingsHelper$Callback<UpdateDataCollectionResponse>() {
          @Override
          public void updateSettingsSuccess(UpdateDataCollectionResponse response) {
            enableCloudInsightsHelper = null;
            connectivityManager.refreshGroupStatus();
            queueInsightsRefresh(0);
          }

          @Override
          public void updateSettingsError(Exception e) {
            enableCloudInsightsHelper = null;
            Logger.w("Failed to enable cloud insights", e);
          }
        };
    // Group and groupListManager are passed to the helper with the callback.
    enableCloudInsightsHelper =
        new UpdateSettingsHelper<UpdateDataCollectionResponse>(
            getActivity(), group, enableCloudInsightsCallback, groupListManager) {
          // Calls updateDataCollection with an empty request body and the "status" query parameter
          // set to true.
          @Override
          protected UpdateDataCollectionResponse updateSettings(
              AccessPoints service, String groupId) throws IOException {

            // Update data collection:
            return service
                .accesspoints()
                .updateDataCollection(groupId, new UpdateDataCollectionRequest())
                .set("status", true)
                .execute();
          }
        };

    // The dialog is shown before the request starts.
    ProgressDialogFragment.showDialog(
        getFragmentManager(), R.string.message_enabling_cloud_services);
    enableCloudInsightsHelper.executeOnThreadPool();
  }
}
