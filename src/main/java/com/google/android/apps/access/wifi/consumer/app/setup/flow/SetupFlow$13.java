package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Asks the user to confirm listening to the whisper.
 */
/* package */ class SetupFlow$13 extends UserAction<Boolean> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$13(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    setupFlow.userInterface.confirmWhisper(this);
  }

  @Override
  public void onComplete(final Boolean confirmed) {
    // confirmed is unboxed here, so a null result throws NullPointerException. Declining falls
    // back to manual code entry.
    if (confirmed) {
      setupFlow.execute(SetupFlow$Step.LISTEN_TO_WHISPER);
    } else {
      setupFlow.execute(SetupFlow$Step.GET_MANUAL_CODE);
    }
  }
}
