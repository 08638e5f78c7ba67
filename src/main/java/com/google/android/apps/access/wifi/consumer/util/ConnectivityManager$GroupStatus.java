package com.google.android.apps.access.wifi.consumer.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether the selected group is online as reported by the group status request. */
@Retention(RetentionPolicy.SOURCE)
@interface ConnectivityManager$GroupStatus {
  /**
   * UNKNOWN is 0, the int default, and a change to it never notifies listeners.
   */
  int UNKNOWN = 0;
  int ONLINE = 1;
  int OFFLINE = 2;
}
