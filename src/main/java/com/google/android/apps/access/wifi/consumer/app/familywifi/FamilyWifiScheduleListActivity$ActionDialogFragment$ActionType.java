package com.google.android.apps.access.wifi.consumer.app.familywifi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Actions which are available in the popup menu view of a family wifi schedule. */
@Retention(RetentionPolicy.SOURCE)
public @interface FamilyWifiScheduleListActivity$ActionDialogFragment$ActionType {
  /**
   * Passed through the dialog arguments as an int. SOURCE retention means the annotation only
   * guides compile-time checks.
   */
  int SKIP = 1;
  int DELAY = 2;
  int END_NOW = 3;
}
