/*
 * Handles each retryable HTTP error by setting its retry delay and then retrying it. On the final
 * retry while locked to an SSID, the handler first re-enables that network.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.httputils.FetchHttpUrl.ErrorHandler;
import com.google.android.libraries.access.httputils.FetchHttpUrl.RetryError;

/** Handles retryable errors. */
class RetryErrorHandler implements ErrorHandler {

  private final StateMachine stateMachine;

  RetryErrorHandler(StateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  @Override
  public void retryableError(RetryError error) {
    // lockedSsid may be null when no network is locked; the check below handles that, and the log
    // redacts the SSID.
    String ssid = stateMachine.utilities.lockedSsid();
    Logger.i("Retryable error (%s): locked to network: %s", error, Privacy.redactSsid(ssid));
    // On the last retry while locked to a network, re-enable it and wait longer
    if (error.getRemainingRetryCount() != 0 || ssid == null) {
      error.setRetryDelayMs(2000);
    } else {
      Logger.w(
          "Try to reconnect (network was lost: %b)", stateMachine.utilities.isNetworkLost());
      // The network is re-enabled before retry() is called, so the longer 15000 ms delay covers
      // that final attempt.
      stateMachine.wifiUtilities.enableNetwork(ssid);
      error.setRetryDelayMs(15000);
    }
    error.retry();
  }

}
