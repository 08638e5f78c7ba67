package com.google.android.apps.access.wifi.consumer.app;

/**
 * Historical usage metric for one interval, starting at a particular timestamp.
 */
final class UsageManager$HistoricalUsage {
  public final long timestampMs;
  public final long kbDown;
  public final long kbUp;

  /**
   * Boxed counts accept null, which is stored as zero usage.
   */
  UsageManager$HistoricalUsage(long timestampMs, Long kbDown, Long kbUp) {
    this.timestampMs = timestampMs;
    this.kbDown = (kbDown == null) ? 0 : kbDown;
    this.kbUp = (kbUp == null) ? 0 : kbUp;
  }
}
