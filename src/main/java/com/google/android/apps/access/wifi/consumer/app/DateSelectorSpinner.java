/*
 * A compound view that lets the user pick a network-usage time window from a spinner and reports
 * the choice through Callback. The constructor inflates the layout and fills the spinner from a
 * string array. Each selection is saved in the application object so the choice outlives this
 * view. updateSelectedWindow then matches the label against four known title strings and either
 * computes a historical start time and interval or signals realtime mode. Nothing is reported
 * until setCallback supplies a listener. Labels are compared by their displayed text, so the array
 * entries must equal those titles.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$array;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DateSelectorSpinner extends LinearLayout implements AdapterView.OnItemSelectedListener {
  private Callback callback;
  private final Clock clock;
  private TextView dateRangeTextView;
  private ArrayAdapter<String> dateSelectAdapter;
  private TextView selectorLabelTextView;
  private Spinner spinner;
  private final DateFormat timeFormat;
  private String usageWindow1hour;
  private String usageWindow30day;
  private String usageWindow7day;
  private String usageWindowNow;
  private String[] usageWindows;

  interface Callback {
    void onHistoricalWindowSelected(long startTimeMs, long intervalDurationMs, int typicalDataPoints);

    void onRealtimeWindowSelected();
  }

  public DateSelectorSpinner(Context context) {
    this(context, null);
  }

  public DateSelectorSpinner(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DateSelectorSpinner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.timeFormat = DateFormat.getTimeInstance(3);
    initializeViews(context);
    this.clock = DependencyFactory.get().getClock();
  }

  private void initializeViews(Context context) {
    ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R$layout.layout_usage_date_selector, this);
    this.usageWindow30day = getResources().getString(R$string.title_usage_30_days);
    this.usageWindow7day = getResources().getString(R$string.title_usage_7_days);
    this.usageWindow1hour = getResources().getString(R$string.title_usage_1_hour);
    this.usageWindowNow = getResources().getString(R$string.title_usage_now);
    // The spinner entries come from this array. Selecting an entry that equals none of the four
    // titles above only logs a warning.
    this.usageWindows = getResources().getStringArray(R$array.network_usage_windows_old);
    this.spinner = (Spinner) findViewById(R$id.spinner_network_date_range);
    this.dateSelectAdapter = new ArrayAdapter<>(this.spinner.getContext(), android.R.layout.simple_spinner_item, this.usageWindows);
    this.dateSelectAdapter.setDropDownViewResource(R$layout.spinner_dropdown_item_usage_selector);
    this.spinner.setAdapter(this.dateSelectAdapter);
    this.spinner.setOnItemSelectedListener(this);
    this.dateRangeTextView = (TextView) findViewById(R$id.text_view_date_range);
    this.selectorLabelTextView = (TextView) findViewById(R$id.text_view_date_selector_label);
    // Both text views start hidden, and callers reveal them through the two visibility setters.
    setSelectedDateRangeVisibility(false);
    setSelectorLabelVisibility(false);
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
    // Reconciling only when a listener is attached means a new callback is told about the current
    // window right away.
    if (callback != null) {
      ensureValidWindow();
    }
  }

  public void setSelectedDateRangeVisibility(boolean visible) {
    // INVISIBLE keeps the range text's space in the layout, unlike the label, which collapses with
    // GONE.
    this.dateRangeTextView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  public void setSelectorLabelVisibility(boolean visible) {
    this.selectorLabelTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void ensureValidWindow() {
    JetstreamApplication applicationContext = (JetstreamApplication) getContext().getApplicationContext();
    boolean validUsageWindow = false;
    // The loop only checks whether the stored window text is one of the spinner entries, and it
    // keeps scanning after a match.
    for (String usageWindow : this.usageWindows) {
      if (usageWindow.equals(applicationContext.getSelectedUsageWindow())) {
        validUsageWindow = true;
      }
    }
    // A null or unrecognised stored window falls back to the realtime entry.
    if (!validUsageWindow) {
      applicationContext.setSelectedUsageWindow(this.usageWindowNow);
    }
    int previousSelectedPosition = this.spinner.getSelectedItemPosition();
    int newSelectedPosition = this.dateSelectAdapter.getPosition(applicationContext.getSelectedUsageWindow());
    // A changed position is left to the selection listener, which does the update. An unchanged
    // position produces no selection event, so the window is applied directly and the callback
    // still hears about it.
    if (previousSelectedPosition != newSelectedPosition) {
      this.spinner.setSelection(newSelectedPosition);
    } else {
      updateSelectedWindow(previousSelectedPosition);
    }
  }

  @Override // android.widget.AdapterView.OnItemSelectedListener
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    ((JetstreamApplication) getContext().getApplicationContext()).setSelectedUsageWindow(this.dateSelectAdapter.getItem(position));
    updateSelectedWindow(position);
  }

  private void updateSelectedWindow(int selectedPosition) {
    String selectedWindow = this.dateSelectAdapter.getItem(selectedPosition);
    // Cleared first so that an unrecognised label leaves no stale range text on screen.
    this.dateRangeTextView.setText((CharSequence) null);
    if (this.usageWindow30day.equals(selectedWindow)) {
      selectDailyHistoricalWindow(30);
    } else if (this.usageWindow7day.equals(selectedWindow)) {
      selectDailyHistoricalWindow(7);
    } else if (this.usageWindow1hour.equals(selectedWindow)) {
      select1HourHistoricalWindow();
    } else if (this.usageWindowNow.equals(selectedWindow)) {
      selectRealtimeWindow();
    } else {
      Logger.w("Unexpected usage window: %s", selectedWindow);
    }
  }

  @Override // android.widget.AdapterView.OnItemSelectedListener
  public void onNothingSelected(AdapterView<?> view) {
  }

  private void selectDailyHistoricalWindow(int daysInWindow) {
    // For example, daysInWindow 7 gives dayIndex -6, so the range spans day offsets -6 through 0,
    // which is seven days including today.
    int dayIndex = (daysInWindow * -1) + 1;
    this.dateRangeTextView.setText(DateUtilities.getDisplayDateRange(getResources(), dayIndex, 0));
    if (this.callback != null) {
      // Reports the time for the first day offset, one-day intervals, and daysInWindow as the
      // expected number of data points.
      this.callback.onHistoricalWindowSelected(DateUtilities.getDayOffsetTime(dayIndex), UsageManager.INTERVAL_1_DAY_MS, daysInWindow);
    }
  }

  private void select1HourHistoricalWindow() {
    // Uses the injected clock, so the shown end time and the reported start both come from one
    // reading.
    long currentTime = this.clock.getCurrentTime();
    Calendar currentDate = DateUtilities.getCalendarFromMillis(currentTime);
    Calendar startDate = DateUtilities.getCalendarFromMillis(currentTime);
    startDate.setTime(currentDate.getTime());
    startDate.add(11, -1);
    this.dateRangeTextView.setText(getResources().getString(R$string.message_network_usage_time_range, this.timeFormat.format(startDate.getTime()), this.timeFormat.format(currentDate.getTime())));
    if (this.callback != null) {
      // Reports one data point covering the single one-hour interval that begins at startDate.
      this.callback.onHistoricalWindowSelected(startDate.getTimeInMillis(), UsageManager.INTERVAL_1_HOUR_MS, 1);
    }
  }

  private void selectRealtimeWindow() {
    // The text states the realtime refresh period, where 5000 ms converts to 5 seconds.
    this.dateRangeTextView.setText(getResources().getString(R$string.message_network_usage_realtime_seconds, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(5000))));
    if (this.callback != null) {
      this.callback.onRealtimeWindowSelected();
    }
  }
}
