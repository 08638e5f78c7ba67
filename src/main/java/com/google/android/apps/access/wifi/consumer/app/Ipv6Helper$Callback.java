package com.google.android.apps.access.wifi.consumer.app;

/** Callback notified when IPv6 polling completes. */
public interface Ipv6Helper$Callback {
  /**
   * Gets true only when the group reported prefix delegation; every failure or timeout path gives
   * false.
   */
  void onPollingCompleted(boolean networkHasIpv6);
}
