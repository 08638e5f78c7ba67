/*
 * Forwards a JSON response from an HTTP fetch to the owning state machine's result method. It also
 * records a label built from the caller's tag and the state name of the given machine.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import com.google.android.libraries.access.httputils.FetchHttpUrl;

import org.json.JSONObject;

/**
 * A result-handler that can be constructed in-line to provide on-completion
 * debugging.
 */
class StateMachine$DebugJsonResult implements FetchHttpUrl.ResponseHandler {
  final StateMachine stateMachine;
  String from;

  public StateMachine$DebugJsonResult(StateMachine stateMachine, StateMachine current, String tag) {
    this.stateMachine = stateMachine;
    // A null current machine is labelled (none) instead of being dereferenced.
    String state = (current == null) ? "(none)" : current.pState.state.name();
    this.from = tag + " [" + state + "]";
  }

  @Override
  public void result(JSONObject result) {
    stateMachine.result(result);
  }
}
