/*
 * Asks the user to move the AP closer and, after they confirm, tries JOIN_GROUP again. Together
 * with JoinGroupStepAction's failure branch this forms a retry loop.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class MoveApCloserAction extends SetupActions.UserAction<Void> {

    final SetupFlow flow;

    MoveApCloserAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.moveApCloser(this);
    }

    @Override
    protected void onComplete(Void result) {
      flow.execute(SetupFlow$Step.JOIN_GROUP);
    }
  }
