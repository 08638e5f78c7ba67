package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

/**
 * User action to ask the user to unplug the wired leaf, then recheck the leaf status.
 */
class SetupFlow$18 extends UserAction<Void> {

  public final SetupFlow setupFlow;

  SetupFlow$18(SetupFlow setupFlow, String actionName) {
    super(actionName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    this.setupFlow.userInterface.unplugWiredLeaf(this);
  }

  @Override
  public void onComplete(Void nothing) {
    // The link status is checked again after unplugging, so this prompt can repeat while the leaf
    // still reports a wired link.
    this.setupFlow.execute(SetupFlow$Step.CHECK_LEAF_STATUS);
  }
}
