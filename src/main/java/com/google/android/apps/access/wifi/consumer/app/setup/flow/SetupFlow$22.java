package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Asks the user to plug in the WAN cable.
 */
/* package */ class SetupFlow$22 extends UserAction<Void> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$22(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    setupFlow.userInterface.plugInWan(this, setupFlow.setupState.hardwareType);
  }

  @Override
  protected void onComplete(final Void unused) {
    // shouldWaitForApOnline is set before GET_GROOT_ONLINE, just as after applying WAN settings
    // and after the blocking update.
    setupFlow.setupState.shouldWaitForApOnline = true;
    setupFlow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
  }
}
