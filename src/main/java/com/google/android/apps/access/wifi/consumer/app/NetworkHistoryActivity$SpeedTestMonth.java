/*
 * Holds the results grouped into one calendar month, with month as a Calendar.MONTH value where
 * January is 0. calculateAverages computes the month's average, minimum and maximum download and
 * upload speeds on demand.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.api.services.accesspoints.model.AccessPointSpeedTestResult;

import java.util.List;

import com.google.common.base.Preconditions;

class NetworkHistoryActivity$SpeedTestMonth {
    final NetworkHistoryActivity activity;
    final int month;
    List<AccessPointSpeedTestResult> results;

    /**
     * The averages stay -1 and the minimums and maximums stay at their opposite extremes until
     * calculateAverages runs, so the first positive sample replaces each extreme.
     */
    long averageDownloadBps = -1;
    long averageUploadBps = -1;
    long minUploadBps;
    long maxUploadBps;
    long minDownloadBps;
    long maxDownloadBps;

    NetworkHistoryActivity$SpeedTestMonth(NetworkHistoryActivity activity, int month,
            List<AccessPointSpeedTestResult> results) {
        this.activity = activity;
        maxDownloadBps = Long.MIN_VALUE;
        minDownloadBps = Long.MAX_VALUE;
        maxUploadBps = Long.MIN_VALUE;
        minUploadBps = Long.MAX_VALUE;

        this.month = month;
        this.results = Preconditions.checkNotNull(results);
    }

    void calculateAverages() {
        long totalDownloadBps = 0;
        int downloadCount = 0;
        long totalUploadBps = 0;
        int uploadCount = 0;
        for (AccessPointSpeedTestResult result : results) {
            Long downloadBps = result.getDownloadWanSpeedBps();
            // Null and non-positive speeds are skipped and count toward neither the totals nor the
            // extremes.
            if (downloadBps != null && downloadBps > 0) {
                downloadCount++;
                totalDownloadBps += downloadBps;
                maxDownloadBps = Math.max(maxDownloadBps, downloadBps);
                minDownloadBps = Math.min(minDownloadBps, downloadBps);
            }
            Long uploadBps = result.getUploadWanSpeedBps();
            if (uploadBps != null && uploadBps > 0) {
                uploadCount++;
                totalUploadBps += uploadBps;
                maxUploadBps = Math.max(maxUploadBps, uploadBps);
                minUploadBps = Math.min(minUploadBps, uploadBps);
            }
        }

        // Integer division truncates: downloads of 100,000,000 and 50,000,001 give 75,000,000.
        // With no positive sample the average is 0.
        averageDownloadBps = downloadCount > 0 ? totalDownloadBps / downloadCount : 0;
        averageUploadBps = uploadCount > 0 ? totalUploadBps / uploadCount : 0;
    }
}
