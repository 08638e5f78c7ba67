/*
 * Describes a request span for UsageManager.getHistoricalUsageSummary: a start time plus a count
 * of equal intervals, with factories for day-sized spans.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.DateUtilities;

/**
 * Class to define a time range that the backend counts usage of clients. 
 */
public class UsageManager$UsageRange {

  public final long startTimestampMs;
  public final long intervalMs;
  public final int intervalsInRange;

  /**
   * Private, so the static factories are the only way to build a range.
   */
  private UsageManager$UsageRange(long startTimestampMs, long intervalMs, int intervalsInRange) {
    this.startTimestampMs = startTimestampMs;
    this.intervalMs = intervalMs;
    this.intervalsInRange = intervalsInRange;
  }

  public static UsageManager$UsageRange create2DayRange() {
    return createDailyRange(2);
  }

  public static UsageManager$UsageRange create7DayRange() {
    return createDailyRange(7);
  }

  public static UsageManager$UsageRange create60DayRange() {
    return createDailyRange(60);
  }

  /**
   * For dayCount 7 the start is day offset -6, and seven one-day intervals run from there.
   */
  static UsageManager$UsageRange createDailyRange(int dayCount) {
    // Calculate the beginning day.
    long startDate = DateUtilities.getDayOffsetTime(-dayCount + 1);
    return new UsageManager$UsageRange(startDate, UsageManager.INTERVAL_1_DAY_MS, dayCount);
  }
}
