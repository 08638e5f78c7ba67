/*
 * Screen listing the WAN speed test history of one group. onCreateView inflates the views and
 * reads the cap and plus symbol. onActivityCreated resolves the group and creates the retrieval
 * helper. onResume starts a fetch and shows the spinner, and onPause stops the helper. On success
 * the helper's callback parses the returned chunks into a year/month/day tree with
 * categorizeResults and installs a new adapter; null or empty responses, unparsable results and
 * errors show a message instead. The three switchTo methods each leave exactly one of spinner,
 * list or message visible.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ActionList;
import unnamed.AppLogger;
import dagger.android.support.DaggerFragment;
import unnamed.Chunk;
import unnamed.Group;
import unnamed.TimestampFactory;
import unnamed.ProtoTimestamp;

/** Shows WAN speed test results. */
public class NetworkSpeedFragment extends DaggerFragment implements
    SpeedTestResultsRetrievalHelper.Callback {

  /** Diameters are in DIP. */
  public static final int MAX_DIAMETER = 40;
  /**
   * MIN_DIAMETER is the smallest circle getDiameter returns; DIAMETER_FOR_AVERAGE_SPEED is used
   * when the reference maximum is zero.
   */
  public static final int MIN_DIAMETER = 8;
  public static final int DIAMETER_FOR_AVERAGE_SPEED = 24;

  /**
   * Both are read from resources in onCreateView; row holders read them directly while binding.
   */
  public String plusSymbol;
  public int maxUsageBps;

  public RecyclerView recyclerView;
  public ProgressBar loadingSpinner;
  public TextView noResultsMessageTextView;
  /**
   * Replaced by a new instance on each successful fetch, so holders must not keep references to an
   * older adapter.
   */
  public NetworkSpeedFragment$HistoryViewAdapter adapter;
  public GroupListManager groupListManager;
  public JetstreamGrpcOperation$Factory grpcOperationFactory;
  public SpeedTestResultsRetrievalHelper speedTestResultsRetrievalHelper;
  public Group group;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View rootView =
        inflater.inflate(R.layout.fragment_network_speed, container, false);

    recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_history);
    loadingSpinner = (ProgressBar) rootView.findViewById(R.id.progress_bar_loading);
    noResultsMessageTextView = (TextView) rootView.findViewById(R.id.text_view_no_results_message);
    adapter = new NetworkSpeedFragment$HistoryViewAdapter(this);
    recyclerView.setAdapter(adapter);

    // Read here, before any adapter exists, so the cap is in place before the first row binds.
    maxUsageBps =
        getResources().getInteger(R.integer.wan_speed_test_max_usage_bps);
    plusSymbol = getResources().getString(R.string.plus_symbol);

    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);

    // A groupId argument is required; a missing one fails in ErrorUtils.checkArgumentNotNull with
    // the given message.
    String groupId = getArguments().getString("groupId");
    ErrorUtils.checkArgumentNotNull(
        groupId, "Must provide NetworkUsageFragment with groupId");

    group = groupListManager.getGroupById(groupId);
    // An unknown group returns before the helper is created, which makes onResume and onPause do
    // nothing.
    if (group == null) {
      AppLogger.info(null, "Group not found");
      return;
    }

    this.speedTestResultsRetrievalHelper =
        new SpeedTestResultsRetrievalHelper(grpcOperationFactory, groupId);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
  }

  @Override
  public void onResume() {
    super.onResume();
    if (speedTestResultsRetrievalHelper == null) {
      return;
    }
    // Fetches on every resume so the history refreshes when the user returns; the spinner stays
    // until a callback switches the view.
    speedTestResultsRetrievalHelper.fetchAllSpeedTestResults(this);
    switchToLoadingView();
  }

  @Override
  public void onGetSpeedTestResultsSuccess(ActionList response) {
    // A null or empty response is reported as "no results", distinct from the fetch-failed message
    // used for errors.
    if ((response == null) || response.getActions().isEmpty()) {
      AppLogger.warning(null, "Received null/empty response for speed test history.");
      switchToErrorLayout(R.string.network_history_no_results);
      return;
    }
    List<Chunk> results = new ArrayList<>(response.getActions());
    NetworkSpeedFragment$CategorizedResults categorizedResults = categorizeResults(results);

    // categorizeResults returns null for an empty input; years ends up empty when every chunk
    // lacked data.
    if (categorizedResults == null) {
      AppLogger.warning(null, "Couldn't parse results correctly.");
      switchToErrorLayout(R.string.network_history_fetch_failed);
      return;
    } else if (categorizedResults.years.isEmpty()) {
      AppLogger.warning(null, "Found no valid results.");
      switchToErrorLayout(R.string.network_history_no_results);
      return;
    }

    switchToResults();

    recyclerView.setVisibility(View.VISIBLE);
    // setResults runs before setAdapter so the new adapter already holds its items when attached.
    adapter = new NetworkSpeedFragment$HistoryViewAdapter(this);
    adapter.setResults(categorizedResults);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onGetSpeedTestResultsError(Exception e) {
    AppLogger.error(null, "Couldn't retrieve WAN speed test results: %s", e.getMessage());
    switchToErrorLayout(R.string.network_history_fetch_failed);
  }

  /**
   * Hides both the spinner and the list, then shows the message with the given string resource.
   */
  private void switchToErrorLayout(int stringId) {
    loadingSpinner.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);

    noResultsMessageTextView.setVisibility(View.VISIBLE);
    noResultsMessageTextView.setText(stringId);
  }

  private void switchToResults() {
    loadingSpinner.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
    noResultsMessageTextView.setVisibility(View.GONE);
  }

  private void switchToLoadingView() {
    loadingSpinner.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
    noResultsMessageTextView.setVisibility(View.GONE);
  }

  /**
   * Builds the tree in one pass over the chunks in the order received, opening a new node whenever
   * year, month or day differs from the previous result. Grouping depends on input order: days 3,
   * 3, 4, 3 produce three day nodes holding 2, 1 and 1 results. Returns null for an empty list and
   * returns the results with statistics already calculated.
   */
  private NetworkSpeedFragment$CategorizedResults categorizeResults(List<Chunk> rawResults) {
    NetworkSpeedFragment$CategorizedResults results =
        new NetworkSpeedFragment$CategorizedResults(new ArrayList<NetworkSpeedFragment$SpeedTestYear>());

    if (rawResults.size() == 0) {
      AppLogger.warning(null, "Empty results list");
      return null;
    }

    // Contiguous results of the same year, month and day are grouped together
    NetworkSpeedFragment$SpeedTestYear currentYear = null;
    NetworkSpeedFragment$SpeedTestMonth currentMonth = null;
    NetworkSpeedFragment$SpeedTestDay currentDay = null;

    for (Chunk chunk : rawResults) {
      // Chunks without data carry no timestamp, so they are skipped and never appear in the tree
      // or the statistics.
      if (!chunk.hasData()) {
        AppLogger.warning(null, "Ignoring data point due to null time");
        continue;
      }

      Calendar resultTime = getCalendar(chunk.getData());
      // getLength supplies the download rate and getOffset the upload rate, both in bits per
      // second.
      NetworkSpeedFragment$ParsedSpeedTestResult parsedResult = new NetworkSpeedFragment$ParsedSpeedTestResult(
          chunk.getLength(),
          chunk.getOffset(),
          resultTime);
      int month = parsedResult.time.get(Calendar.MONTH);
      int year = parsedResult.time.get(Calendar.YEAR);
      int day = parsedResult.time.get(Calendar.DAY_OF_MONTH);

      // A new year clears the current month and day, so month 0 of the next year opens a new month
      // node even if the previous month number matched.
      if (currentYear == null || currentYear.year != year) {
        currentYear = new NetworkSpeedFragment$SpeedTestYear(this, year,
            new ArrayList<NetworkSpeedFragment$SpeedTestMonth>(), results);
        results.years.add(currentYear);
        currentMonth = null;
        currentDay = null;
      }

      // A new month clears the current day for the same reason, so day 1 of the next month is not
      // merged into day 1 of the previous one.
      if (currentMonth == null || currentMonth.month != month) {
        currentMonth = new NetworkSpeedFragment$SpeedTestMonth(this, month,
            new ArrayList<NetworkSpeedFragment$SpeedTestDay>(), currentYear);
        currentYear.months.add(currentMonth);
        currentDay = null;
      }

      if (currentDay == null || currentDay.day != day) {
        currentDay = new NetworkSpeedFragment$SpeedTestDay(day,
            new ArrayList<NetworkSpeedFragment$ParsedSpeedTestResult>(), currentMonth);
        currentMonth.days.add(currentDay);
      }

      // This back link lets DayViewHolder climb from the result to the shared statistics.
      parsedResult.day = currentDay;
      currentDay.results.add(parsedResult);
    }

    // Statistics are computed only after every result has been added, so the averages and extremes
    // cover the whole tree.
    results.calculateStats();
    return results;
  }

  // Returns the equivalent calendar time from the result time provided by Jetstream.
  private Calendar getCalendar(ProtoTimestamp resultTime) {
    // Calendar.getInstance uses the device's default time zone, so the year, month and day fields
    // used for grouping are local.
    String timeString = String.valueOf(resultTime);
    AppLogger.info(null, "Found result time: " + timeString);

    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(TimestampFactory.toMillis(resultTime));
    return calendar;
  }

  @Override
  public void onPause() {
    super.onPause();

    // The helper is null when the group was not found, hence the check.
    if (speedTestResultsRetrievalHelper != null) {
      speedTestResultsRetrievalHelper.stop();
    }
  }

  /**
   * Scales circle area with speed: the diameter is sqrt(speed / max) * 40, with a floor of 8.
   * Speed 25 with max 100 gives 0.5 * 40 = 20 dp, and speed 1 with max 100 gives 4, raised to 8. A
   * max of 0 gives 24. Speed 400 with max 100 gives 80, which the check below caps at 40.
   */
  static float getDiameter(double speedValue, double maxValue) {
    float value;
    if (maxValue == 0) {
      value = (float) DIAMETER_FOR_AVERAGE_SPEED;
    } else {
      value = (float) Math.max(MIN_DIAMETER, Math.sqrt(speedValue / maxValue) * MAX_DIAMETER);
    }

    // Clamps the result to the 8 to 40 range and logs an error when it falls outside, as happens
    // when the speed exceeds the reference maximum.
    if (value < MIN_DIAMETER) {
      AppLogger.error(null, "Calculated diameter lower than MIN of %d: %d", MIN_DIAMETER, value);
      value = (float) MIN_DIAMETER;
    } else if (value > MAX_DIAMETER) {
      AppLogger.error(null, "Calculated diameter higher than MAX of %d: %d", MAX_DIAMETER, value);
      value = (float) MAX_DIAMETER;
    }

    return value;
  }

  /**
   * Uses decimal units, dividing by 1000 twice rather than 1024; for example, 250,000,000 bps
   * becomes 250.0 Mbps.
   */
  @SuppressWarnings("DejunkerObsolete")
  final double convertToMbps(long bps) {
    return bps / 1000.0 / 1000.0;
  }
}
