/*
 * Deferred state action: clears the pending postStateHandler, then calls stateAction with the
 * reason captured at construction.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

class StateActionRunnable implements Runnable {

  private final StateMachine stateMachine;
  private final StateMachine$Reason reason;

  StateActionRunnable(StateMachine stateMachine, StateMachine$Reason reason) {
    this.stateMachine = stateMachine;
    this.reason = reason;
  }

  public void run() {
    // clear the pending callback
    stateMachine.postStateHandler = null;
    // Because the handler is cleared first, a handler that stateAction posts here is not wiped
    // afterward.
    stateMachine.stateAction(reason);
  }

}
