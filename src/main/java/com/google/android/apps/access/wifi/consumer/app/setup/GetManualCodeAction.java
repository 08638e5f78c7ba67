/*
 * Asks the user to type the setup code, stores it as setupPsk, and applies it.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class GetManualCodeAction extends SetupActions.UserAction<String> {

    final SetupFlow flow;

    GetManualCodeAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.getManualCode(this);
    }

    @Override
    public void onComplete(String userEnteredCode) {
      // QR scanning and whisper listening fill this same field before APPLY_CODE, so all three
      // paths share one apply step.
      flow.setupState.setupPsk = userEnteredCode;
      flow.execute(SetupFlow$Step.APPLY_CODE);
    }
  }
