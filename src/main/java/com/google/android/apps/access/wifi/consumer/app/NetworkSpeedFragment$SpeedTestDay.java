/*
 * Groups the results of one day, in input order, with a back link to the month node. day holds the
 * Calendar.DAY_OF_MONTH value computed in categorizeResults, and results and month pass through
 * CollectionUtils2.checkNotNull.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.util.List;

import unnamed.CollectionUtils2;

class NetworkSpeedFragment$SpeedTestDay {
    public final int day;
    public List<NetworkSpeedFragment$ParsedSpeedTestResult> results;
    public final NetworkSpeedFragment$SpeedTestMonth month;

    NetworkSpeedFragment$SpeedTestDay(int day, List<NetworkSpeedFragment$ParsedSpeedTestResult> results,
        NetworkSpeedFragment$SpeedTestMonth month) {
      this.day = day;
      this.results = CollectionUtils2.checkNotNull(results);
      this.month = CollectionUtils2.checkNotNull(month);
    }
  }
