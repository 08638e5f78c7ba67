/*
 * A date-range selector view that inflates its own layout, maps the usage window stored on
 * JetstreamApplication to one of four modes and reports the choice to a Callback.
 * updateSelectedUsageWindow is the entry point: it checks the stored window against a string array
 * resource, falls back to the realtime window, then routes to a daily, hourly or realtime handler.
 * The daily and hourly paths share selectHistoricalWindow, which sets the visible range text and
 * passes the start time, period length and bucket count to the callback. Every path also rebuilds
 * the accessibility content description from the stored window and a range phrase.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;

/**
 * {@link LinearLayout} that allows the user to select a date range to show data for.
 */
public class DateSelectorLayout extends LinearLayout {
    /**
     * Number of hourly buckets requested for the Today window, one for each hour of the one-day
     * span built in selectTodayHistoricalWindow.
     */
    public static final int TODAY_HOUR_COUNT = 24;

    public final Clock clock;

    public TextView dateRangeTextView;

    /**
     * Optional listener, null until setCallback is called; each notification checks for null, so a
     * selection made earlier only updates the text and the description.
     */
    public Callback callback;

    public String usageWindow30day;
    public String usageWindow7day;
    public String usageWindowToday;
    public String usageWindowNow;
    /**
     * Valid window titles from the array resource; updateSelectedUsageWindow replaces any stored
     * value that is not in this array.
     */
    public String[] usageWindows;

    public DateSelectorLayout(Context context) {
        this(context, null);
    }

    public DateSelectorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views and strings load before the clock is fetched; initializeViews never reads the clock,
     * which is only used when the Today window is selected.
     */
    public DateSelectorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
        clock = DependencyFactory.get().getClock();
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the findViewById below searches those new children.
        View view = inflater.inflate(R.layout.view_date_selector, this);
        setFocusable(true);
        // Initialize the usage window strings.
        usageWindow30day = getResources().getString(R.string.title_usage_30_days);
        usageWindow7day = getResources().getString(R.string.title_usage_7_days);
        usageWindowToday = getResources().getString(R.string.title_usage_1_day);
        usageWindowNow = getResources().getString(R.string.title_usage_now);
        usageWindows = getResources().getStringArray(R.array.network_usage_windows);

        dateRangeTextView = (TextView) view.findViewById(R.id.date_selector_textview);
    }

    /**
     * Sets the callback for UI events.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Must run after inflation, since it reads usageWindows and dateRangeTextView; it is the only
     * method here that reaches the callback.
     */
    public void updateSelectedUsageWindow() {
        JetstreamApplication app = (JetstreamApplication) getContext().getApplicationContext();

        // Validate usage window.
        boolean isValidUsageWindow = false;
        // equals is called on the array entries, so a null stored window never matches and falls
        // through to the realtime reset below.
        for (String usageWindow : usageWindows) {
            if (usageWindow.equals(app.getSelectedUsageWindow())) {
                isValidUsageWindow = true;
            }
        }
        if (!isValidUsageWindow) {
            // The fallback is written back to the application, not just kept locally, so
            // setLayoutContentDescription and later calls read the realtime title.
            app.setSelectedUsageWindow(usageWindowNow);
        }

        String usageWindow = app.getSelectedUsageWindow();

        // Reset views.
        dateRangeTextView.setText(null);

        // This last branch is reached only when the stored value is in the array but equals none
        // of the four titles; the text then stays cleared and no callback fires.
        if (usageWindow30day.equals(usageWindow)) {
            selectDailyHistoricalWindow(30);
        } else if (usageWindow7day.equals(usageWindow)) {
            selectDailyHistoricalWindow(7);
        } else if (usageWindowToday.equals(usageWindow)) {
            selectTodayHistoricalWindow();
        } else if (usageWindowNow.equals(usageWindow)) {
            selectRealtimeWindow();
        } else {
            AppLogger.warning(null, "Unexpected usage window: %s", usageWindow);
        }
    }

    /**
     * User selects daily historical data window.
     */
    private void selectDailyHistoricalWindow(int count) {
        // The day offsets run from -count to -1; for count 7, both the talkback phrase and the
        // display text cover offsets -7 through -1, and the start time is the time for offset -7.
        setLayoutContentDescription(DateUtilities.getDateRangeTalkback(getResources(),
                -count, -1));
        long startTimeEpochMs = DateUtilities.getDayOffsetTime(-count);
        // The callback receives count buckets, each INTERVAL_1_DAY_MS long, starting at the time
        // for day offset -count.
        selectHistoricalWindow(startTimeEpochMs, UsageManager.INTERVAL_1_DAY_MS, count);
    }

    /**
     * User selects last 24 hours historical data window.
     */
    private void selectTodayHistoricalWindow() {
        // The start keeps the current hour but is moved one day back, with minutes, seconds and
        // milliseconds zeroed; at 14:37:12.500 it becomes 14:00:00.000 on the previous day.
        Calendar calendar = DateUtilities.getCalendarFromMillis(clock.getCurrentTime());
        calendar.add(Calendar.DAY_OF_YEAR, -1);  // subtract one day
        calendar.set(Calendar.MINUTE, 0);  // set minute to 0
        calendar.set(Calendar.SECOND, 0);  // set second to 0
        calendar.set(Calendar.MILLISECOND, 0);  // set millisecond to 0

        setLayoutContentDescription(getResources().getString(R.string.desc_usage_1_day));
        selectHistoricalWindow(calendar.getTimeInMillis(), UsageManager.INTERVAL_1_HOUR_MS, TODAY_HOUR_COUNT);
    }

    /**
     * User selects realtime data window.
     */
    private void selectRealtimeWindow() {
        AppLogger.debug(null, "Real-time window selected");

        dateRangeTextView.setText(usageWindowNow);

        // The description quotes 5000 ms converted to whole seconds, which is 5.
        setLayoutContentDescription(getResources().getString(R.string
                .message_network_usage_realtime_seconds,
                TimeUnit.MILLISECONDS.toSeconds(5000L)));

        if (callback != null) {
            callback.onRealtimeWindowSelected();
        }
    }

    /**
     * User selects a historical data window.
     */
    private void selectHistoricalWindow(
            long startTimeEpochMs,
            long aggregationPeriodMs,
            int historyDataCount) {
        // The period length alone decides the text; only selectTodayHistoricalWindow passes the
        // hourly period, so it always shows the Today title, while the daily period shows a range
        // built from the bucket count.
        if (aggregationPeriodMs == UsageManager.INTERVAL_1_HOUR_MS) {
            // Per-hour historical window is only selected when 1 day is selected, so we can directly
            // set the text to be Today.
            AppLogger.debug(null, "Hourly historical window selected (%d hours)", historyDataCount);
            dateRangeTextView.setText(usageWindowToday);
        } else {
            AppLogger.debug(null, "Historical window selected (%d days)", historyDataCount);
            String text = DateUtilities.getDisplayDateRange(getResources(), -historyDataCount, -1);
            dateRangeTextView.setText(text);
        }

        if (callback != null) {
            callback.onHistoricalWindowSelected(startTimeEpochMs, aggregationPeriodMs,
                    historyDataCount);
        }
    }

    /**
     * Builds a format string from the stored window title and the given range phrase and sets it
     * as this view's content description for screen readers.
     */
    private void setLayoutContentDescription(String dateSelectionTalkback) {
        JetstreamApplication app = (JetstreamApplication) getContext().getApplicationContext();
        String selectedUsageWindow = app.getSelectedUsageWindow();

        String contentDescription = getResources().getString(R.string
                .message_date_selector_button_talkback,
                selectedUsageWindow, dateSelectionTalkback);
        setContentDescription(contentDescription);
    }

    /**
     * Callback interface provided by the {@link DateSelectorLayout} to its client.
     */
    interface Callback {
        /**
         * Invoked when the realtime window is selected.
         */
        void onRealtimeWindowSelected();

        /**
         * Invoked when a historical window is selected.
         */
        void onHistoricalWindowSelected(
                long startTimeEpochMs,
                long aggregationPeriodMs,
                int historyDataCount);
    }
}
