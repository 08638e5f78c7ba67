/*
 * Callback that also reports a failed local Wi-Fi configuration update.
 */
package com.google.android.apps.access.wifi.consumer.app;

public abstract class UpdateWifiSettingsHelper$Callback extends UpdateHelper.Callback {

    abstract void onSuccessWlanUpdateFailed();
  }
