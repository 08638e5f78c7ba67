/*
 * Shows the WAN cable instructions for the hardware type. On confirmation it raises the wait flag
 * and runs GET_GROOT_ONLINE again.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class PlugInWanAction extends SetupActions.UserAction<Void> {

    final SetupFlow flow;

    PlugInWanAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.plugInWan(this, flow.setupState.hardwareType);
    }

    @Override
    protected void onComplete(Void result) {
      flow.setupState.shouldWaitForApOnline = true;
      flow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
    }
  }
