package com.google.android.apps.access.wifi.consumer.app;

/**
 * Details for a particular usage range.
 */
public class UsageManager$UsageSummary {
  public final long down;
  public final long up;

  UsageManager$UsageSummary(long down, long up) {
    this.down = down;
    this.up = up;
  }

  public long getUp() {
    return up;
  }

  public long getDown() {
    return down;
  }

  /**
   * @return The aggregate upload and download usage (in k).
   */
  public long getTotalUsageK() {
    // Units follow the source: kB for historical totals and kbps for realtime snapshots.
    return down + up;
  }
}
