package com.google.android.apps.access.wifi.consumer.util;

/**
 * Provides a callback for updating the connection state.
 */
public interface ConnectivityManager$LocalConnectionCallback {

  /** Called when the connection state has been updated. */
  void onLocalConnectionUpdated(boolean localConnectionSuccessful);
}
