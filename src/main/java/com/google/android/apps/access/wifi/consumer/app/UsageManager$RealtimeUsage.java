package com.google.android.apps.access.wifi.consumer.app;

/**
 * Real-time usage metric for a specific snapshot in time.
 */
final class UsageManager$RealtimeUsage {
  /**
   * The fields are mutable so saveRealtimeUsage can overwrite the latest idle entry in place.
   */
  public String time;
  public long kbpsDown;
  public long kbpsUp;

  UsageManager$RealtimeUsage(String time, long kbpsDown, long kbpsUp) {
    this.time = time;
    this.kbpsDown = kbpsDown;
    this.kbpsUp = kbpsUp;
  }
}
