/*
 * Handles the local API response for refreshLocalConnectionState. It first clears the manager's
 * pending fetch. On success it records whether the group is online locally, sets the connection to
 * CONNECTED, passes the results to the optional callback, and starts a station id lookup if no id
 * is known. On error it sets the connection state from the error code and reports the code and
 * message.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.text.TextUtils;

import com.google.android.libraries.access.httputils.FetchHttpUrl;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import org.json.JSONObject;

import unnamed.AppLogger;

/** Handles group information retrieved from the local API. */
class ConnectivityManager$2 implements FetchHttpUrl.ResponseHandler {

  private final ConnectivityManager manager;
  private final ConnectivityManager$CheckLocalConnectionStateCallback callback;

  ConnectivityManager$2(ConnectivityManager manager,
      ConnectivityManager$CheckLocalConnectionStateCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void result(JSONObject res) {
    manager.fetchJetstreamUrl = null;

    FetchJetstreamUrl.JetstreamResults results =
        FetchJetstreamUrl.getJetstreamResults(res);
    final int errorCode = results.getErrorCode();
    // NO_ERROR_CODE means the request succeeded without an error code.
    if (errorCode == FetchJetstreamUrl.JetstreamResults.NO_ERROR_CODE) {
      AppLogger.debug(null, "Connected to local API");
      manager.localGroupStatus =
          results.isOnline() ? ConnectivityManager$GroupStatus.ONLINE : ConnectivityManager$GroupStatus.OFFLINE;
      AppLogger.debug(
          null,
          "Group is %s according to local API",
          results.isOnline() ? "online" : "offline");
      manager.setLocalConnectionState(ConnectivityManager$LocalConnectionState.CONNECTED);
      if (callback != null) {
        callback.onBeforeCallback();
        callback.onConnected(results);
      }

      if (TextUtils.isEmpty(manager.currentStationId)) {
        // The empty lambda discards the result; the lookup itself keeps a non-empty id in
        // currentStationId.
        manager.refreshCurrentStationId(currentStationId -> { });
      }

      return;
    }

    AppLogger.debug(null, "Not connected to local API, error code: %d", errorCode);
    // For example, 503 gives UNKNOWN, which setLocalConnectionState never announces, while 404
    // gives NOT_CONNECTED, which listeners hear about if the state changed.
    if (errorCode >= 500) {
      manager.setLocalConnectionState(ConnectivityManager$LocalConnectionState.UNKNOWN);
    } else {
      manager.setLocalConnectionState(ConnectivityManager$LocalConnectionState.NOT_CONNECTED);
    }

    if (callback != null) {
      callback.onBeforeCallback();
      callback.onError(errorCode, results.getErrorString());
    }
  }
}
