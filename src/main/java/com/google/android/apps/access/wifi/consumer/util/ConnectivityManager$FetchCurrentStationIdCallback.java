package com.google.android.apps.access.wifi.consumer.util;

/** Callback for fetching the current station id. */
public interface ConnectivityManager$FetchCurrentStationIdCallback {
  /**
   * The id may be null or empty, and is null when the device is not locally connected.
   */
  void onFetched(String currentStationId);
}
