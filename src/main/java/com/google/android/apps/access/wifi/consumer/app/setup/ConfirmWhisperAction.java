/*
 * Asks the user whether the whisper was heard: yes starts listening for it, and no falls back to
 * manual code entry.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

/** Confirm whether or not the user has heard the whisper. */
  class ConfirmWhisperAction extends SetupActions.UserAction<Boolean> {

    final SetupFlow flow;

    ConfirmWhisperAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.confirmWhisper(this);
    }

    @Override
    public void onComplete(Boolean didHearWhisper) {
      // Both answers lead to a way of obtaining the setup code, either heard or typed.
      if (didHearWhisper.booleanValue()) {
        flow.execute(SetupFlow$Step.LISTEN_TO_WHISPER);
      } else {
        flow.execute(SetupFlow$Step.GET_MANUAL_CODE);
      }
    }
  }
