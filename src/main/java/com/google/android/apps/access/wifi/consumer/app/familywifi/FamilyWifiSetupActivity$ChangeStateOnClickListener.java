package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

/**
 * Listener to switch setup state on click.
 */
class FamilyWifiSetupActivity$ChangeStateOnClickListener implements View.OnClickListener {
  /**
   * Each instance switches to one state, fixed at construction. Every click sets that same state.
   */
  public final FamilyWifiSetupActivity this$0;

  public final String state;

  public FamilyWifiSetupActivity$ChangeStateOnClickListener(FamilyWifiSetupActivity activity,
      String newState) {
    this.this$0 = activity;
    this.state = newState;
  }

  @Override
  public void onClick(View view) {
    this$0.setState(state);
  }
}
