package com.google.android.apps.access.wifi.consumer.util;

/** Obtains the current absolute and relative time. */
public interface Clock {
  /** Returns the current absolute time. */
  long getCurrentTime();

  /**
   * Relative time in milliseconds, used for measuring intervals.
   */
  long getElapsedRealtimeMs();
}
