package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Asks the user to unplug the wired leaf AP.
 */
/* package */ class SetupFlow$20 extends UserAction<Void> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$20(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    setupFlow.userInterface.unplugWiredLeaf(this);
  }

  @Override
  public void onComplete(final Void unused) {
    // After unplugging, the leaf status is checked again, so the wired decision is recomputed.
    setupFlow.execute(SetupFlow$Step.CHECK_LEAF_STATUS);
  }
}
