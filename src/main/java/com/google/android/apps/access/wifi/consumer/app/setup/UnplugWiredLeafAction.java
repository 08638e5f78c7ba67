/*
 * Asks the user to unplug the leaf's wired link, then checks the leaf status again.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class UnplugWiredLeafAction extends SetupActions.UserAction<Void> {

    final SetupFlow flow;

    UnplugWiredLeafAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.unplugWiredLeaf(this);
    }

    @Override
    public void onComplete(Void success) {
      flow.execute(SetupFlow$Step.CHECK_LEAF_STATUS);
    }
  }
