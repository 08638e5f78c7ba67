package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Asks the user to place the leaf AP.
 */
/* package */ class SetupFlow$2 extends UserAction<Void> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$2(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    // The flag is true only for the last remaining AP after at least one AP is done, for example
    // remaining 1 and completed 2.
    setupFlow.userInterface.placeLeaf(
        this, setupFlow.setupState.remainingApCount == 1 && setupFlow.setupState.completedApCount != 0);
  }

  @Override
  protected void onComplete(final Void unused) {
    setupFlow.execute(SetupFlow$Step.USER_PLUG_IN_LEAF);
  }
}
