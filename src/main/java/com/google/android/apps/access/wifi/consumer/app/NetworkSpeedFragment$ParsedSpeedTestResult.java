/*
 * One speed test sample: download and upload rates in bits per second, and its time. The day link
 * is assigned by categorizeResults after construction.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.util.Calendar;

import unnamed.AppLogger;

/**
 * Holds modeled results from the server.
 */
class NetworkSpeedFragment$ParsedSpeedTestResult {
    public final long downloadBps;
    public final long uploadBps;
    public final Calendar time;
    /**
     * Mutable and null until categorizeResults links this result into the tree; DayViewHolder
     * follows it upward, so it must be set before binding.
     */
    public NetworkSpeedFragment$SpeedTestDay day;

    NetworkSpeedFragment$ParsedSpeedTestResult(long downloadBps, long uploadBps, Calendar time) {
      AppLogger.info(null, "Found result %d, %d", downloadBps, uploadBps);
      this.downloadBps = downloadBps;
      this.uploadBps = uploadBps;
      this.time = time;
    }
  }
