package com.google.android.apps.access.wifi.consumer.onboarding;

/**
 * Interface for expressing top-level visual states that this wifi gateway can
 * be in.
 */
public interface VisualState {
  /**
   * Set the visual state for the wifi gateway onboarding process.
   *
   * @param state visual state to enter
   * @param substate text to display for named state
   */
  void setVisualState(StateMachine$ConfigState state, String substate);
}
