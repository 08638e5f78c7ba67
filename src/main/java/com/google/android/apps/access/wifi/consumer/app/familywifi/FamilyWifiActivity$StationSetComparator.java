/*
 * Orders station groups alphabetically by group name, ignoring case; a null group is treated as
 * having an empty name, so it sorts before any named group.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import java.util.Comparator;

import com.google.common.base.Optional;
import unnamed.StationGroup;

/*
Sorts a pair of station sets by the station set title.
 */
public class FamilyWifiActivity$StationSetComparator implements Comparator<StationGroup> {
    @Override
    public int compare(StationGroup stationGroup1, StationGroup stationGroup2) {
        String stationGroupName1 = Optional.fromNullable(stationGroup1)
                .transform(s -> s.getGroupName())
                .or("");
        String stationGroupName2 = Optional.fromNullable(stationGroup2)
                .transform(s -> s.getGroupName())
                .or("");

        // Example: "kids" against "Guests" compares 'k' with 'g' after case folding, which gives a
        // positive result, so "Guests" sorts first.
        return stationGroupName1.compareToIgnoreCase(stationGroupName2);
    }
}
