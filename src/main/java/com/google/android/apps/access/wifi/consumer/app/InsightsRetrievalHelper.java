/*
 * Fetches insights for one device through a background JetstreamOperation and caches the last
 * successful response for ten seconds. getInsights starts a request only when none is in flight.
 * The operation clears its own reference before reporting, so a later call can start a new fetch.
 * Results go to at most one registered callback. On success the response and its arrival time are
 * stored, and getInsightsResponse hands them out only while they are fresh. stop cancels a pending
 * request, drops the callback and clears the cache.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;

import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.AccessPoints;
import com.google.api.services.accesspoints.AccessPoints$Devices$GetInsights;
import com.google.api.services.accesspoints.model.GetInsightsResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

public class InsightsRetrievalHelper {
    private static final long INSIGHTS_RESPONSE_VALID_TIME_MS = 10000;

    final AccessPoints accesspoints;
    final String deviceId;
    GetInsightsResponse insightsResponse;
    /**
     * Wall-clock time in ms when insightsResponse was stored; 0 means nothing is cached.
     */
    long insightsResponseTimeMs;
    /**
     * Non-null only while a request is outstanding; getInsights uses it to keep at most one fetch
     * in flight.
     */
    JetstreamOperation<GetInsightsResponse> getInsightsOperation;
    /**
     * Single listener: registerCallback replaces it rather than adding another.
     */
    InsightsRetrievalHelper$Callback callback;

    public InsightsRetrievalHelper(AccessPoints accesspoints, String deviceId) {
        this.accesspoints = accesspoints;
        this.deviceId = deviceId;
    }

    /**
     * Clears in-flight state, listener and cache together, so a later getInsights starts from
     * scratch and getInsightsResponse returns null until a new success.
     */
    public void stop() {
        if(this.getInsightsOperation != null) {
            this.getInsightsOperation.cancel();
            this.getInsightsOperation = null;
        }
        this.deregisterCallback();
        this.insightsResponse = null;
        this.insightsResponseTimeMs = 0L;
    }

    public void registerCallback(InsightsRetrievalHelper$Callback callback) {
        if(this.callback != null) {
            // A second registration is allowed; the previous listener simply stops receiving
            // results.
            Logger.w("Replacing existing callback");
        }

        this.callback = callback;
    }

    public void deregisterCallback() {
        this.callback = null;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Returns the cached response only if it is at most 10000 ms old, otherwise null. Example:
     * stored at t=1000, a call at t=11000 gives 10000 ≤ 10000 and returns it, while a call at
     * t=11001 returns null. A zero timestamp means no cache.
     */
    public GetInsightsResponse getInsightsResponse() {
        if(this.insightsResponse != null && this.insightsResponseTimeMs != 0L) {
            long currentTimeMs = System.currentTimeMillis();
            if(currentTimeMs - this.insightsResponseTimeMs <= 10000L) {
                return this.insightsResponse;
            }
        }

        return null;
    }

    public void getInsights() {
        // Requests network status, insight events and speed-test results (the last still subject
        // to Config).
        this.getInsights(true, true, true);
    }

    /**
     * If a fetch is already running the call is ignored, even with different flags, so the running
     * request's flags decide what comes back.
     */
    public void getInsights(final boolean retrieveNetworkStatus, final boolean retrieveInsightEvents, final boolean retrieveApSpeedTestResults) {
        if(this.getInsightsOperation == null) {
            this.getInsightsOperation = new JetstreamOperation<GetInsightsResponse>(new JetstreamOperation.Callback<GetInsightsResponse>() {
                public AbstractGoogleClientRequest<GetInsightsResponse> getRequest() {
                    AccessPoints$Devices$GetInsights insightsRequest = accesspoints.devices().getInsights(deviceId);
                    insightsRequest.setRetrieveNetworkStatus(retrieveNetworkStatus);
                    insightsRequest.setRetrieveInsightEvents(retrieveInsightEvents);
                    // Client devices and the prioritized client device are requested whatever the
                    // flags say.
                    insightsRequest.setRetrieveClientDevices(true);
                    insightsRequest.setRetrievePrioritizedClientDevice(true);
                    // Speed-test history is requested only when both the config switch and the
                    // caller's flag are on, and then limited to 6 results.
                    if(Config.enableSpeedTestHistory && retrieveApSpeedTestResults) {
                        insightsRequest.setApSpeedTestResultsRetrieveResults(Boolean.valueOf(retrieveApSpeedTestResults));
                        insightsRequest.setApSpeedTestResultsNumberOfResults(Long.valueOf(6L));
                    }

                    return insightsRequest;
                }

                // Clearing the reference here lets getInsights start a new request once this one
                // ends; if it stayed set, every later call would be ignored.
                public void onBeforeCallback() {
                    getInsightsOperation = null;
                }

                public void onOk(GetInsightsResponse getInsightsResponse) {
                    insightsResponse = getInsightsResponse;
                    // This timestamp is what getInsightsResponse measures freshness against.
                    insightsResponseTimeMs = System.currentTimeMillis();
                    if(callback != null) {
                        callback.onGetInsightsSuccess(getInsightsResponse);
                    }
                }

                public void onError(Exception e) {
                    Logger.w("Failed to retrieve cloud insights", e);
                    if(callback != null) {
                        callback.onGetInsightsError(e);
                    }
                }

                // The recovery intent is not passed on; the listener gets a generic exception on
                // the same error path as other failures.
                public void onRecoverable(Intent recoveryIntent) {
                    Logger.e("Got recoverable error when retrieving insights");
                    if(callback != null) {
                        callback.onGetInsightsError(new Exception("Recoverable exception"));
                    }
                }
            });
            // The field is assigned before execution starts, so repeated getInsights calls see a
            // non-null operation and do nothing.
            this.getInsightsOperation.executeOnThreadPool();
        }
    }
}
