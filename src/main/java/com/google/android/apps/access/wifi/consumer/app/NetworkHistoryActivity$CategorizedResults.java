/*
 * Holds the results grouped into years in the order categorizeResults built them, plus the highest
 * positive download and upload speeds across all results, which are 0 when none is positive.
 */
package com.google.android.apps.access.wifi.consumer.app;

import java.util.List;

import com.google.common.base.Preconditions;

class NetworkHistoryActivity$CategorizedResults {
    final long maxDownloadBps;
    final long maxUploadBps;
    List<NetworkHistoryActivity$SpeedTestYear> years;

    NetworkHistoryActivity$CategorizedResults(List<NetworkHistoryActivity$SpeedTestYear> years,
            long maxDownloadBps, long maxUploadBps) {
        this.years = Preconditions.checkNotNull(years);
        this.maxDownloadBps = maxDownloadBps;
        this.maxUploadBps = maxUploadBps;
    }
}
