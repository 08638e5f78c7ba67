package com.google.android.apps.access.wifi.consumer.onboarding;

/** Checks the state of the current HalfCourt operation. */
class OperationStateRunnable implements Runnable {

  private final StateMachine stateMachine;

  OperationStateRunnable(StateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  public void run() {
    // operationId is read at run time, so the latest operation is checked.
    stateMachine.halfCourt.checkOperationState(stateMachine.operationId);
  }

}
