package com.google.android.apps.access.wifi.consumer.util;

import java.util.List;

import unnamed.InsightActionResult;

/** Listener reporting when the group associated ap status is retrieved from Insight. */
public interface ConnectivityManager$ApStatusRefreshListener {

    /**
     * Receives the same list instance the manager then reads for AP lookups.
     */
    void onApStatusFetched(List<InsightActionResult> statuses);
}
