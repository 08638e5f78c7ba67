/*
 * Receives the outcome of the security provider install started in BleApConnector's constructor
 * and records it in providerStatus. On success it replays a setPsk request stored while the
 * install was pending; on failure it reports FAILURE to the stored callback.
 */
package com.google.android.apps.access.wifi.consumer.setup.apconnection;

import android.content.Intent;

import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import unnamed.ProviderInstallCallback;

/** Listener for security provider install request. */
class BleApConnector$SecurityProviderInstallListener implements ProviderInstallCallback {
  private final BleApConnector apConnector;

  BleApConnector$SecurityProviderInstallListener(BleApConnector apConnector) {
    this.apConnector = apConnector;
  }

  @Override
  public void onProviderInstalled() {
    // The status is set before setPsk is called, so that call runs the authentication flow instead
    // of storing the request again.
    this.apConnector.providerStatus = 1;
    if (this.apConnector.callback != null) {
      this.apConnector.setPsk(this.apConnector.callback, this.apConnector.psk);
    }
  }

  @Override
  public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
    this.apConnector.providerStatus = 2;
    if (this.apConnector.callback != null) {
      this.apConnector.callback.onLocalApOperationComplete(
          new BleApConnector$Result(ApConnector$LocalApResult$Status.FAILURE, null, null));
    }
  }
}
