package com.google.android.apps.access.wifi.consumer.util;

/**
 * Listener reporting whether the local connection has changed.
 */
public interface ConnectivityManager$LocalConnectionStateListener {

  /**
   * Reports whether the device is connected via Wi-Fi to a group.
   *
   * @param connected {@code true} if the device is connected to the selected group with Wi-Fi
   */
  void onLocalConnectionChanged(boolean connected);

}
