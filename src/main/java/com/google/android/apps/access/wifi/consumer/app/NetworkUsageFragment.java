/*
 * Shows a mesh group's data usage, either as a historical graph over a chosen range or as a live
 * readout that refreshes. onCreateDelegate builds a UsageRetrievalHelper on the group's
 * UsageManager, and onCreateViewDelegate binds the layouts and registers this fragment as the date
 * selector's callback. Each window-selection callback stops any running refresh, shows the
 * spinner, hides both graphs and starts a fetch. The success callbacks then read results back out
 * of UsageManager and reveal one layout. The failure callbacks hide the spinner and show a
 * Snackbar. onPauseDelegate stops the helper, and onResumeDelegate has the selector re-apply its
 * window.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.List;

/** Fragment representing a screen for displaying network (mesh system) stats. */
public class NetworkUsageFragment extends GroupInfoFragment
    implements DateSelectorLayout.Callback,
        UsageRetrievalHelper.HistoricalUsageCallback,
        UsageRetrievalHelper.RealtimeMetricsCallback {

  /**
   * These named flags exist only so that updateViewVisibility calls show which graph is meant.
   * Each pair is simply true and false.
   */
  public static final boolean SHOULD_SHOW_HISTORICAL_GRAPHS = true;
  public static final boolean SHOULD_NOT_SHOW_HISTORICAL_GRAPHS = false;
  public static final boolean SHOULD_SHOW_REALTIME_GRAPHS = true;
  public static final boolean SHOULD_NOT_SHOW_REALTIME_GRAPHS = false;

  public CoordinatorLayout coordinatorLayout;
  public DateSelectorLayout dateSelectorLayout;
  public HistoricalUsageLayout historicalUsageLayout;
  public RealtimeUsageLayout realtimeUsageLayout;

  /**
   * Created in onCreateDelegate and handed to startPeriodicRealtimeMetricsRefresh.
   */
  public Handler handler;
  public UsageManager usageManager;
  public UsageRetrievalHelper usageRetrievalHelper;

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    handler = new Handler();
    // Usage data is held per group id, and the success callbacks read their results from this
    // manager rather than from the callback arguments.
    usageManager = application.getUsageManager(group.getId());
    usageRetrievalHelper = new UsageRetrievalHelper(usageManager);
  }

  @Override
  public View onCreateViewDelegate(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView =
        inflater.inflate(R.layout.fragment_network_usage, container, /* attachToRoot= */ false);

    coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinator_layout);
    dateSelectorLayout = (DateSelectorLayout) rootView.findViewById(R.id.date_selector_layout);
    historicalUsageLayout =
        (HistoricalUsageLayout) rootView.findViewById(R.id.historical_usage_layout);
    realtimeUsageLayout = (RealtimeUsageLayout) rootView.findViewById(R.id.realtime_usage_layout);

    // Tapping the selector opens DateSelectorActivity and passes the group id as the "groupId"
    // extra.
    dateSelectorLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(getActivity(), DateSelectorActivity.class);
            intent.putExtra("groupId", group.getId());
            startActivity(intent);
          }
        });
    dateSelectorLayout.setCallback(this);
    return rootView;
  }

  @Override
  public void onPauseDelegate() {
    // Stops any periodic realtime refresh so that no retrieval continues while the fragment is
    // paused.
    usageRetrievalHelper.stop();
  }

  @Override
  public void onResumeDelegate() {
    // Runs on every resume, after onPauseDelegate has stopped retrieval, so the selected window is
    // applied again each time the screen returns.
    dateSelectorLayout.updateSelectedUsageWindow();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up button behaves the same as the back button.
    if (item.getItemId() == android.R.id.home) {
      getActivity().onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The time range is used only to slice the stored group data at the given interval. The
   * historical layout becomes visible only after the list is in hand.
   */
  @Override
  public void onHistoricalUsageRetrievalSuccess(
      long startTimeMillis, long endTimeMillis, int intervalMinutes) {
    setClientUsageLoading(false);
    List<UsageManager$UsageSummary> usage =
        usageManager
            .getGroupUsageData()
            .getUsageList(startTimeMillis, endTimeMillis, intervalMinutes);
    updateViewVisibility(SHOULD_SHOW_HISTORICAL_GRAPHS, SHOULD_NOT_SHOW_REALTIME_GRAPHS);
    historicalUsageLayout.update(startTimeMillis, endTimeMillis, usage, null);
  }

  /**
   * Both graphs stay hidden here, because the window-selection call already hid them before
   * fetching.
   */
  @Override
  public void onHistoricalUsageRetrievalFailure(Exception cause) {
    setClientUsageLoading(false);
    Snackbar.make(
            coordinatorLayout,
            getResources()
                .getString(R.string.toast_historical_usage_retrieval_failed),
            Snackbar.LENGTH_SHORT)
        .show();
  }

  /**
   * Called on each periodic refresh. It shows the latest download and upload values and hides the
   * historical graph.
   */
  @Override
  public void onPeriodicRealtimeMetricsRetrievalSuccess() {
    setClientUsageLoading(false);
    UsageManager$UsageData usage = usageManager.getGroupUsageData();
    long lastRealtimeDownload = usage.getLatestRealtimeDownload();
    long lastRealtimeUpload = usage.getLatestRealtimeUpload();
    updateViewVisibility(SHOULD_NOT_SHOW_HISTORICAL_GRAPHS, SHOULD_SHOW_REALTIME_GRAPHS);
    realtimeUsageLayout.update(lastRealtimeDownload, lastRealtimeUpload);
  }

  @Override
  public void onPeriodicRealtimeMetricsRetrievalFailure(Exception cause) {
    setClientUsageLoading(false);
    Snackbar.make(
            coordinatorLayout,
            getResources()
                .getString(R.string.toast_realtime_metrics_retrieval_failed),
            Snackbar.LENGTH_SHORT)
        .show();
  }

  /**
   * INVISIBLE keeps the spinner's space in the layout. getView() is used directly, so this must
   * run while the fragment's view exists.
   */
  private void setClientUsageLoading(boolean isLoading) {
    getView()
        .findViewById(R.id.progress_bar_usage_loading)
        .setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Stopping the realtime refresh first prevents a later realtime success from hiding the
   * historical graph and showing the realtime one.
   */
  @Override
  public void onHistoricalWindowSelected(long startTimeMillis, long endTimeMillis, int intervalMin) {
    // Stop realtime refresh task if it was started.
    usageRetrievalHelper.stop();
    setClientUsageLoading(true);
    updateViewVisibility(SHOULD_NOT_SHOW_HISTORICAL_GRAPHS, SHOULD_NOT_SHOW_REALTIME_GRAPHS);
    usageRetrievalHelper.retrieveHistoricalUsage(
        getActivity().getApplicationContext(),
        group.getId(),
        this,
        startTimeMillis,
        endTimeMillis,
        intervalMin);
  }

  /**
   * Follows the same sequence as a historical selection: stop, show the spinner, hide both graphs,
   * then start the periodic realtime fetch.
   */
  @Override
  public void onRealtimeWindowSelected() {
    // Stop realtime refresh task if it was started.
    usageRetrievalHelper.stop();
    setClientUsageLoading(true);
    updateViewVisibility(SHOULD_NOT_SHOW_HISTORICAL_GRAPHS, SHOULD_NOT_SHOW_REALTIME_GRAPHS);
    usageRetrievalHelper.startPeriodicRealtimeMetricsRefresh(
        getActivity().getApplicationContext(),
        group.getId(),
        handler,
        this,
        5000L);
  }

  /**
   * GONE rather than INVISIBLE, so a hidden graph takes up no space.
   */
  private void updateViewVisibility(boolean showHistorical, boolean showRealtime) {
    historicalUsageLayout.setVisibility(showHistorical ? View.VISIBLE : View.GONE);
    realtimeUsageLayout.setVisibility(showRealtime ? View.VISIBLE : View.GONE);
  }
}
