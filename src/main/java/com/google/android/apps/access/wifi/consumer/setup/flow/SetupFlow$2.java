/*
 * Asks the user to place the new leaf, then moves to the plug-in step.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

/**
 * User Action to place the new leaf
 */
class SetupFlow$2 extends UserAction<Void> {

  final public SetupFlow setupFlow;

  SetupFlow$2(SetupFlow setupFlow, String name) {
    super(name);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    // True only for the last remaining AP when at least one is already done: remainingApCount 1
    // with completedApCount 2 gives true, and with 0 gives false.
    setupFlow.userInterface.placeLeaf(this,
        setupFlow.setupState.remainingApCount == 1 && setupFlow.setupState.completedApCount != 0);
  }

  @Override
  protected void onComplete(Void nothing) {
    setupFlow.execute(SetupFlow$Step.USER_PLUG_IN_LEAF);
  }
}
