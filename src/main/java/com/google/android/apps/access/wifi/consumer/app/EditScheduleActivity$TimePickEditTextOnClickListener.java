package com.google.android.apps.access.wifi.consumer.app;

import android.app.TimePickerDialog;
import android.view.View;

import unnamed.bvl;
import unnamed.bwo;

/**
 * Listens for text clicks on edit text view and prompts user to pick time when the text input field
 * is focused by consuming the click event.
 */
class EditScheduleActivity$TimePickEditTextOnClickListener implements View.OnClickListener {

  public final EditScheduleActivity activity;
  public TimePickerDialog.OnTimeSetListener onTimeSetListener;

  public EditScheduleActivity$TimePickEditTextOnClickListener(EditScheduleActivity activity,
      TimePickerDialog.OnTimeSetListener listener) {
    this.activity = activity;
    onTimeSetListener = listener;
  }

  @Override
  public void onClick(View v) {
    // A new 12-hour dialog opens on each click. Its initial hour and minute come from a fresh
    // object, not from the time already in the field.
    bwo timeNow = new bvl();
    TimePickerDialog timePickerDialog = new TimePickerDialog(activity,
        onTimeSetListener,
        timeNow.f(),
        timeNow.g(),
        false /* is24HourView */);
    timePickerDialog.show();
  }
}
