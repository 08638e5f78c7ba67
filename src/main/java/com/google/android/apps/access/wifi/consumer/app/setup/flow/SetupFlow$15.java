package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Lets the user enter the setup code manually.
 */
/* package */ class SetupFlow$15 extends UserAction<String> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$15(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    setupFlow.userInterface.getManualCode(this);
  }

  @Override
  public void onComplete(final String setupPsk) {
    // The entered code is stored as given, with no empty check, and is applied right away.
    setupFlow.setupState.setupPsk = setupPsk;
    setupFlow.execute(SetupFlow$Step.APPLY_CODE);
  }
}
