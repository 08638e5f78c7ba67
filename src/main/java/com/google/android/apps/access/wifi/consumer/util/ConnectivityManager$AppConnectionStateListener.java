package com.google.android.apps.access.wifi.consumer.util;

/**
 * Listener reporting whether the external connection has changed.
 */
public interface ConnectivityManager$AppConnectionStateListener {

  /**
   * Reports whether the app is online as determined by API requests to the
   * Google API.
   *
   * @param online {@code true} if the app is online
   */
  void onAppOnlineStateChanged(boolean online);
}
