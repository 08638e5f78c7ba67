/*
 * Runnable that, when run, feeds the OK reason into the state machine's doStateAction.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

class OkAction implements Runnable {

  private final StateMachine stateMachine;

  OkAction(StateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  public void run() {
    stateMachine.doStateAction(StateMachine$Reason.OK);
  }

}
