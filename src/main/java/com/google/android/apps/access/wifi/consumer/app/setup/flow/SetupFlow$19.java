package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Tells the user to update the OnHub before adding it as a leaf.
 */
/* package */ class SetupFlow$19 extends UserAction<Void> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$19(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    // The connector to the chosen AP is finished before the update prompt, and the flow then goes
    // to contact support instead of retrying.
    setupFlow.setupState.chosenAp.getConnector().finish();
    setupFlow.userInterface.updateOnHubLeaf(this);
  }

  @Override
  public void onComplete(final Void unused) {
    setupFlow.execute(SetupFlow$Step.USER_CONTACT_SUPPORT);
  }
}
