/*
 * Groups the day nodes of one month under its year. month holds the Calendar.MONTH value from
 * categorizeResults, which is zero-based, so January is 0. The year link is stored without the
 * check applied to days.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.util.List;

import unnamed.CollectionUtils2;

class NetworkSpeedFragment$SpeedTestMonth {
    public final int month;
    public List<NetworkSpeedFragment$SpeedTestDay> days;
    public final NetworkSpeedFragment$SpeedTestYear year;

    NetworkSpeedFragment$SpeedTestMonth(NetworkSpeedFragment fragment, int month,
        List<NetworkSpeedFragment$SpeedTestDay> days, NetworkSpeedFragment$SpeedTestYear year) {
      this.month = month;
      this.days = CollectionUtils2.checkNotNull(days);
      this.year = year;
    }
  }
