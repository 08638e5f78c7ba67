package com.google.android.apps.access.wifi.consumer.app;

import com.google.api.services.accesspoints.model.AccessPointSpeedTestResult;

import unnamed.b;

/**
 * A single result row together with the month whose statistics scale its indicators.
 */
class NetworkHistoryActivity$SpeedTestDay {
    final NetworkHistoryActivity$SpeedTestMonth month;
    final AccessPointSpeedTestResult result;

    NetworkHistoryActivity$SpeedTestDay(NetworkHistoryActivity$SpeedTestMonth month,
            AccessPointSpeedTestResult result) {
        this.month = b.d(month);
        this.result = b.d(result);
    }
}
