package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.DateUtilities;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import android.support.v4.util.LongSparseArray;

/**
 * Historical and real-time usage metrics data, which may be for the current network group or an
 * individual client.
 */
class UsageManager$UsageData {
  /**
   * Realtime history holds at most this many snapshots per client or group.
   */
  public static final int REALTIME_METRICS_MAX_HISTORY = 12;

  // Keyed by interval duration in milliseconds, with values being the individual historical
  // entries.
  public final LongSparseArray<ArrayList<UsageManager$HistoricalUsage>> historicalUsagesMap =
      new LongSparseArray<>();
  public final ArrayDeque<UsageManager$RealtimeUsage> realtimeUsages = new ArrayDeque<>();

  // historical usage

  /**
   * Adds one unit of historical usage data to {@link #historicalUsagesMap}.
   */
  void addHistoricalUsage(long intervalMs, UsageManager$HistoricalUsage historicalUsage) {
    ArrayList<UsageManager$HistoricalUsage> usages = historicalUsagesMap.get(
        intervalMs, null);
    if (usages == null) {
      usages = new ArrayList<>();
      historicalUsagesMap.put(intervalMs, usages);
    }
    // Appends without checking for an existing entry at the same timestamp.
    usages.add(historicalUsage);
  }

  /**
   * Clears the historical usage of the given interval size from {@link #historicalUsagesMap}.
   */
  void clearHistoricalUsage(long intervalMs) {
    historicalUsagesMap.remove(intervalMs);
  }

  /**
   * Gets the total usage for the specified time range.
   *
   * @param startTimestampMs the beginning timestamp of the range
   * @param intervalMs the size of the usage aggregation interval
   * @param intervalsInRange the number of intervals to include in the specified range
   *
   * @return UsageSummary for the specified time range, or zeroes if no usage collected.
   */
  UsageManager$UsageSummary getTotalUsage(long startTimestampMs, long intervalMs,
      int intervalsInRange) {
    ArrayList<UsageManager$HistoricalUsage> usages = historicalUsagesMap.get(intervalMs, null);
    long down = 0;
    long up = 0;
    if (usages != null) {
      long endTimestampMs = DateUtilities.getEndTime(startTimestampMs, intervalMs, intervalsInRange);
      for (UsageManager$HistoricalUsage usage : usages) {
        // Both the entry's start and its end (start + intervalMs) must fall inside the range. An
        // interval that straddles either boundary is left out entirely rather than counted in
        // part.
        if (UsageManager.isTimeInRange(usage.timestampMs, startTimestampMs, endTimestampMs)
            && UsageManager.isTimeInRange(usage.timestampMs + intervalMs, startTimestampMs,
                endTimestampMs)) {
          down += usage.kbDown;
          up += usage.kbUp;
        }
      }
    }
    // With no entries for this interval size, the summary is zero for both directions rather than
    // null.
    return new UsageManager$UsageSummary(down, up);
  }

  /**
   * Gets a list of usage over time from {@link UsageManager$HistoricalUsage} entries for all
   * samples of the requested interval within a range of times.
   *
   * @param startTimestampMs The start of the time range for which historical usage is needed.
   * @param intervalMs The interval size in milliseconds.
   * @param intervalsInRange The intervals in range.
   *
   * @return List of {@link UsageManager$UsageSummary} entries; may be empty but won't be null.
   */
  List<UsageManager$UsageSummary> getUsageList(long startTimestampMs, long intervalMs,
      int intervalsInRange) {
    List<UsageManager$UsageSummary> usageList = new ArrayList<>();
    long endTimestampMs = DateUtilities.getEndTime(startTimestampMs, intervalMs, intervalsInRange);
    // Steps from the start by intervalMs while below the end, giving one summary per interval.
    // Each slot sums only the entries whose whole interval fits inside it.
    for (long timestampMs = startTimestampMs;
        timestampMs < endTimestampMs;
        timestampMs += intervalMs) {
      usageList.add(getTotalUsage(timestampMs, intervalMs, 1));
    }
    return usageList;
  }

  // Real-time usage

  /**
   * Adds an entry of real-time data and ensures no more than
   * {@link #REALTIME_METRICS_MAX_HISTORY} entries are stored.
   */
  void addRealtimeUsage(UsageManager$RealtimeUsage realtimeUsage) {
    // Evicts from the front until there is room, so only the newest snapshots remain.
    while (realtimeUsages.size() >= REALTIME_METRICS_MAX_HISTORY) {
      realtimeUsages.removeFirst();
    }
    realtimeUsages.addLast(realtimeUsage);
  }

  /**
   * Returns the most recently available download data or a zero.
   */
  long getLatestRealtimeDownload() {
    if (realtimeUsages.isEmpty()) {
      return 0;
    } else {
      return realtimeUsages.peekLast().kbpsDown;
    }
  }

  /**
   * Returns the most recently available upload data or a zero.
   */
  long getLatestRealtimeUpload() {
    if (realtimeUsages.isEmpty()) {
      return 0;
    } else {
      return realtimeUsages.peekLast().kbpsUp;
    }
  }

  /**
   * Returns the most recently available combined download/upload data or a zero, zero.
   */
  UsageManager$UsageSummary getLatestRealtimeUsage() {
    if (realtimeUsages.isEmpty()) {
      return new UsageManager$UsageSummary(0, 0);
    } else {
      UsageManager$RealtimeUsage realtimeUsage = realtimeUsages.peekLast();
      return new UsageManager$UsageSummary(realtimeUsage.kbpsDown, realtimeUsage.kbpsUp);
    }
  }
}
