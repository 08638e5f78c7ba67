/*
 * Display name plus end timestamp in milliseconds for one option; -1 marks the custom choice.
 */
package com.google.android.apps.access.wifi.consumer.app;

class EndStationBlockingActivity$EndTime {
    final long endTimestampMs;
    final String name;

    EndStationBlockingActivity$EndTime(String name, long endTimestampMs) {
      this.name = name;
      this.endTimestampMs = endTimestampMs;
    }
  }
