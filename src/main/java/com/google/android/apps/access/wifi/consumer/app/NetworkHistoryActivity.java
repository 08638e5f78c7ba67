/*
 * Shows the speed test history of the current device. Each resume starts an insights request on a
 * thread pool while a loading spinner shows. A non-empty result list is then sorted and grouped
 * into years and months by categorizeResults. The groups go to a HistoryViewAdapter, which lists
 * the first month as an average row followed by one row per result. An empty response, an error or
 * a recoverable error shows a toast and closes the activity, and pausing cancels a request still
 * pending.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.AccessPoints$Devices$GetInsights;
import com.google.api.services.accesspoints.model.AccessPointSpeedTestResult;
import com.google.api.services.accesspoints.model.GetInsightsResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.sv;

public class NetworkHistoryActivity extends JetstreamActionBarActivity {

    /**
     * Indicator size for a speed equal to the average; getDiameter grows or shrinks from it and
     * keeps the result between 8 and 40.
     */
    public static final int DIAMETER_FOR_AVERAGE_SPEED = 24;
    // 0 sets no limit, so every stored result is listed, as NetworkSpeedFragment's fetch asks.
    public static final long NUMBER_OF_SPEED_TEST_RESULTS = 0;

    /**
     * Formats a date as an abbreviated month name and day of month in the default locale, used for
     * day rows not from today.
     */
    public static final SimpleDateFormat MONTH_AND_DAY_FORMAT = new SimpleDateFormat("MMM d");

    /**
     * onBeforeCallback sets this to null, and onPauseDelegate cancels it only while it is
     * non-null.
     */
    JetstreamOperation<GetInsightsResponse> getResultsTask;

    RecyclerView recyclerView;
    NetworkHistoryActivity$HistoryViewAdapter adapter;

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        // Set the content view to show a loading spinner while retrieving results
        setDefaultStatusBarColor();
        setContentView(R$layout.fragment_loading_spinner);
    }

    @Override
    protected void onResumeDelegate() {
        // A new request is built on every resume, so returning to the screen fetches the history
        // again.
        JetstreamOperation.Callback<GetInsightsResponse> callback =
                new JetstreamOperation.Callback<GetInsightsResponse>() {
                    @Override
                    public AbstractGoogleClientRequest<GetInsightsResponse> getRequest() {
                        AccessPoints$Devices$GetInsights getInsightsRequest = application
                                .getAccesspointsService()
                                .devices()
                                .getInsights(device.getId());

                        // Asks the insights call to include speed test results, with the count
                        // limit taken from NUMBER_OF_SPEED_TEST_RESULTS.
                        getInsightsRequest.setApSpeedTestResultsRetrieveResults(true);
                        getInsightsRequest.setApSpeedTestResultsNumberOfResults(
                                NUMBER_OF_SPEED_TEST_RESULTS);
                        return getInsightsRequest;
                    }

                    @Override
                    public void onBeforeCallback() {
                        getResultsTask = null;
                    }

                    @Override
                    public void onOk(GetInsightsResponse result) {
                        List<AccessPointSpeedTestResult> speedTestResults = null;

                        // Only a non-null response with a non-empty result list shows the history;
                        // anything else closes the screen with a toast.
                        if (result != null && result.getApSpeedTestResults() != null
                                && !result.getApSpeedTestResults().isEmpty()) {
                            // This has to run first, since it sets the list layout and looks up
                            // recyclerView, which is used below.
                            switchToDataView();

                            // The list is copied because categorizeResults sorts it in place,
                            // which leaves the response's own list as it was.
                            speedTestResults = new ArrayList<>(result.getApSpeedTestResults());
                            NetworkHistoryActivity$CategorizedResults results =
                                    categorizeResults(speedTestResults);
                            Logger.i("Setting adapter results");
                            adapter = new NetworkHistoryActivity$HistoryViewAdapter(
                                    NetworkHistoryActivity.this);
                            adapter.setResults(results);
                            recyclerView.a(adapter);
                        } else {
                            Toast.makeText(NetworkHistoryActivity.this, "No results found",
                                    Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    }

                    @Override
                    public void onError(Exception e) {
                        Logger.w("Couldn't retrieve WAN speed test results");
                        Toast.makeText(NetworkHistoryActivity.this, "Couldn't load data",
                                Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    // The supplied intent is not started; the screen closes just as it does on an
                    // error.
                    @Override
                    public void onRecoverable(Intent intent) {
                        Logger.w("Couldn't retrieve WAN speed test results. Recoverable error.");
                        Toast.makeText(NetworkHistoryActivity.this, "Couldn't load data",
                                Toast.LENGTH_SHORT).show();
                        finish();
                    }
                };

        getResultsTask = new JetstreamOperation<>(callback);
        getResultsTask.executeOnThreadPool();
    }

    final void switchToDataView() {
        setContentView(R$layout.activity_network_history);
        setToolbarWithTitle(R$id.toolbar_actionbar, R$string.title_activity_network_history);

        recyclerView = (RecyclerView) findViewById(R$id.recycler_view_history);

        recyclerView.a(new sv(this));

        adapter = new NetworkHistoryActivity$HistoryViewAdapter(this);
        recyclerView.a(adapter);
    }

    /**
     * Sorts the results in place in the reverse of SpeedTestResultComparator's order, then walks
     * them once. A new year or month opens whenever the value differs from the previous result's.
     * Because only the previous result is compared, one month's results must be adjacent after the
     * sort. Month values 2, 2, 1 in one year give two months of two and one results, while 2, 1, 2
     * would give three months. The walk also tracks the highest positive download and upload
     * speeds over all kept results.
     */
    final NetworkHistoryActivity$CategorizedResults categorizeResults(
            List<AccessPointSpeedTestResult> results) {
        List<NetworkHistoryActivity$SpeedTestYear> years = new ArrayList<>();

        Collections.sort(results, Collections.reverseOrder(
                new InsightsVerbalizationHelper$SpeedTestResultComparator()));

        NetworkHistoryActivity$SpeedTestYear currentYear = null;
        NetworkHistoryActivity$SpeedTestMonth currentMonth = null;
        long maxDownloadBps = 0;
        long maxUploadBps = 0;

        for (AccessPointSpeedTestResult result : results) {
            Calendar calendar = getCalendar(result);
            // Results whose time does not parse are dropped and take no part in the groups or the
            // maximums.
            if (calendar == null) {
                continue;
            }
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            if (currentYear == null || currentYear.year != year) {
                currentYear = new NetworkHistoryActivity$SpeedTestYear(this, year,
                        new ArrayList<NetworkHistoryActivity$SpeedTestMonth>());
                // A new year resets the month, so the same month number in a different year still
                // opens its own group.
                currentMonth = null;
                years.add(currentYear);
            }

            if (currentMonth == null || currentMonth.month != month) {
                currentMonth = new NetworkHistoryActivity$SpeedTestMonth(this, month,
                        new ArrayList<>());
                currentYear.months.add(currentMonth);
            }

            currentMonth.results.add(result);

            Long downloadSpeedBps = result.getDownloadWanSpeedBps();
            // Null and non-positive speeds are ignored, so a maximum stays 0 when no result has a
            // positive value.
            if (downloadSpeedBps != null && downloadSpeedBps > 0) {
                maxDownloadBps = Math.max(maxDownloadBps, downloadSpeedBps);
            }
            Long uploadSpeedBps = result.getUploadWanSpeedBps();
            if (uploadSpeedBps != null && uploadSpeedBps > 0) {
                maxUploadBps = Math.max(maxUploadBps, uploadSpeedBps);
            }
        }

        return new NetworkHistoryActivity$CategorizedResults(years, maxDownloadBps, maxUploadBps);
    }

    private Calendar getCalendar(AccessPointSpeedTestResult result) {
        String resultTimeString = result.getTime();
        Logger.i("Found result time: " + resultTimeString);
        Date time = DateUtilities.parseDateAsIso8601(resultTimeString);
        Calendar calendar = null;
        if (time != null) {
            // Calendar.getInstance uses the default time zone, so month and year are taken in the
            // device's local time.
            calendar = Calendar.getInstance();
            calendar.setTime(time);
        }

        return calendar;
    }

    @Override
    protected void onPauseDelegate() {
        // Cancels a request still pending and clears the field; the next resume starts a fresh
        // one.
        if (getResultsTask != null) {
            getResultsTask.cancel();
            getResultsTask = null;
        }
    }

    /**
     * Maps a speed to an indicator diameter around DIAMETER_FOR_AVERAGE_SPEED, growing for speeds
     * above the average and shrinking for speeds below it.
     */
    static int getDiameter(double speedBps, double minSpeed, double averageSpeed, double maxSpeed) {
        // Relative distance from the average: 60 Mbps against a 50 Mbps average gives 0.2, and 40
        // Mbps gives -0.2.
        double relativeDifferenceFromAverage = (speedBps - averageSpeed) / averageSpeed;
        int diameter;
        if (relativeDifferenceFromAverage == 0) {
            diameter = DIAMETER_FOR_AVERAGE_SPEED;
        } else {
            double speedRange = maxSpeed - minSpeed;
            // The magnitude is |relative / range| raised to 0.66, times half the range, and the
            // last factor restores the sign. With a 20 to 100 Mbps range (80,000,000 bps) and
            // relative 0.2 this is about 84, so 60 Mbps gives 108, which is clamped to 40.
            // Relative -0.2 gives 24 - 84 = -60, which is clamped to 8.
            double scaledDifference = Math.pow(Math.abs(relativeDifferenceFromAverage / speedRange),
                    0.66) * 0.5 * speedRange * Math.abs(relativeDifferenceFromAverage)
                /relativeDifferenceFromAverage;
            // The cast truncates toward zero before the result is held between 8 and 40.
            diameter = (int) (DIAMETER_FOR_AVERAGE_SPEED + scaledDifference);
            diameter = Math.max(diameter, 8);
            diameter = Math.min(diameter, 40);
        }
        return diameter;
    }
}
