/*
 * Sends the user's WAN settings to the AP through its connector. On success it records PPPoE use,
 * sets shouldWaitForApOnline and returns to GET_GROOT_ONLINE; on failure setup ends.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ApplyWanSettingsAction;
import com.google.android.libraries.access.apconnection.ApConnector;

/**
 * Applies the specified WAN settings based upon what the user provided via the UI.
 */
class SetupFlow$22 extends ApplyWanSettingsAction {

  public final SetupFlow setupFlow;

  SetupFlow$22(
      SetupFlow setupFlow, SetupUi.WanSettings wanSettings, ApConnector apConnector) {
    super(wanSettings, apConnector);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, Void nothing) {
    if (success) {
      // The type is read from setup state rather than from the constructor argument. Status 3
      // later sends an AP that is still offline to the restart-modem prompt.
      if (this.setupFlow.setupState.wanSettings instanceof SetupUi.PppoeSettings) {
        this.setupFlow.setupState.pppoeStatus = 3;
      }
      this.setupFlow.setupState.shouldWaitForApOnline = true;
      this.setupFlow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
    } else {
      this.setupFlow.setupFailed();
    }
  }
}
