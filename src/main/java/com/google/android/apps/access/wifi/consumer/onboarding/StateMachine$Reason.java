/*
 * Reasons a state machine step may be invoked; toString prefixes each name with Reason.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

/** State Machine invocation reason */
enum StateMachine$Reason {
  JSON_CALLBACK,
  CANCELLED,
  CONNECTED,
  OK,
  RESULT_CALLBACK,
  RESUME,
  TIMEOUT,
  ERROR;

  @Override
  public final String toString() {
    return "Reason: " + name();
  }
}
