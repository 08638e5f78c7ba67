/*
 * Timer callback that logs the expiry and passes the TIMEOUT reason to the state machine, which
 * decides the next step for the current state.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import com.google.android.libraries.access.common.logwrapper.Logger;

/** Runs when the network connection timer expires. */
class TimeoutAction implements Runnable {

  private final StateMachine stateMachine;

  TimeoutAction(StateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  public void run() {
    Logger.i("Network connection timer expired");
    stateMachine.doStateAction(StateMachine$Reason.TIMEOUT);
  }

}
