package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.google.android.apps.access.wifi.consumer.util.DateUtilities;

import java.util.Calendar;

/** Dialog fragment used to get the custom timeout until time from the user. */
  public class EndStationBlockingActivity$CustomTimeDialogFragment extends DialogFragment implements
      TimePickerDialog.OnTimeSetListener {

    /**
     * The picker holds only hour and minute. The date is derived in onTimeSet.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Use the current time as the default values for the picker
      Calendar calendar = DateUtilities.getCalendar();
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);

      return new TimePickerDialog(getActivity(), this, hour, minute,
          DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
      Calendar calendar = DateUtilities.getCalendar();
      // Get current time. Assume this is the time to be used if user selects a time for the
      // next day.
      int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
      int currentMinute = calendar.get(Calendar.MINUTE);

      // At 14:30, picking 09:15 gives 09:15 tomorrow. Picking 14:30 or 14:45 gives today, so an
      // equal time means now rather than a day later.
      if ((hour < currentHour) || (hour == currentHour && minute < currentMinute)) {
        // If the user selected time is before the current time, it needs to be next day.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
      }
      // The day is added before the hour and minute are set. Adding DAY_OF_YEAR rolls over month
      // and year ends.
      calendar.set(Calendar.HOUR_OF_DAY, hour);
      calendar.set(Calendar.MINUTE, minute);

      FragmentActivity activity = getActivity();
      // If the fragment is detached, getActivity() is null and the check fails, so the chosen time
      // is dropped.
      if (activity instanceof EndStationBlockingActivity) {
        ((EndStationBlockingActivity) activity)
            .setBlockingEndTime(calendar.getTimeInMillis());
      }
    }

    /**
     * Clears the checkmark placed when the custom row was tapped.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
      FragmentActivity activity = getActivity();
      if (activity instanceof EndStationBlockingActivity) {
        ((EndStationBlockingActivity) activity).onCustomTimeDialogCancelled();
      }
      super.onCancel(dialog);
    }
  }
