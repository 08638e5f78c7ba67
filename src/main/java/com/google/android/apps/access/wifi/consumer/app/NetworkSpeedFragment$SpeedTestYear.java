/*
 * Groups the month nodes of one calendar year. results links back to the root CategorizedResults
 * so row holders can reach the shared averages and maxima.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.util.List;

import unnamed.CollectionUtils2;

class NetworkSpeedFragment$SpeedTestYear {
    public final int year;
    public List<NetworkSpeedFragment$SpeedTestMonth> months;
    public final NetworkSpeedFragment$CategorizedResults results;

    NetworkSpeedFragment$SpeedTestYear(NetworkSpeedFragment fragment, int year,
        List<NetworkSpeedFragment$SpeedTestMonth> months, NetworkSpeedFragment$CategorizedResults results) {
      this.year = year;
      this.months = CollectionUtils2.checkNotNull(months);
      this.results = results;
    }
  }
