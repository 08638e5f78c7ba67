/*
 * Shows the no-internet screen for the chosen AP, its hardware type and the setup PSK, then maps
 * the user's choice to the next step. The choices are WAN settings with or without PPPoE preset,
 * applying the code again with a wait for the AP, or contacting support.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

/**
 * User action to call support to resolve the no internet access error, ask the user to get PPPOE
 * WAN settings, or recheck the status.
 */
class SetupFlow$24 extends UserAction<SetupUi.NoInternetResult> {

  public final SetupFlow setupFlow;

  SetupFlow$24(SetupFlow setupFlow, String actionName) {
    super(actionName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    this.setupFlow.userInterface.noInternet(
        this,
        this.setupFlow.setupState.chosenAp,
        this.setupFlow.setupState.hardwareType,
        this.setupFlow.setupState.setupPsk);
  }

  @Override
  protected void onComplete(SetupUi.NoInternetResult noInternetResult) {
    // PPPOE_DETECTED and PROCEED_TO_SETTINGS both open the WAN settings prompt; only the first
    // presets usePppoe.
    if (noInternetResult == SetupUi.NoInternetResult.PPPOE_DETECTED) {
      this.setupFlow.setupState.usePppoe = true;
      this.setupFlow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
    } else if (noInternetResult == SetupUi.NoInternetResult.PROCEED_TO_SETTINGS) {
      this.setupFlow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
    } else if (noInternetResult == SetupUi.NoInternetResult.RECHECK_STATUS) {
      this.setupFlow.setupState.shouldWaitForApOnline = true;
      this.setupFlow.execute(SetupFlow$Step.APPLY_CODE);
    } else if (noInternetResult == SetupUi.NoInternetResult.CONTACT_SUPPORT) {
      this.setupFlow.execute(SetupFlow$Step.USER_CONTACT_SUPPORT);
    } else {
      // Any other value, including null, throws.
      throw new UnsupportedOperationException();
    }
  }
}
