/*
 * Stores an async string result on the state machine, then runs the state action with the
 * RESULT_CALLBACK reason.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import com.google.android.apps.access.wifi.consumer.util.StringResult;

class SetResultCallback implements StringResult {

  private final StateMachine stateMachine;

  SetResultCallback(StateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  @Override
  public void result(String result) {
    // This must run before doStateAction so the action reads this result.
    stateMachine.setStringResult(result);
    stateMachine.doStateAction(StateMachine$Reason.RESULT_CALLBACK);
  }

}
