package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Lets the user scan the QR code of the chosen AP.
 */
/* package */ class SetupFlow$12 extends UserAction<String> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$12(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    setupFlow.userInterface.scanQr(this, setupFlow.setupState.chosenAp.getId());
  }

  @Override
  protected void onComplete(final String setupPsk) {
    // TextUtils.isEmpty treats null and an empty string alike. Either one sends the user to manual
    // code entry instead of applying the code.
    if (!TextUtils.isEmpty(setupPsk)) {
      setupFlow.setupState.setupPsk = setupPsk;
      setupFlow.execute(SetupFlow$Step.APPLY_CODE);
    } else {
      setupFlow.execute(SetupFlow$Step.GET_MANUAL_CODE);
    }
  }
}
