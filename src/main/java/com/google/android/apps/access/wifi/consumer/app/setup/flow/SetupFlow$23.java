/*
 * Asks the user for WAN settings, stores them in the shared state and hands them to the apply
 * step.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$WanSettings;

/**
 * Lets the user enter the WAN settings.
 */
/* package */ class SetupFlow$23 extends UserAction<SetupUi$WanSettings> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$23(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    // The screen receives the current pppoeStatus (for example 1 after invalid credentials), the
    // PPPoE flag and any earlier settings.
    setupFlow.userInterface.getWanSettings(this, setupFlow.setupState.pppoeStatus,
        setupFlow.setupState.usePppoe, setupFlow.setupState.wanSettings);
  }

  @Override
  protected void onComplete(final SetupUi$WanSettings wanSettings) {
    // Resetting to 0 clears the invalid-credentials or applied marker; the apply step sets 3 again
    // only when PPPoE settings succeed.
    setupFlow.setupState.pppoeStatus = 0;
    setupFlow.setupState.wanSettings = wanSettings;
    setupFlow.execute(SetupFlow$Step.APPLY_WAN_SETTINGS);
  }
}
