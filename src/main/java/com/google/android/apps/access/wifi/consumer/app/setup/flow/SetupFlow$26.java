/*
 * Shows the no-internet screen for the chosen AP and maps each result to the next step. PPPoE
 * detection sets the PPPoE flag before WAN settings, and proceeding goes to WAN settings as is. A
 * recheck reruns the code step with a wait for the AP to come online, and contact support opens
 * support.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$NoInternetResult;

/**
 * Tells the user that the AP has no internet and handles the chosen follow-up.
 */
/* package */ class SetupFlow$26 extends UserAction<SetupUi$NoInternetResult> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$26(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    setupFlow.userInterface.noInternet(this, setupFlow.setupState.chosenAp,
        setupFlow.setupState.hardwareType, setupFlow.setupState.setupPsk);
  }

  @Override
  protected void onComplete(final SetupUi$NoInternetResult noInternetResult) {
    // PPPOE_DETECTED and PROCEED_TO_SETTINGS reach the same step; only the first sets usePppoe,
    // which the WAN settings screen receives.
    if (noInternetResult == SetupUi$NoInternetResult.PPPOE_DETECTED) {
      setupFlow.setupState.usePppoe = true;
      setupFlow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
    } else if (noInternetResult == SetupUi$NoInternetResult.PROCEED_TO_SETTINGS) {
      setupFlow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
    } else if (noInternetResult == SetupUi$NoInternetResult.RECHECK_STATUS) {
      setupFlow.setupState.shouldWaitForApOnline = true;
      // A recheck goes back through APPLY_CODE rather than straight to a status check.
      setupFlow.execute(SetupFlow$Step.APPLY_CODE);
    } else if (noInternetResult == SetupUi$NoInternetResult.CONTACT_SUPPORT) {
      setupFlow.execute(SetupFlow$Step.USER_CONTACT_SUPPORT);
    } else {
      // Any other value, including null, throws, so a new result needs its own branch here.
      throw new UnsupportedOperationException();
    }
  }
}
