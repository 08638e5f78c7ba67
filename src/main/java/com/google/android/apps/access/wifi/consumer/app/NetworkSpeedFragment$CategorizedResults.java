/*
 * Root of the year > month > day tree of speed test results. calculateStats walks every result
 * once and fills the averages and extremes that both row holders read through their back links.
 * The averages stay at -1 until calculateStats runs; categorizeResults calls it only after the
 * whole tree is built.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.util.List;

import unnamed.CollectionUtils2;

/**
 * Wrapper class to hold categorized results. I.e. the hierarchy: year > month > day of month.
 */
class NetworkSpeedFragment$CategorizedResults {
    public List<NetworkSpeedFragment$SpeedTestYear> years;
    public long averageUploadBps = -1L;
    public long averageDownloadBps = -1L;

    /**
     * Extremes start at opposite sentinels so the first positive sample replaces them; if no
     * positive rate exists in a direction, that direction's pair keeps its sentinels.
     */
    public long maxDownloadBps = Long.MIN_VALUE;
    public long minDownloadBps = Long.MAX_VALUE;
    public long maxUploadBps = Long.MIN_VALUE;
    public long minUploadBps = Long.MAX_VALUE;

    NetworkSpeedFragment$CategorizedResults(List<NetworkSpeedFragment$SpeedTestYear> years) {
      this.years = CollectionUtils2.checkNotNull(years);
    }

    void calculateStats() {
      long averageDownloadBpsTemp = 0;
      long averageUploadBpsTemp = 0;
      int downloadCount = 0;
      int uploadCount = 0;

      for (NetworkSpeedFragment$SpeedTestYear year : years) {
        for (NetworkSpeedFragment$SpeedTestMonth month : year.months) {
          for (NetworkSpeedFragment$SpeedTestDay day : month.days) {
            for (NetworkSpeedFragment$ParsedSpeedTestResult result : day.results) {
              // Only strictly positive rates count, so zero or negative samples are left out of
              // the average, the count and the extremes; download and upload are counted
              // separately.
              if (result.downloadBps > 0) {
                downloadCount++;
                averageDownloadBpsTemp += result.downloadBps;
                maxDownloadBps = Math.max(maxDownloadBps, result.downloadBps);
                minDownloadBps = Math.min(minDownloadBps, result.downloadBps);
              }

              if (result.uploadBps > 0) {
                uploadCount++;
                averageUploadBpsTemp += result.uploadBps;
                maxUploadBps = Math.max(maxUploadBps, result.uploadBps);
                minUploadBps = Math.min(minUploadBps, result.uploadBps);
              }
            }
          }
        }
      }

      // Integer division truncates; for download rates of 100, 200 and 250 bps the sum is 550 and
      // the average is 183. With no positive samples the average becomes 0 rather than dividing by
      // zero.
      averageDownloadBps = (downloadCount > 0) ? averageDownloadBpsTemp / downloadCount : 0;
      averageUploadBps = (uploadCount > 0) ? averageUploadBpsTemp / uploadCount : 0;
    }
  }
