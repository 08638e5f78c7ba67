package com.google.android.apps.access.wifi.consumer.util;

import java.util.Set;

import android.support.v4.util.ArrayMap;
import unnamed.CollectionUtils2;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import unnamed.Group;
import unnamed.StationGroup;

/**
 * Utilities for family wifi.
 */
public class FamilyWifiUtils {
  public static final long INDEFINITE_STATION_BLOCKING_END_TIMESTAMP_MS = 0L;

  /**
   * Returns whether a station with the given blocking end time is currently blocked. An end time
   * of {@link #INDEFINITE_STATION_BLOCKING_END_TIMESTAMP_MS} blocks it indefinitely.
   */
  public static boolean isStationBlocked(Long blockingEndPoint) {
    // The current time comes from the clock supplied by DependencyFactory, not from the system
    // directly.
    Clock clock = DependencyFactory.get().getClock();
    // A null end time means not blocked. A value of 0 means blocked indefinitely. Otherwise the
    // station is blocked only while the current time is strictly before the end time, so it is
    // unblocked exactly at the end time.
    return (blockingEndPoint != null) && (
        (blockingEndPoint == INDEFINITE_STATION_BLOCKING_END_TIMESTAMP_MS)
            || (clock.getCurrentTime() < blockingEndPoint));
  }

  /**
   * Returns the immediate blocked stations of group.
   */
  public static Set<String> getImmediateBlockedStations(Group group) {
    return getImmediateBlockedEntities(group, true);
  }

  /**
   * Returns the immediate blocked station sets of group.
   */
  public static Set<String> getImmediateBlockedStationSets(Group group) {
    return getImmediateBlockedEntities(group, false);
  }

  private static Set<String> getImmediateBlockedEntities(Group group, boolean stations) {
    ArrayMap<String, Long> blockedEntities = GroupHelper
        .extractBlockedStationExpiries(group, stations);
    // A group with no blocked entries is treated as an empty map, so the result is an empty set,
    // never null.
    if (blockedEntities == null) {
      blockedEntities = new ArrayMap<>();
    }

    Set<String> immediateBlockedEntities = CollectionUtils2.newSet();
    for (String entityLabel : blockedEntities.keySet()) {
      Long blockingEnd = blockedEntities.get(entityLabel);
      // Entries whose end time has already passed are left out.
      if (isStationBlocked(blockingEnd)) {
        immediateBlockedEntities.add(entityLabel);
      }
    }
    return immediateBlockedEntities;
  }

  /**
   * Returns true if the {@link StationGroup} contains the given station.
   */
  public static boolean containsStation(StationGroup group, String stationMac) {
    // A null or empty MAC, or a null group, returns false without looking at the stations.
    return !Strings.isNullOrEmpty(stationMac) && group != null &&
           Iterables.any(group.getStations(), (station) -> stationMac.equals(station.getLabel()));
  }
}
