package com.google.android.apps.access.wifi.consumer.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** State of whether we've been able to connect to Googlewifi over HTTP. */
@Retention(RetentionPolicy.SOURCE)
@interface ConnectivityManager$LocalConnectionState {
  /**
   * UNKNOWN is 0, the int default, and a change to it never notifies listeners.
   */
  int UNKNOWN = 0;
  int CONNECTED = 1;
  int NOT_CONNECTED = 2;
}
