/*
 * Click listener bound to one activity and one target state; every click calls setState with that
 * same state, so the listener can fire any number of times.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

/**
 * Listener to switch setup state on click.
 */
class FamilyWifiSetupActivity$ChangeStateOnClickListener implements View.OnClickListener {
  public final FamilyWifiSetupActivity activity;

  public final String state;

  public FamilyWifiSetupActivity$ChangeStateOnClickListener(FamilyWifiSetupActivity activity,
      String newState) {
    this.activity = activity;
    this.state = newState;
  }

  @Override
  public void onClick(View view) {
    activity.setState(state);
  }
}
