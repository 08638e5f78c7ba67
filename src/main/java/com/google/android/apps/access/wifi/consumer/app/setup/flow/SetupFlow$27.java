/*
 * Runs the blocking AP update and forwards each progress title and message to the user interface.
 * Afterwards it reads the AP info again, with a wait for the AP to come online.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.BlockingUpdateAction;
import com.google.android.libraries.access.apconnection.ApConnector;

/**
 * Waits for a blocking update of the AP and reports its progress.
 */
/* package */ class SetupFlow$27 extends BlockingUpdateAction {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$27(final SetupFlow setupFlow, final ApConnector connectorToMainAp, final long timeoutMs,
          final Resources resources, final boolean useReflectionForTesting) {
    super(connectorToMainAp, timeoutMs, resources, useReflectionForTesting);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(final boolean success, final Void unused) {
    // The success flag is ignored, so the flow continues the same way whether or not the update
    // succeeded.
    setupFlow.setupState.shouldWaitForApOnline = true;
    setupFlow.execute(SetupFlow$Step.GET_POST_UPDATE_AP_INFO);
  }

  @Override
  protected void reportProgress(final String title, final String message) {
    // Called by the base action with each progress update while the update runs.
    setupFlow.userInterface.waitForBlockingUpdate(title, message);
  }
}
