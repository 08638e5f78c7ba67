/*
 * Pairs one speed test result with the month it was grouped into, so a day row can scale its
 * speeds against that month's figures; neither may be null.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.api.services.accesspoints.model.AccessPointSpeedTestResult;

import com.google.common.base.Preconditions;

class NetworkHistoryActivity$SpeedTestDay {
    final NetworkHistoryActivity$SpeedTestMonth month;
    final AccessPointSpeedTestResult result;

    NetworkHistoryActivity$SpeedTestDay(NetworkHistoryActivity$SpeedTestMonth month,
            AccessPointSpeedTestResult result) {
        this.month = Preconditions.checkNotNull(month);
        this.result = Preconditions.checkNotNull(result);
    }
}
