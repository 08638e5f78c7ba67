/*
 * Shows manual code entry, stores the submitted code as the setup PSK and moves to applying it.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

/**
 * Gets the setup code from the user via manual entry.
 */
class SetupFlow$13 extends UserAction<String> {

  public final SetupFlow setupFlow;

  SetupFlow$13(SetupFlow setupFlow, String actionName) {
    super(actionName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    this.setupFlow.userInterface.getManualCode(this);
  }

  @Override
  public void onComplete(String setupPsk) {
    // Unlike the QR path, an empty value is not checked for here.
    this.setupFlow.setupState.setupPsk = setupPsk;
    this.setupFlow.execute(SetupFlow$Step.APPLY_CODE);
  }
}
