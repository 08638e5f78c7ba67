package com.google.android.apps.access.wifi.consumer.app;

import android.os.SystemClock;
import android.support.annotation.VisibleForTesting;

import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.libraries.access.httputils.FetchHttpUrl;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import org.json.JSONObject;

/**
 * Helper class for checking local connectivity
 */
public class LocalConnectionCheckHelper {

    /**
     * Callbacks for the status of the local connection check.
     */
    public interface Callback {

        /**
         * Called immediately before one of the more specific handlers below. Subclasses might want
         * to override this method so that it can be called for all of the below cases.
         */
        void onBeforeTerminalCallback();

        /**
         * Called if no link to an onhub device could be detected on the LAN
         */
        void onNoLink();

        /**
         * Called if the device is offline over jetstream (i.e. device is unable to get internet
         * connectivity).
         */
        void onDeviceOffline();

        /**
         * Called if the device is online over jetstream (i.e. device is able to get internet
         * connectivity).
         */
        void onDeviceOnline();

        /**
         * Called if there was an error contacting jetstream.
         * @param errorCode The error code provided by jetstream.
         */
        void onError(int errorCode);
    }

    FetchJetstreamUrl fetchJetstreamUrl;
    private long futureTimeOutTimeMs;

    public LocalConnectionCheckHelper() {
        fetchJetstreamUrl = DependencyFactory.get().createFetchJetstreamUrl();
    }

    /**
     * @param callback                 The callback to register
     * @param timeOutDurationMs        The length of time until we timeout trying to connect via
     *                                 jetstream. This will fail out of the check.
     * @param jetstreamRetryInterval   How frequently we should retry jetstream when we detect an
     *                                 onhub is present, but we get no response.
     */
    public void start(final Callback callback,
                      int timeOutDurationMs ,
                      final int jetstreamRetryInterval) {
        // Each start ends in exactly one terminal callback, always preceded by
        // onBeforeTerminalCallback. The only non-terminal path re-requests after
        // jetstreamRetryInterval. With a null callback, results are dropped silently.
        fetchJetstreamUrl.setCallback(new FetchHttpUrl.ResponseHandler() {
            @Override
            public void result(JSONObject jsonObject) {

                FetchJetstreamUrl.JetstreamResults jetstreamResults =
                        FetchJetstreamUrl.getJetstreamResults(jsonObject);
                int errorCode = jetstreamResults.getErrorCode();
                // -1 means no error
                if (errorCode == -1) {
                    if (jetstreamResults.isOnline()) {
                        if (callback != null) {
                            callback.onBeforeTerminalCallback();
                            callback.onDeviceOnline();
                        }
                    } else {
                        // The deadline is consulted only for offline responses. An online or error
                        // response after the deadline still reports normally. Offline with no link
                        // before the deadline reports onNoLink at once, without retrying.
                        if (hasTimedOut()) {
                            if (callback != null) {
                                callback.onBeforeTerminalCallback();
                                callback.onDeviceOffline();
                            }
                        } else {
                            if (jetstreamResults.hasLink()) {
                                // A link exists but jetstream did not respond; retry later.
                                fetchJetstreamUrl.requestJetstreamFullStatus(
                                        jetstreamRetryInterval);
                            } else {
                                if (callback != null) {
                                    callback.onBeforeTerminalCallback();
                                    callback.onNoLink();
                                }
                            }
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onBeforeTerminalCallback();
                        callback.onError(errorCode);
                    }
                }
            }
        });
        // elapsedRealtime is not affected by wall-clock changes. For example, starting at 10000 ms
        // with a 30000 ms timeout gives a deadline of 40000 ms. It is set before the first request
        // so every response compares against this run's deadline.
        futureTimeOutTimeMs = SystemClock.elapsedRealtime() + timeOutDurationMs;
        fetchJetstreamUrl.requestJetstreamFullStatus();
    }

    @VisibleForTesting
    final boolean hasTimedOut() {
        // Reaching the deadline exactly counts as timed out, so a zero timeout makes the first
        // offline response terminal.
        return SystemClock.elapsedRealtime() >= futureTimeOutTimeMs;
    }

    /**
     * fetchJetstreamUrl is nulled here, so start() must not be called again after cancel. Calling
     * cancel twice is harmless.
     */
    public void cancel() {
        if (fetchJetstreamUrl != null) {
            fetchJetstreamUrl.cancel();
            fetchJetstreamUrl = null;
        }
    }
}
