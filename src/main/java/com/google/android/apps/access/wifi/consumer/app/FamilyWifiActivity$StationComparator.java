/*
 * Orders client usage summaries for the family wifi list. Stations with an entry in the
 * blocked-expiry map come first. Connected stations come next, and then the rest are ordered by
 * total usage, largest first. Each rule applies only when the rule before it ties.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.util.Comparator;

import android.support.v4.util.SimpleArrayMap;

/**
 * Primary sorting is blocked state (stations currently blocked first), secondary sorting is
 * connection state (online first), and tertiary sorting is recent usage (most usage first).
 */
public class FamilyWifiActivity$StationComparator
    implements Comparator<UsageManager$ClientUsageSummary> {

  /**
   * Keyed by station shmac. Only whether a key is present is read, never the expiry value. A null
   * map means no station counts as blocked.
   */
  private final SimpleArrayMap<String, Long> blockedStationExpiries;

  public FamilyWifiActivity$StationComparator(SimpleArrayMap<String, Long> blockedStationExpiries) {
    this.blockedStationExpiries = blockedStationExpiries;
  }

  @Override
  public int compare(UsageManager$ClientUsageSummary clientUsageSummary1,
      UsageManager$ClientUsageSummary clientUsageSummary2) {
    boolean blocked1 = (blockedStationExpiries != null)
        ? blockedStationExpiries.containsKey(clientUsageSummary1.clientUsageData.getShmac())
        : false;
    boolean blocked2 = (blockedStationExpiries != null)
        ? blockedStationExpiries.containsKey(clientUsageSummary2.clientUsageData.getShmac())
        : false;

    if (blocked1 != blocked2) {
      return blocked1 ? -1 : 1;
    }

    if  (clientUsageSummary1.clientUsageData.isConnected()
        != clientUsageSummary2.clientUsageData.isConnected()) {
      return clientUsageSummary1.clientUsageData.isConnected() ? -1 : 1;
    }

    // Multiplying by -1 turns the ascending Long order into descending. For example, 500K against
    // 200K gives compareTo 1, times -1 gives -1, so the 500K station sorts first.
    return ((Long) clientUsageSummary1.usageSummary.getTotalUsageK()).compareTo(
        (Long) clientUsageSummary2.usageSummary.getTotalUsageK()) * -1;
  }

}
