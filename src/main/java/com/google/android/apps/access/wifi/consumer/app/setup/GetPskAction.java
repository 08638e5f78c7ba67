/*
 * Asks the user for the network password, stores it as userPsk, and moves on to creating the
 * registration ticket.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class GetPskAction extends SetupActions.UserAction<String> {

    final SetupFlow flow;

    GetPskAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.getPsk(this);
    }

    @Override
    public void onComplete(String userEnteredPsk) {
      // JoinGroupStepAction fills this same field with the password it gets, before the same next
      // step.
      flow.setupState.userPsk = userEnteredPsk;
      flow.execute(SetupFlow$Step.CREATE_REGISTRATION_TICKET);
    }
  }
