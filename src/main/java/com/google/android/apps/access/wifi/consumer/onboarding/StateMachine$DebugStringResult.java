/*
 * Passes a string result on to the owning state machine's result method. It labels itself with the
 * tag and the current machine's state name.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import com.google.android.apps.access.wifi.consumer.util.StringResult;

/**
 * A result-handler that can be constructed in-line to provide on-completion
 * debugging.
 */
class StateMachine$DebugStringResult implements StringResult {
  final StateMachine stateMachine;
  String from;

  public StateMachine$DebugStringResult(StateMachine stateMachine, StateMachine current, String tag) {
    this.stateMachine = stateMachine;
    // Unlike the JSON handler, current must be non-null here, because its state is read without a
    // check.
    this.from = tag + " [" + current.pState.state.name() + "]";
  }

  @Override
  public void result(String result) {
    stateMachine.result(result);
  }
}
