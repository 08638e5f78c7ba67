/*
 * Pairs one client's device data with a usage summary; UsageManager builds these from historical
 * or real-time usage, and TotalUsageComparator orders them.
 */
package com.google.android.apps.access.wifi.consumer.app;

/**
 * Client device info and associated usage (possibly aggregate).
 */
public class UsageManager$ClientUsageSummary {
  public final UsageManager$ClientUsageData clientUsageData;
  public final UsageManager$UsageSummary usageSummary;

  UsageManager$ClientUsageSummary(UsageManager$ClientUsageData clientUsageData,
      UsageManager$UsageSummary usageSummary) {
    this.clientUsageData = clientUsageData;
    this.usageSummary = usageSummary;
  }
}
