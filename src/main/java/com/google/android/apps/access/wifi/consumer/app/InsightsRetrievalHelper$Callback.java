/*
 * Receives the outcome of an insights fetch: the response on success, or an exception on failure.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.api.services.accesspoints.model.GetInsightsResponse;

interface InsightsRetrievalHelper$Callback {
    void onGetInsightsSuccess(GetInsightsResponse response);

    void onGetInsightsError(Exception error);
}
