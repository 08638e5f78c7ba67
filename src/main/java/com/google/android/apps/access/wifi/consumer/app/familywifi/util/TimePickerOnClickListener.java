package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import org.joda.time.LocalTime;

/**
 * A simple OnClickListener for time pickers, that always presents the time picker
 * in a new dialog, detached from the layout view it was triggered from.
 */
public class TimePickerOnClickListener implements View.OnClickListener {
  public final TimePickerDialog.OnTimeSetListener onTimeSetListener;
  public final Context context;
  public final LocalTime defaultTime;

  /**
   * Create a new listener with the provided information.
   *
   * @param context - context to use for creating the TimePicker
   * @param defaultTime - time of day values to initialize with. May be
   *     {@code null} to use the current time.
   * @param onTimeSetListener - time set listener to take action upon user's selected time.
   */
  public TimePickerOnClickListener(
      Context context, LocalTime defaultTime, TimePickerDialog.OnTimeSetListener onTimeSetListener) {
    this.context = context;
    // A null default is replaced when the listener is built, not when it is clicked, so the picker
    // opens at the construction-time value.
    this.defaultTime = defaultTime == null ? new LocalTime() : defaultTime;
    this.onTimeSetListener = onTimeSetListener;
  }

  @Override
  public void onClick(View view) {
    // A fresh dialog on every click. The 24-hour mode follows the device setting rather than any
    // layout attribute.
    final TimePickerDialog timePicker =
        new TimePickerDialog(
            context,
            onTimeSetListener,
            defaultTime.getHourOfDay(),
            defaultTime.getMinuteOfHour(),
            DateFormat.is24HourFormat(context));
    timePicker.show();
  }
}
