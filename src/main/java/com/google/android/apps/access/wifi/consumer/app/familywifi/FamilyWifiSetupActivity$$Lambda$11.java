/*
 * Time picker listener that holds five captured values and, once a time is chosen, hands them
 * together with the picker, hour and minute to a method on FamilyWifiSetupActivity, which does all
 * the work.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.TimePickerDialog;
import android.support.design.widget.TextInputEditText;
import android.widget.TextView;
import android.widget.TimePicker;

final class FamilyWifiSetupActivity$$Lambda$11 implements TimePickerDialog.OnTimeSetListener {
  public final FamilyWifiSetupActivity arg$1;

  public final boolean arg$2;

  public final TextInputEditText arg$3;

  public final TextInputEditText arg$4;

  public final TextView arg$5;

  FamilyWifiSetupActivity$$Lambda$11(FamilyWifiSetupActivity arg$1, boolean arg$2,
      TextInputEditText arg$3, TextInputEditText arg$4, TextView arg$5) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
    this.arg$3 = arg$3;
    this.arg$4 = arg$4;
    this.arg$5 = arg$5;
  }

  @Override
  public final void onTimeSet(TimePicker timePicker, int hours, int minutes) {
    // The captured values go first, in the order the constructor received them, followed by the
    // three picker arguments.
    arg$1._lambda$enterStateScheduleChooseTime$16$FamilyWifiSetupActivity(arg$2, arg$3, arg$4, arg$5, timePicker, hours, minutes);
  }
}
