package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Asks the user to restart the modem.
 */
/* package */ class SetupFlow$25 extends UserAction<Void> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$25(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    setupFlow.userInterface.restartModem(this);
  }

  @Override
  protected void onComplete(final Void unused) {
    // The flow returns to GET_GROOT_ONLINE without setting shouldWaitForApOnline, unlike the
    // plug-in and apply steps.
    setupFlow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
  }
}
