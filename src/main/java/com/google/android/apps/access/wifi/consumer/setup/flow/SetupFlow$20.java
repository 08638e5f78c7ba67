/*
 * Shows the plug-in-WAN screen for the AP's hardware type and, once the user is done, rechecks the
 * AP.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

/**
 * User Action to ask the user to plug in the WAN cable
 */
class SetupFlow$20 extends UserAction<Void> {

  public final SetupFlow setupFlow;

  SetupFlow$20(SetupFlow setupFlow, String name) {
    super(name);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    this.setupFlow.userInterface.plugInWan(this, this.setupFlow.setupState.hardwareType);
  }

  @Override
  protected void onComplete(Void nothing) {
    // Also set before GET_GROOT_ONLINE after applying WAN settings and after a blocking update,
    // and before APPLY_CODE on a recheck.
    this.setupFlow.setupState.shouldWaitForApOnline = true;
    this.setupFlow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
  }
}
