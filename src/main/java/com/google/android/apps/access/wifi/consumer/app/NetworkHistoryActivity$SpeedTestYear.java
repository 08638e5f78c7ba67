/*
 * Holds the months grouped into one year, year being the Calendar.YEAR value, with months in the
 * order categorizeResults appended them; the list may not be null.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.util.List;

import com.google.common.base.Preconditions;

class NetworkHistoryActivity$SpeedTestYear {
    final NetworkHistoryActivity activity;
    final int year;
    List<NetworkHistoryActivity$SpeedTestMonth> months;

    NetworkHistoryActivity$SpeedTestYear(NetworkHistoryActivity activity, int year,
            List<NetworkHistoryActivity$SpeedTestMonth> months) {
        this.activity = activity;
        this.year = year;
        this.months = Preconditions.checkNotNull(months);
    }
}
