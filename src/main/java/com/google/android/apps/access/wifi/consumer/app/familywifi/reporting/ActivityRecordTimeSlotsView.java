/*
 * Builds the row of hour labels shown under the activity bars. It inflates a layout holding five
 * text views and labels them 4:00, 8:00, 12:00, 16:00 and 20:00, in either 12-hour or 24-hour form
 * following the device setting. All three constructors delegate to init.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.reporting;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;

import org.joda.time.LocalTime;

/**
 * A {@link ActivityRecordTimeSlotsView} displays the labels for time slots.
 *
 * The labels are defined as: |4am| | 8am | 12pm | 4pm | 8pm|.
 */
public class ActivityRecordTimeSlotsView extends LinearLayout {
  public ActivityRecordTimeSlotsView(Context context) {
    super(context);
    init(context);
  }

  public ActivityRecordTimeSlotsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ActivityRecordTimeSlotsView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * The labels are set once, when the view is built, so a change to the device's 24-hour setting
   * shows only in views created afterwards.
   */
  public void init(Context context) {
    inflate(context, R.layout.view_time_slots, this);
    TextView slot1 = (TextView) findViewById(R.id.slot_1);
    TextView slot2 = (TextView) findViewById(R.id.slot_2);
    TextView slot3 = (TextView) findViewById(R.id.slot_3);
    TextView slot4 = (TextView) findViewById(R.id.slot_4);
    TextView slot5 = (TextView) findViewById(R.id.slot_5);

    // Read once here and passed to each of the five formatting calls, so all labels use the same
    // hour format.
    boolean is24HourFormat = DateFormat.is24HourFormat(context);
    slot1.setText(
        DateUtilities.formatDateInHourOnlyFormat(is24HourFormat,
            new LocalTime(4, 0)));
    slot2.setText(
        DateUtilities.formatDateInHourOnlyFormat(is24HourFormat,
            new LocalTime(8, 0)));
    slot3.setText(
        DateUtilities.formatDateInHourOnlyFormat(
            is24HourFormat, new LocalTime(12, 0)));
    slot4.setText(
        DateUtilities.formatDateInHourOnlyFormat(is24HourFormat,
            new LocalTime(16, 0)));
    slot5.setText(
        DateUtilities.formatDateInHourOnlyFormat(is24HourFormat,
            new LocalTime(20, 0)));
  }
}
