/*
 * Closes the chosen AP's connector and shows the ONHUB leaf update screen; once the user
 * continues, the flow moves to contacting support.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

/**
 * User action to contact support for updating an ONHUB leaf.
 */
class SetupFlow$17 extends UserAction<Void> {

  public final SetupFlow setupFlow;

  SetupFlow$17(SetupFlow setupFlow, String actionName) {
    super(actionName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    // The AP connection is closed before the screen appears; on completion the only next step is
    // USER_CONTACT_SUPPORT.
    this.setupFlow.setupState.chosenAp.getConnector().finish();
    this.setupFlow.userInterface.updateOnHubLeaf(this);
  }

  @Override
  public void onComplete(Void nothing) {
    this.setupFlow.execute(SetupFlow$Step.USER_CONTACT_SUPPORT);
  }
}
