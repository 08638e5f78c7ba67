package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

/**
 * User action to scan QR code. If a code was returned, apply it. Otherwise, ask the user to enter
 * the code manually
 */
class SetupFlow$12 extends UserAction<String> {

  public final SetupFlow setupFlow;

  SetupFlow$12(SetupFlow setupFlow, String actionName) {
    super(actionName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    // The chosen AP's id is passed to the scanner.
    this.setupFlow.userInterface.scanQr(this, this.setupFlow.setupState.chosenAp.getId());
  }

  @Override
  protected void onComplete(String setupPsk) {
    // A null or empty scan result counts as no code and sends the user to manual entry.
    if (!TextUtils.isEmpty(setupPsk)) {
      this.setupFlow.setupState.setupPsk = setupPsk;
      this.setupFlow.execute(SetupFlow$Step.APPLY_CODE);
    } else {
      this.setupFlow.execute(SetupFlow$Step.GET_MANUAL_CODE);
    }
  }
}
