package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;

import android.support.annotation.Nullable;

import com.google.android.libraries.access.httputils.FetchHttpUrl;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import com.google.common.base.Strings;

import org.json.JSONObject;

import unnamed.AppLogger;

/** Helper class to look up the current station ID by this device's IP address. */
public class LookupThisStationIdHelper {

  public static final String TAG = LookupThisStationIdHelper.class.getSimpleName();

  public final FetchJetstreamUrl fetchJetstreamUrl;
  public final WifiUtilities wifiUtilities;

  public LookupThisStationIdHelper(Context context) {
    wifiUtilities = DependencyFactory.get().createWifiUtilities(context);
    fetchJetstreamUrl = DependencyFactory.get().createFetchJetstreamUrl();
    // Every retryable error ends the request at once, with no further attempt.
    fetchJetstreamUrl.setRetryHandler(
        new FetchHttpUrl.ErrorHandler() {
          @Override
          public void retryableError(FetchHttpUrl.RetryError err) {
            // Don't retry; finish the request.
            err.finish();
          }
        });
  }

  /**
   * Fetches result of look for station ID by IP and notifies {@code Callback} with the looked up
   * station ID.
   */
  public void start(final Callback callback) {
    // The fetcher is shared, so each start replaces the callback set by an earlier start.
    fetchJetstreamUrl.setCallback(
        new FetchHttpUrl.ResponseHandler() {
          @Override
          public void result(JSONObject response) {
            String stationId =
                FetchJetstreamUrl.getJetstreamResults(response).getStationId();
            // An empty result is only logged. The callback still runs, so callers must handle a
            // null or empty id.
            if (Strings.isNullOrEmpty(stationId)) {
              AppLogger.warning(TAG, "Null or empty station id is loaded.");
            }
            callback.onComplete(stationId);
          }
        });
    fetchJetstreamUrl.requestStationIdByIp(wifiUtilities.getIpAddress());
  }

  /** Stops station ID lookup request. */
  public void stop() {
    // Cancels any request still in flight on the shared fetcher.
    fetchJetstreamUrl.cancel();
  }

  /** Requested station ID result callback. */
  public interface Callback {

    /** Called with the looked up station ID, which may be null or empty. */
    void onComplete(@Nullable String stationId);
  }
}
