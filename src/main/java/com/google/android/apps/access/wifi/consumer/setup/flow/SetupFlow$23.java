/*
 * Asks the user to restart their modem and then returns to GET_GROOT_ONLINE.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

/**
 * User action to prompt the user to restart their modem.
 */
class SetupFlow$23 extends UserAction<Void> {

  public final SetupFlow setupFlow;

  SetupFlow$23(SetupFlow setupFlow, String actionName) {
    super(actionName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    this.setupFlow.userInterface.restartModem(this);
  }

  @Override
  protected void onComplete(Void nothing) {
    // shouldWaitForApOnline and pppoeStatus are left unchanged here, so an AP that is still
    // offline with status 3 lands on this prompt again.
    this.setupFlow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
  }
}
