package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.UpdateStationBlockingHelper;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppLogger;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;
import org.joda.time.ReadableInstant;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * Ends blocking for one station or station set, either now (stopBlocking) or at a chosen end time.
 * Each save finishes the activity when it completes.
 */
public class EndStationBlockingActivity extends JetstreamActionBarActivity {

  /**
   * Sentinel value representing a custom end time, i.e. until a user-specified time.
   */
  public static final long CUSTOM_END_TIME = -1L;

  public static final String TAG_CUSTOM_END_TIME_DIALOG_FRAGMENT =
      "tag_custom_end_time_dialog_fragment";

  public boolean isStation;
  public String targetId;

  public UpdateStationBlockingHelper updateStationBlockingHelper;

  public EndStationBlockingActivity.Adapter adapter;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    enableBackgroundRefreshes(
        true, true,
        false,
        new JetstreamActionBarActivity.GroupRefreshCallback() {
          @Override
          public void onAnyOnlineStateChange(boolean anyDeviceJustWentOnline, boolean anyDeviceJustWentOffline) {
            updateInfoBarWithOfflineStatus();
          }
        });
    setContentView(R.layout.activity_end_station_blocking);

    setToolbar(R.id.toolbar_actionbar);
    getSupportActionBar().setTitle((CharSequence) null);
    updateInfoBarWithOfflineStatus();

    Bundle args = getIntent().getExtras();
    if (args != null) {
      String stationId = args.getString("stationId");
      String stationSetId = args.getString("stationSetId");
      // A stationId extra takes precedence: if both IDs are present, the station ID is used and
      // isStation is true.
      isStation = stationId != null;
      targetId = isStation ? stationId : stationSetId;
    }

    // Also reached when the intent has no extras at all, because targetId is then never assigned.
    if (targetId == null) {
      AppLogger.info(null, "Station or station set ID expected");
      finish();
      return;
    }

    updateStationBlockingHelper = new UpdateStationBlockingHelper(this, groupListManager,
        new UpdateStationBlockingHelper.Callback() {
          @Override
          public void onCompleted(boolean success, int messageResId) {
            // Runs on both success and failure and always finishes the activity. Failure messages
            // stay on screen longer.
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
            String message = getString(messageResId);
            Toast.makeText(getApplicationContext(), message,
                success ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
            finish();
          }
        });

    // The offset timestamps are computed once, here, and are never recomputed when rows rebind. If
    // the screen stays open, the times shown keep their original values.
    ArrayList<EndTime> endTimes = new ArrayList<>();
    endTimes.add(new EndTime(
        getString(R.string.time_duration_1_hour),
        DateUtilities.getTimeWithHourOffset(1)));
    endTimes.add(new EndTime(
        getString(R.string.time_duration_2_hours),
        DateUtilities.getTimeWithHourOffset(2)));
    endTimes.add(new EndTime(
        getString(R.string.time_duration_4_hours),
        DateUtilities.getTimeWithHourOffset(4)));
    endTimes.add(new EndTime(
        getString(R.string.time_duration_until_morning),
        getMorningTimestampMs()));
    // CUSTOM_END_TIME (-1) marks this entry. Clicking it opens the time picker instead of saving a
    // timestamp.
    endTimes.add(new EndTime(
        getString(R.string.time_duration_custom),
        CUSTOM_END_TIME));

    // The adapter shows a header at position 0, so position 1 maps to endTimes[0] ("1 hour") and
    // position 5 to the custom entry.
    adapter = new Adapter(this, endTimes);

    // initialize RecyclerView related stuff
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_end_time_selector);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);

    // initialize button
    Button button = (Button) findViewById(R.id.button_end_blocking);
    button.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            stopBlocking();
          }
        });
  }

  @Override
  protected void onPauseDelegate() {
    // Since we're going to leave this activity, make sure there isn't any dialog remaining.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());

    updateStationBlockingHelper.stop();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Stops blocking for the station or station set.
   */
  final void stopBlocking() {
    ProgressDialogFragment.showDialog(getSupportFragmentManager(),
        R.string.message_saving_settings);
    // Calls the boolean overload of updateStationBlocking rather than the end-timestamp one used
    // by setBlockingEndTime.
    updateStationBlockingHelper.updateStationBlocking(group, isStation, targetId,
        false);
  }

  /**
   * Sets custom end time for blocking via {@link CustomTimeDialogFragment}.
   */
  final void setCustomEndTime() {
    // Nothing is saved until a time is picked. Cancelling the dialog clears the checked row
    // through onCustomTimeDialogCancelled.
    new CustomTimeDialogFragment().show(getSupportFragmentManager(),
        TAG_CUSTOM_END_TIME_DIALOG_FRAGMENT);
  }

  /**
   * Sets the end time for blocking.
   *
   * @param endTimestampMs the end time for blocking in milliseconds
   */
  final void setBlockingEndTime(long endTimestampMs) {
    ProgressDialogFragment.showDialog(getSupportFragmentManager(),
        R.string.message_saving_settings);
    updateStationBlockingHelper.updateStationBlocking(group, isStation, targetId,
        endTimestampMs);
  }

  /**
   * Callback for when the custom time dialog is cancelled.
   *
   * <p>This will reset the time selector's selection so that all items are unchecked.</p>
   */
  final void onCustomTimeDialogCancelled() {
    adapter.resetSelection();
  }

  /**
   * Returns the coming morning's timestamp in milliseconds.
   * Specifically, it's 6 am today if that is still ahead, otherwise 6 am on the next day.
   *
   * @return the coming morning's timestamp
   */
  private static long getMorningTimestampMs() {
    ReadableInstant now = new DateTime();
    DateTime current = new DateTime();
    DateTime morning =
        current.withHourOfDay(6).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);

    if (now.isAfter(morning)) {
      // next morning
      morning = morning.plusDays(1);
    }

    return morning.getMillis();
  }

  /**
   * Represents an end time, i.e. a timestamp the group blocking should be terminated at.
   *
   * <p>In general, the end time should always be at a future time. The exception is for custom
   * end time, in which case it can be any time that will be figured out later, presumably through
   * user input.</p>
   */
  static class EndTime {
    public final String name;
    public final long endTimestampMs;

    EndTime(String name, long endTimestampMs) {
      this.name = name;
      this.endTimestampMs = endTimestampMs;
    }
  }

  /**
   * Adapter for the time selector, which is implemented using RecyclerView.
   */
  static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_TIME = 1;

    public final ArrayList<EndTime> endTimes;
    public final EndStationBlockingActivity activity;

    /**
     * Null means no row is checked. Rows are matched by name, so two EndTimes with the same name
     * would be checked together.
     */
    public String selectedEndTimeName;

    public Adapter(EndStationBlockingActivity activity, ArrayList<EndTime> endTimes) {
      this.activity = activity;
      this.endTimes = ErrorUtils.checkArgumentNotNull(endTimes, "End times required");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
        case VIEW_TYPE_HEADER: {
          LayoutInflater inflater = LayoutInflater.from(parent.getContext());
          View view = inflater.inflate(R.layout.view_end_station_blocking_title, parent, false);
          return new GenericHolder(this, view);
        }

        case VIEW_TYPE_TIME: {
          LayoutInflater inflater = LayoutInflater.from(parent.getContext());
          View view = inflater.inflate(R.layout.view_end_station_blocking_time, parent, false);
          return new TimeHolder(this, view);
        }

        default:
          AppLogger.wtf(null, "Invalid view type [%d]", viewType);
          // getItemViewType only returns 0 or 1, so this branch is never reached from this
          // adapter.
          return null;
      }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // subtract 1 because the header takes up the first position
      if (position > 0 && position <= endTimes.size()) {
        final EndTime endTime = endTimes.get(position - 1);
        TimeHolder timeHolder = (TimeHolder) holder;
        timeHolder.bind(endTime, endTime.name.equals(selectedEndTimeName),
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (endTime.endTimestampMs == CUSTOM_END_TIME) {
                  activity.setCustomEndTime();
                } else {
                  activity.setBlockingEndTime(endTime.endTimestampMs);
                }
                // The row is checked before the save completes. For the custom entry it stays
                // checked unless the dialog is cancelled.
                selectedEndTimeName = endTime.name;
                // Rebinds every row so that the previously checked row loses its checkbox.
                notifyDataSetChanged();
              }
            });
      }
    }

    @Override
    public int getItemViewType(int position) {
      return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_TIME;
    }

    @Override
    public int getItemCount() {
      // Adds one row for the header; an empty list still yields a count of 1.
      return endTimes.size() + 1;
    }

    /**
     * Resets the time selector's selection so that all items in the selector are unchecked.
     *
     * <p>This is useful for when the custom time dialog is cancelled, in which case we don't want
     * to check any of the time range options in the selector.</p>
     */
    public void resetSelection() {
      selectedEndTimeName = null;
      notifyDataSetChanged();
    }

    static class GenericHolder extends RecyclerView.ViewHolder {
      public GenericHolder(EndStationBlockingActivity.Adapter adapter, View view) {
        super(view);
      }
    }

    static class TimeHolder extends RecyclerView.ViewHolder {

      public final TextView nameTextView;
      public final TextView descriptionTextView;
      public final View checkboxView;

      public TimeHolder(EndStationBlockingActivity.Adapter adapter, View view) {
        super(view);

        nameTextView = (TextView) view.findViewById(R.id.text_view_end_time_item_name);
        descriptionTextView = (TextView) view.findViewById(
            R.id.text_view_end_time_item_description);
        checkboxView = view.findViewById(R.id.image_view_checkbox);
      }

      void bind(EndTime endTime, boolean active, View.OnClickListener listener) {
        itemView.setOnClickListener(listener);

        nameTextView.setText(endTime.name);

        Context context = itemView.getContext();
        // The custom entry gets fixed text, so -1 is never formatted as a time.
        String description = endTime.endTimestampMs != CUSTOM_END_TIME ?
            context.getString(R.string.station_blocking_end_time_fmt,
                DateUtilities.formatTimeMillis(endTime.endTimestampMs)) :
            context.getString(R.string.station_blocking_custom_end_time_description);
        descriptionTextView.setText(description);

        // INVISIBLE keeps the checkbox's space, so text does not shift when the selection changes.
        checkboxView.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
      }
    }
  }

  /**
   * Fragment for setting a custom end time. This is defined as an end time up until a time
   * specified by the user.
   */
  public static class CustomTimeDialogFragment extends DialogFragment implements
      TimePickerDialog.OnTimeSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The picker opens at the current hour and minute, and uses 24-hour mode when the device is
      // set to it.
      Calendar c = DateUtilities.getCalendar();
      int hour = c.get(Calendar.HOUR_OF_DAY);
      int minute = c.get(Calendar.MINUTE);
      return new TimePickerDialog(getActivity(), this, hour, minute,
          DateFormat.is24HourFormat(getActivity()));
    }

    /**
     * Sets blocking to end at the given time. If the end time is in the past, it
     * will be set to the same time on the next day.
     *
     * @param view picker view
     * @param hour hour of the day
     * @param minute minute
     */
    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
      LocalTime now = new LocalTime();  // now
      LocalTime timeOfDay = new LocalTime(hour, minute);  // the given time

      DateTime endTimeClock = timeOfDay.toDateTimeToday((DateTimeZone) null);
      if (timeOfDay.isBefore(now)) {
        endTimeClock = endTimeClock.plusDays(1);
      }

      FragmentActivity activity = getActivity();
      // getActivity() may be null or another activity once detached. instanceof is false for null,
      // so the time is dropped rather than causing a crash.
      if (activity instanceof EndStationBlockingActivity) {
        ((EndStationBlockingActivity) activity).setBlockingEndTime(endTimeClock.getMillis());
      }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
      // Same guard as onTimeSet: a detached fragment skips the selection reset.
      FragmentActivity activity = getActivity();
      if (activity instanceof EndStationBlockingActivity) {
        ((EndStationBlockingActivity) activity).onCustomTimeDialogCancelled();
      }
      // The activity is told first, then the superclass handles the cancel.
      super.onCancel(dialog);
    }
  }
}
