package com.google.android.apps.access.wifi.consumer.app;

/** Callback for when an update settings request succeeds or encounters an error. */
public abstract class UpdateSettingsHelper$Callback
    extends UpdateHelper.Callback {
  /**
   * Called after onBeforeTerminalCallback when the settings update succeeded but refreshing the
   * group list failed.
   */
  public abstract void onSuccessGroupRefreshFailed();
}
