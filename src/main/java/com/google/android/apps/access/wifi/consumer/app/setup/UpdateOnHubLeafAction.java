/*
 * Shown when CheckLeafSupportAction finds an ONHUB without leaf setup support. Confirmation leads
 * to USER_CONTACT_SUPPORT, not back into setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class UpdateOnHubLeafAction extends SetupActions.UserAction<Void> {

    final SetupFlow flow;

    UpdateOnHubLeafAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.updateOnHubLeaf(this);
    }

    @Override
    public void onComplete(Void success) {
      flow.execute(SetupFlow$Step.USER_CONTACT_SUPPORT);
    }
  }
