package com.google.android.apps.access.wifi.consumer.app;

import java.util.Comparator;

/**
 * Compare two {@link UsageManager$ClientUsageSummary}'s as prioritizing that online devices come
 * before offline devices, and breaking that tie by total usage.
 */
public class UsageManager$TotalUsageComparator
    implements Comparator<UsageManager$ClientUsageSummary> {
  @Override
  public int compare(UsageManager$ClientUsageSummary cuds1, UsageManager$ClientUsageSummary cuds2) {
    // Connected clients sort before disconnected ones, whatever their usage.
    if (cuds1.clientUsageData.isConnected() != cuds2.clientUsageData.isConnected()) {
      return cuds1.clientUsageData.isConnected() ? -1 : 1;
    }
    // Multiplying by -1 reverses the order, so larger total usage comes first. Example: 500 sorts
    // before 20.
    return Long.valueOf(cuds1.usageSummary.getTotalUsageK()).compareTo(
        Long.valueOf(cuds2.usageSummary.getTotalUsageK())) * -1;
  }
}
