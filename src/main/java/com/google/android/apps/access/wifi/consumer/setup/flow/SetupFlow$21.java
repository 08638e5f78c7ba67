/*
 * Prompts for WAN settings, passing the current PPPoE status, the PPPoE preference and any earlier
 * settings. It then stores the new settings and moves on to applying them.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

/**
 * Prompts the user for WAN settings.
 */
class SetupFlow$21 extends UserAction<SetupUi.WanSettings> {

  public final SetupFlow setupFlow;

  SetupFlow$21(SetupFlow setupFlow, String actionName) {
    super(actionName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    // pppoeStatus is 1 here when the flow arrives from an invalid-credentials result.
    this.setupFlow.userInterface.getWanSettings(
        this,
        this.setupFlow.setupState.pppoeStatus,
        this.setupFlow.setupState.usePppoe,
        this.setupFlow.setupState.wanSettings);
  }

  @Override
  protected void onComplete(SetupUi.WanSettings wanSettings) {
    // Reset to 0 on submit; successfully applying PPPoE settings later sets it to 3.
    this.setupFlow.setupState.pppoeStatus = 0;
    this.setupFlow.setupState.wanSettings = wanSettings;
    this.setupFlow.execute(SetupFlow$Step.APPLY_WAN_SETTINGS);
  }
}
