package com.google.android.apps.access.wifi.consumer.util;

/**
 * Listener reporting when the group status is retrieved from Insights.
 */
public interface ConnectivityManager$GroupStatusListener {

  /**
   * Reports whether the group is online as determined by API requests to the
   * Google API.
   *
   * @param online {@code true} if the group is online according to the API
   */
  void onGroupStatusChanged(boolean online);
}
