package com.google.android.apps.access.wifi.consumer.app;

/**
 * Tracks the timestamps for which we have successfully retrieved historical metrics data for a
 * particular interval, and when we last retrieved it.
 */
class UsageManager$HistoricalUsageRange {
  /**
   * A start or end of zero means nothing has been saved, and haveSavedHistoricalUsage rejects such
   * a range.
   */
  public long startTimestampMs;
  public long endTimestampMs;
  public long retrieveTimeMs;
}
