/*
 * Sorts station sets by name, ignoring case. A null set or a null name compares as an empty
 * string, so such entries sort ahead of every named set.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.api.services.accesspoints.v2.model.StationSet;

import java.util.Comparator;

/**
 * Sorted by name.
 */
public class FamilyWifiActivity$StationSetComparator
    implements Comparator<StationSet> {

  @Override
  public int compare(StationSet stationSet1, StationSet stationSet2) {
    String name1 = "";
    if (stationSet1 != null && stationSet1.getName() != null) {
      name1 = stationSet1.getName();
    }
    String name2 = "";
    if (stationSet2 != null && stationSet2.getName() != null) {
      name2 = stationSet2.getName();
    }
    return name1.compareToIgnoreCase(name2);
  }

}
