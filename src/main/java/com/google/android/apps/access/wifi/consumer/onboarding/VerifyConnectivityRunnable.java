/*
 * Deferred connectivity check: when run, it calls verifyInternetConnectivity with the callback
 * captured at construction, so the check can be posted and run later.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import com.google.android.apps.access.wifi.consumer.util.StringResult;

class VerifyConnectivityRunnable implements Runnable {

  private final StateMachine stateMachine;
  private final StringResult callback;
  
  VerifyConnectivityRunnable(StateMachine stateMachine, StringResult callback) {
    this.stateMachine = stateMachine;
    this.callback = callback;
  }

  public void run() {
    stateMachine.verifyInternetConnectivity(callback);
  }

}
