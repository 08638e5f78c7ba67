/*
 * Shows the no-internet screen with the chosen AP, hardware type and setup code, then routes on
 * the user's choice: WAN settings, a recheck through GET_GROOT_ONLINE, or contact support.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class NoInternetAction extends SetupActions.UserAction<SetupUi.NoInternetResult> {

    final SetupFlow flow;

    NoInternetAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.noInternet(this, flow.setupState.chosenAp, flow.setupState.hardwareType,
          flow.setupState.setupPsk);
    }

    @Override
    protected void onComplete(SetupUi.NoInternetResult resultType) {
      if (resultType == SetupUi.NoInternetResult.PROCEED_TO_SETTINGS) {
        flow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
      } else if (resultType == SetupUi.NoInternetResult.RECHECK_STATUS) {
        // The recheck raises the wait flag before GET_GROOT_ONLINE, as PlugInWanAction does.
        flow.setupState.shouldWaitForApOnline = true;
        flow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
      } else if (resultType == SetupUi.NoInternetResult.CONTACT_SUPPORT) {
        flow.execute(SetupFlow$Step.USER_CONTACT_SUPPORT);
      } else {
        // Any other result, null included, throws UnsupportedOperationException instead of leaving
        // the flow without a next step.
        throw new UnsupportedOperationException();
      }
    }
  }
