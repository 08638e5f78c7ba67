/*
 * Shows the network usage of one client station in a group, either as a historical graph for a
 * chosen time window or as a live view that refreshes periodically. onCreate resolves the group,
 * the station id and that station's usage data from the application's managers, and finishes the
 * activity if any of them is missing. onCreateView binds the layouts and registers this fragment
 * as the date selector's callback. Selecting a window stops any running retrieval, shows the
 * spinner, hides both graphs and starts a new retrieval through UsageRetrievalHelper, whose
 * callbacks re-read UsageManager and reveal only the matching graph.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.List;

import unnamed.AppLogger;
import unnamed.Group;
import android.support.v4.app.Fragment;

/**
 * Fragment shown in {@link ClientDetailsActivity} that displays the usage of
 * the selected client for the selected time window.
 */
public class ClientUsageFragment extends Fragment implements
        DateSelectorLayout.Callback,
        UsageRetrievalHelper.HistoricalUsageCallback,
        UsageRetrievalHelper.RealtimeMetricsCallback {
  /**
   * Named flags passed to updateViewVisibility so each call site reads as which graph it shows;
   * each SHOULD/SHOULD_NOT pair differs only in value.
   */
  public static final boolean SHOULD_SHOW_HISTORICAL_GRAPHS = true;
  public static final boolean SHOULD_SHOW_REALTIME_GRAPHS = true;
  public static final boolean SHOULD_NOT_SHOW_HISTORICAL_GRAPHS = false;
  public static final boolean SHOULD_NOT_SHOW_REALTIME_GRAPHS = false;

  public AnalyticsHelper analyticsHelper;
  /**
   * Set in onAttach, which runs before onCreate, so onCreate can already call finish on it.
   */
  public ClientDetailsActivity activity;
  public Group group;
  public String stationId;
  /**
   * Looked up once in onCreate only to detect a client with no data; the callbacks look the data
   * up again so they see what the latest retrieval stored.
   */
  public UsageManager$ClientUsageData clientUsageData;
  public Handler handler;
  public UsageManager usageManager;
  public UsageRetrievalHelper usageRetrievalHelper;

  public CoordinatorLayout coordinatorLayout;
  public DateSelectorLayout dateSelectorLayout;
  public HistoricalUsageLayout historicalUsageLayout;
  public RealtimeUsageLayout realtimeUsageLayout;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle arguments = getArguments();

    JetstreamApplication app = JetstreamApplication.get(this);
    this.analyticsHelper = app.getAnalyticsHelper();

    // Required argument, passed to checkArgumentNotNull before it is used as the lookup key for
    // the group.
    String groupId = getArguments().getString("groupId");
    ErrorUtils.checkArgumentNotNull(groupId, "Must provide ClientDetailsFragment groupId");
    this.group = app.getGroupListManager().getGroupById(groupId);

    // finish only asks the activity to close, so the return is what keeps the rest of setup from
    // running with a null group.
    if (group == null) {
      AppLogger.info(null, "Group not found");
      activity.finish();
      return;
    }

    this.stationId = arguments.getString("stationId");
    if (this.stationId == null) {
      AppLogger.info(null, "Station not found");
      activity.finish();
      return;
    }

    // A Handler made with no arguments is bound to the looper of the thread running onCreate, so
    // work the realtime refresh posts to it runs on the main thread.
    this.handler = new Handler();
    this.usageManager = app.getUsageManager(groupId);
    this.usageRetrievalHelper = new UsageRetrievalHelper(this.usageManager);
    this.clientUsageData = this.usageManager.getClientUsageDataByShmac(this.stationId);

    if (clientUsageData == null) {
      AppLogger.info(null, "Client usage data not found");
      activity.finish();
      return;
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // onCreate has already finished the activity when no usage data was found.
    if (clientUsageData == null) {
      return null;
    }

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(
        R.layout.fragment_client_usage,
        container,
        false);
    coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_layout);
    dateSelectorLayout = ((DateSelectorLayout) view.findViewById(R.id.date_selector_layout));
    historicalUsageLayout = (HistoricalUsageLayout) view.findViewById(
        R.id.historical_usage_layout);
    realtimeUsageLayout = (RealtimeUsageLayout) view.findViewById(
        R.id.realtime_usage_layout);

    // Tapping the selector opens DateSelectorActivity for the same group; the choice made there is
    // read back in onResume.
    dateSelectorLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(getActivity(), DateSelectorActivity.class);
            intent.putExtra("groupId", group.getId());
            startActivity(intent);
          }
    });

    // From here a selection arrives as onHistoricalWindowSelected or onRealtimeWindowSelected.
    dateSelectorLayout.setCallback(this);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activity.hideInfoBar();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops the historical retrieval or periodic realtime refresh so neither keeps reporting while
    // the fragment is not in the foreground.
    usageRetrievalHelper.stop();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Refreshes the selection, which may have been changed in the date
    // selector activity while this fragment was paused.
    dateSelectorLayout.updateSelectedUsageWindow();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ErrorUtils.checkState(
        getActivity() instanceof ClientDetailsActivity,
        "Activity for ClientDetailsFragment must be ClientDetailsActivity");
    // Kept as ClientDetailsActivity so onCreate and onActivityCreated can call finish and
    // hideInfoBar on it.
    this.activity = (ClientDetailsActivity) activity;
  }

  @Override
  public void onHistoricalUsageRetrievalSuccess(
      long startTimeMillis,
      long endTimeMillis,
      int aggregationLevel) {
    setClientUsageLoading(false);
    // Summaries are fetched from UsageManager for exactly the window and aggregation level
    // reported back, not from the clientUsageData stored in onCreate.
    List<UsageManager$UsageSummary> usageSummaries =
        usageManager.getClientUsageDataByShmac(stationId).getUsageList(
            startTimeMillis,
            endTimeMillis,
            aggregationLevel);
    updateViewVisibility(SHOULD_SHOW_HISTORICAL_GRAPHS, SHOULD_NOT_SHOW_REALTIME_GRAPHS);
    historicalUsageLayout.update(
        startTimeMillis,
        endTimeMillis,
        usageSummaries,
        null);
  }

  @Override
  public void onHistoricalUsageRetrievalFailure(Exception e) {
    // Remove loading icon.
    setClientUsageLoading(false);

    // Show a snackbar with the error message.
    Snackbar snackbar = Snackbar.make(coordinatorLayout,
        getResources().getString(R.string.toast_historical_usage_retrieval_failed),
        Snackbar.LENGTH_SHORT);
    snackbar.show();
  }

  @Override
  public void onPeriodicRealtimeMetricsRetrievalSuccess() {
    setClientUsageLoading(false);
    // Takes the most recent download and upload readings and hands them to the realtime layout as
    // the to-device and from-device rates.
    UsageManager$UsageData clientUsage = usageManager.getClientUsageDataByShmac(stationId);
    long latestToDeviceKbps = clientUsage.getLatestRealtimeDownload();
    long latestFromDeviceKbps = clientUsage.getLatestRealtimeUpload();
    updateViewVisibility(SHOULD_NOT_SHOW_HISTORICAL_GRAPHS, SHOULD_SHOW_REALTIME_GRAPHS);
    realtimeUsageLayout.update(
        latestToDeviceKbps,
        latestFromDeviceKbps);
  }

  @Override
  public void onPeriodicRealtimeMetricsRetrievalFailure(Exception e) {
    // Remove loading icon.
    setClientUsageLoading(false);

    // Show a snackbar with the error message.
    Snackbar snackbar = Snackbar.make(coordinatorLayout,
        getResources().getString(R.string.toast_realtime_metrics_retrieval_failed),
        Snackbar.LENGTH_SHORT);
    snackbar.show();
  }

  private void setClientUsageLoading(boolean isLoading) {
    // Depends on the fragment's root view, so it is only usable after onCreateView has returned a
    // view. INVISIBLE rather than GONE keeps the spinner's space so the layout does not shift when
    // it hides.
    final View rootView = this.getView();
    rootView.findViewById(R.id.progress_bar_usage_loading)
        .setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onHistoricalWindowSelected(
      long startTimeMillis,
      long endTimeMillis,
      int aggregationLevel) {
    // Stops whatever retrieval was active so that only the newly selected window's retrieval is
    // running.
    usageRetrievalHelper.stop();
    setClientUsageLoading(true);
    // Both graphs stay hidden, leaving only the spinner, until the first result or failure
    // arrives.
    updateViewVisibility(SHOULD_NOT_SHOW_HISTORICAL_GRAPHS, SHOULD_NOT_SHOW_REALTIME_GRAPHS);
    usageRetrievalHelper.retrieveHistoricalUsage(
        getActivity().getApplicationContext(),
        group.getId(),
        this,
        startTimeMillis,
        endTimeMillis,
        aggregationLevel);
  }

  @Override
  public void onRealtimeWindowSelected() {
    usageRetrievalHelper.stop();
    setClientUsageLoading(true);
    updateViewVisibility(SHOULD_NOT_SHOW_HISTORICAL_GRAPHS, SHOULD_NOT_SHOW_REALTIME_GRAPHS);
    // Passes the main-thread handler and this fragment as the callback; each result comes back
    // through onPeriodicRealtimeMetricsRetrievalSuccess or
    // onPeriodicRealtimeMetricsRetrievalFailure.
    usageRetrievalHelper.startPeriodicRealtimeMetricsRefresh(
        getActivity().getApplicationContext(),
        group.getId(),
        handler,
        this,
        5000L);
  }

  /**
   * Sets the visibility of the historical and realtime usage views.
   */
  private void updateViewVisibility(boolean showHistorical, boolean showRealtime) {
    // GONE rather than INVISIBLE, so a hidden graph takes no space; for example (false, false)
    // hides both while loading, and (true, false) shows only the historical graph.
    historicalUsageLayout.setVisibility(showHistorical ? View.VISIBLE : View.GONE);
    realtimeUsageLayout.setVisibility(showRealtime ? View.VISIBLE : View.GONE);
  }
}
