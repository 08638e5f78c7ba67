package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

/**
 * Asks the user whether to listen for the setup code that the access point whispers; declining
 * falls back to typing the code.
 */
class ConfirmWhisperStep extends UserAction<Boolean> {
  public final SetupFlow setupFlow;

  ConfirmWhisperStep(SetupFlow setupFlow, String actionName) {
    super(actionName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    setupFlow.userInterface.confirmWhisper(this);
  }

  @Override
  protected void onComplete(Boolean confirmed) {
    if (confirmed.booleanValue()) {
      setupFlow.execute(SetupFlow$Step.LISTEN_TO_WHISPER);
    } else {
      setupFlow.execute(SetupFlow$Step.GET_MANUAL_CODE);
    }
  }
}
