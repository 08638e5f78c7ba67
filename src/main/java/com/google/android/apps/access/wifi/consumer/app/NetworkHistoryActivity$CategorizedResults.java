package com.google.android.apps.access.wifi.consumer.app;

import java.util.List;

import unnamed.b;

class NetworkHistoryActivity$CategorizedResults {
    final long maxDownloadBps;
    final long maxUploadBps;
    List<NetworkHistoryActivity$SpeedTestYear> years;

    NetworkHistoryActivity$CategorizedResults(List<NetworkHistoryActivity$SpeedTestYear> years,
            long maxDownloadBps, long maxUploadBps) {
        // Both maxima are 0 when no result had a positive speed.
        this.years = b.d(years);
        this.maxDownloadBps = maxDownloadBps;
        this.maxUploadBps = maxUploadBps;
    }
}
