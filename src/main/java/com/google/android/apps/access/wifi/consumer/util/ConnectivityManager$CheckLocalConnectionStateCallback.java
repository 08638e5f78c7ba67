/*
 * Receives refreshLocalConnectionState outcomes. onBeforeCallback comes before onConnected,
 * onSsidNotMatch or onError, except when no group is selected and onError comes alone.
 */
package com.google.android.apps.access.wifi.consumer.util;

import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

/**
 * Callback for
 * {@link ConnectivityManager#refreshLocalConnectionState}.
 */
public interface ConnectivityManager$CheckLocalConnectionStateCallback {
  void onConnected(FetchJetstreamUrl.JetstreamResults results);
  void onSsidNotMatch();
  void onError(int errorCode, String errorMessage);
  void onBeforeCallback();
}
