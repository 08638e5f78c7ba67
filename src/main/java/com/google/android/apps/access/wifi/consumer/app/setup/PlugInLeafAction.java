/*
 * Asks the user to plug in the leaf and, after confirmation, moves to choosing the AP's room,
 * which ChooseApLocationAction handles.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class PlugInLeafAction extends SetupActions.UserAction<Void> {

    final SetupFlow flow;

    PlugInLeafAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.plugInLeaf(this);
    }

    @Override
    protected void onComplete(Void result) {
      flow.execute(SetupFlow$Step.USER_CHOOSE_AP_LOCATION);
    }
  }
