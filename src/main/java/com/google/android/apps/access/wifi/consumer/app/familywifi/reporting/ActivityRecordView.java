package com.google.android.apps.access.wifi.consumer.app.familywifi.reporting;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The custom view per {@link
 * ActivityRecordData}
 *
 * <p>
 * Sample layout:
 * <pre>
 * |----------------------------------------|
 * |Station-1            40 hr (+20 hr)     |
 * |========================================|
 * |========|  |======|                     |
 * |----------------------------------------|
 * </pre>
 */
public class ActivityRecordView extends RelativeLayout {

  public Context context;
  public TextView labelView;
  public TextView deltaView;
  public ActivityRecordBarView activityBar;

  public ActivityRecordView(Context context) {
    super(context);
    init(context, null, 0);
  }

  public ActivityRecordView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public ActivityRecordView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ActivityRecordView(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs, defStyleAttr);
  }

  private void init(Context context, AttributeSet attrs,
      int defStyleAttrOrDefault) {
    inflate(getContext(), R.layout.view_family_wifi_activity_record_entry,
        this);
    // Kept for the resource lookups in setDelta and in the accessibility text.
    this.context = context;
    labelView = (TextView) findViewById(R.id.text_view_label);
    deltaView = (TextView) findViewById(R.id.text_view_delta);
    activityBar = (ActivityRecordBarView) findViewById(R.id.activity_bar);
  }

  public void setLabel(String label) {
    labelView.setText(label);
  }

  public void setDelta(int delta) {
    // Zero leaves the delta view untouched. It is neither hidden nor cleared, so its layout
    // default stays.
    if (delta != 0) {
      deltaView.setVisibility(View.VISIBLE);
      deltaView
          .setText(context.getResources().getString(R.string
              .activity_reporting_delta_hour, delta));
    }
  }

  public void setActivityTimeSlots(List<Boolean> data) {
    activityBar.setActivityTimeSlots(data);
    // The bar draws the slots. The content description gives TalkBack the same data as spoken time
    // ranges.
    activityBar.setContentDescription(getA11yString(data));
  }

  private String getA11yString(List<Boolean> data) {
    // fetch the periods of activity as condensed time blocks,
    // e.g: #time blocks: 2; block 1: 01:00 - 02:00; block 2: 04:30 - 06:00
    // Note that in the activity timeline all times are displayed in device's timezone
    List<Pair<Integer, Integer>> activeTimeBlocks = getActiveTimeBlocks(data);

    // Build string to display in talkback for accessibility
    if (activeTimeBlocks.isEmpty()) {
      // Returned for an empty list or for one with no active slot.
      return context.getResources().getString(R.string
          .activity_reporting_talkback_no_activity);
    }

    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append(context.getResources().getString(
        R.string.activity_reporting_talkback_num_time_blocks_fmt,
        activeTimeBlocks.size()));

    boolean is24HourFormat = DateFormat.is24HourFormat(context);
    // Slot indexes count from today's start of day, and only the time part is formatted.
    DateTime startOfDay = (new DateTime()).withTimeAtStartOfDay();
    int senquentialNumber = 1;

    for (Pair<Integer, Integer> timeBlock : activeTimeBlocks) {
      // start & end times of a active period
      String start =
          DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat, startOfDay.plusSeconds(timeBlock
                  .first * ActivityRecordDataService.GRANULARITY_S)
              .toDate());
      // The end index is the first inactive slot, so it is exclusive. For example, with a
      // granularity of 1800 s, block (2, 4) reads 01:00 - 02:00.
      String end =
          DateUtilities.formatDateInTimeOnlyFormat(is24HourFormat, startOfDay.plusSeconds(timeBlock
                  .second * ActivityRecordDataService.GRANULARITY_S)
              .toDate());

      // append each active period to the message
      stringBuilder.append(context.getResources().getString(
          R.string.activity_reporting_talkback_time_block_fmt,
          senquentialNumber, start, end));
      senquentialNumber++;
    }
    return stringBuilder.toString();
  }

  /**
   * Given the activity data fetch the set of active time blocks where each active time block
   * is represented by a Pair of {Start index, End index}.
   */
  private List<Pair<Integer, Integer>> getActiveTimeBlocks(List<Boolean> data) {
    // Each pair holds the first active index and the index just after the block. For example, [F,
    // T, T, F, T] gives (1, 3) and (4, 5).
    List<Pair<Integer, Integer>> activeTimeBlocks = new ArrayList<>();
    boolean isLookingForStartIndex = true;

    int startIndex = 0;
    int i = 0;
    // Traverse the list and pick the start and end index for each active time frame
    for (boolean currentTimeBlockStatus : data) {
      // current is active
      if (currentTimeBlockStatus) {
        if (isLookingForStartIndex) {
          // we haven't found the start index yet
          startIndex = i;
          isLookingForStartIndex = false;
        }
      } else { // current one is NOT active
        // but we have found the start index previously
        // save and reset
        if (!isLookingForStartIndex) {
          isLookingForStartIndex = true;
          activeTimeBlocks.add(Pair.create(startIndex, i));
        }
      }
      i++;
    }

    // Closes a block that is still open at the end, using the list size as its end.
    if (!isLookingForStartIndex) {
      // the last active block runs to the end of the list
      activeTimeBlocks.add(Pair.create(startIndex, i));
    }

    return activeTimeBlocks;
  }
}
