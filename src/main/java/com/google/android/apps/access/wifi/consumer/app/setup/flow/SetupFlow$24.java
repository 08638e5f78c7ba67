/*
 * Applies the user's WAN settings to the main AP. On success it records PPPoE use, flags that the
 * next step should wait for the AP to come online and returns to GET_GROOT_ONLINE; on failure
 * setup fails.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.ApplyWanSettingsAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$PppoeSettings;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$WanSettings;
import com.google.android.libraries.access.apconnection.ApConnector;

/**
 * Applies the WAN settings entered by the user.
 */
/* package */ class SetupFlow$24 extends ApplyWanSettingsAction {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$24(final SetupFlow setupFlow, final SetupUi$WanSettings wanSettings,
      final ApConnector connectorToMainAp) {
    super(wanSettings, connectorToMainAp);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(final boolean success, final Void unused) {
    if (success) {
      // The type is read from the shared state, not from the settings given to the constructor.
      // Value 3 is what the main AP status check reads to send an AP that is still offline to the
      // modem restart prompt.
      if (setupFlow.setupState.wanSettings instanceof SetupUi$PppoeSettings) {
        // Remember that PPPoE settings were applied.
        setupFlow.setupState.pppoeStatus = 3;
      }
      // Set before GET_GROOT_ONLINE runs, on success only.
      setupFlow.setupState.shouldWaitForApOnline = true;
      setupFlow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
    } else {
      setupFlow.setupFailed();
    }
  }
}
