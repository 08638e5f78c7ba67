/*
 * Shows the leaf placement screen and then continues to plugging in the leaf.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class PlaceLeafAction extends SetupActions.UserAction<Void> {

    final SetupFlow flow;

    PlaceLeafAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      // The flag is true only when exactly one AP remains and at least one is done. For example,
      // remaining 1 and completed 2 give true, while remaining 1 and completed 0, or remaining 2,
      // give false.
      flow.userInterface.placeLeaf(this,
          (flow.setupState.remainingApCount == 1)
              && (flow.setupState.completedApCount != 0));
    }

    @Override
    protected void onComplete(Void result) {
      flow.execute(SetupFlow$Step.USER_PLUG_IN_LEAF);
    }
  }
