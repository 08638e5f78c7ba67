/*
 * Lists the selectable network-usage windows and records the user's choice. The window titles come
 * from a string array resource and are shown in a RecyclerView. DateAdapter reads the titles
 * through the activity to bind each row, and it calls updateDateDesc to fill in the row's
 * description and accessibility text. Tapping a row stores the title string itself as the
 * application's selected window and closes the screen. A row's checkmark appears when its title
 * equals the stored selection.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;

import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;

/** Activity used for selecting the network usage time window. */
public class DateSelectorActivity extends JetstreamActionBarActivity {

  // Titles of the selectable usage windows.
  public String[] usageWindows;
  /**
   * The four titles below are compared by string equality in updateDateDesc to decide which
   * description a row gets.
   */
  public String usageWindow30day;
  public String usageWindow7day;
  public String usageWindowToday;
  public String usageWindowNow;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    setContentView(R.layout.activity_date_selector);
    setToolbar(R.id.toolbar_actionbar);

    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_date_ranges);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // DateAdapter reads usageWindows and the four titles through the activity, so they must be set
    // before any row is bound.
    recyclerView.setAdapter(new DateAdapter(this));

    usageWindow30day = getResources().getString(R.string.title_usage_30_days);
    usageWindow7day = getResources().getString(R.string.title_usage_7_days);
    usageWindowToday = getResources().getString(R.string.title_usage_1_day);
    usageWindowNow = getResources().getString(R.string.title_usage_now);
    usageWindows = getResources().getStringArray(R.array.network_usage_windows);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish(); // Back navigation.
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Rows whose title matches none of the four known titles keep the title itself as both
   * description and talkback. The content description is always "title, talkback".
   */
  final void updateDateDesc(String selectedUsageWindow, TextView dateTextDesc, View dateRow) {
    String dateRangeDescription = selectedUsageWindow;
    String dateRangeTalkback = selectedUsageWindow;

    if (usageWindow30day.equals(selectedUsageWindow)) {
      // The 30-day and 7-day windows pass start offsets -30 and -7 with the same end offset -1 to
      // DateUtilities, once for the visible text and once for the spoken text.
      dateRangeDescription =
          DateUtilities.getDisplayDateRange(
              getResources(), -30, -1);
      dateRangeTalkback =
          DateUtilities.getDateRangeTalkback(
              getResources(), -30, -1);

    } else if (usageWindow7day.equals(selectedUsageWindow)) {
      dateRangeDescription =
          DateUtilities.getDisplayDateRange(
              getResources(), -7, -1);
      dateRangeTalkback =
          DateUtilities.getDateRangeTalkback(
              getResources(), -7, -1);

    } else if (usageWindowToday.equals(selectedUsageWindow)) {
      dateRangeDescription = getResources().getString(R.string.desc_usage_1_day);
      dateRangeTalkback = getResources().getString(R.string.desc_usage_1_day);
    } else if (usageWindowNow.equals(selectedUsageWindow)) {
      dateRangeDescription =
          getResources()
              .getString(
                  R.string.message_network_usage_realtime_seconds,
                  TimeUnit.MILLISECONDS.toSeconds(5000L));
      dateRangeTalkback = dateRangeDescription;
    }

    dateTextDesc.setText(dateRangeDescription);
    dateRow.setContentDescription(
        String.format("%s, %s", selectedUsageWindow, dateRangeTalkback));
  }

  final void onRangeSelected(String timeRange) {
    AppLogger.debug(null, "Selected range: %s", timeRange);
    // Store the user's selected time range.
    application.setSelectedUsageWindow(timeRange);
    finish();
  }

  /** Recycler view adapter for the usage windows. */
  static class DateAdapter extends RecyclerView.Adapter<DateHolder> {
    final DateSelectorActivity activity;

    DateAdapter(DateSelectorActivity activity) {
      this.activity = activity;
    }

    @Override
    public DateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view =
          activity
              .getLayoutInflater()
              .inflate(R.layout.view_select_date_cell, parent, false /* attachToRoot */);
      return new DateHolder(activity, view);
    }

    @Override
    public void onBindViewHolder(DateHolder viewHolder, int position) {
      // Rows map one-to-one, by position, onto the usageWindows resource array.
      String selectedUsageWindow = activity.usageWindows[position];
      viewHolder.dateTitleTextView.setText(selectedUsageWindow);
      viewHolder.dateRow.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              activity.onRangeSelected(selectedUsageWindow);
            }
          });
      activity.updateDateDesc(selectedUsageWindow, viewHolder.dateDescTextView, viewHolder.dateRow);

      // Only the row whose title equals the stored selection shows the checkmark. INVISIBLE keeps
      // every row's layout the same.
      boolean isSelectedUsage = selectedUsageWindow.equals(activity.application.getSelectedUsageWindow());
      viewHolder.checkmark.setVisibility(isSelectedUsage ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
      // The row count follows the array resource, so adding a window there adds a row. A new entry
      // that matches none of the four titles falls back to its plain title in updateDateDesc.
      return activity.usageWindows.length;
    }
  }

  static class DateHolder extends RecyclerView.ViewHolder {
    public final TextView dateTitleTextView;
    public final TextView dateDescTextView;
    public final View dateRow;
    public final View checkmark;

    /**
     * Looks up the row's four views once, so binding does not search the view tree again. The
     * activity argument is unused here.
     */
    public DateHolder(DateSelectorActivity activity, View view) {
      super(view);
      dateTitleTextView = (TextView) view.findViewById(R.id.text_view_date_title);
      dateDescTextView = (TextView) view.findViewById(R.id.text_view_date_description);
      dateRow = view.findViewById(R.id.view_date_row);
      checkmark = view.findViewById(R.id.selected_usage_checkmark);
    }
  }
}
