/*
 * Runs the blocking update on the AP and relays each progress title and message to the waiting
 * screen. Afterwards the AP's info is read again.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.setup.actions.local.BlockingUpdateAction;
import com.google.android.libraries.access.apconnection.ApConnector;

/**
 * Waits for a blocking update to complete.
 */
class SetupFlow$25 extends BlockingUpdateAction {

  public final SetupFlow setupFlow;

  SetupFlow$25(SetupFlow setupFlow, ApConnector apConnector, long startRealtimeMs,
      Resources resources, boolean hasStartedBlockingUpdate, String psk) {
    super(apConnector, startRealtimeMs, resources, hasStartedBlockingUpdate, psk);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, Void unused) {
    // The success flag is ignored: both outcomes set shouldWaitForApOnline and continue to
    // GET_POST_UPDATE_AP_INFO.
    this.setupFlow.setupState.shouldWaitForApOnline = true;
    this.setupFlow.execute(SetupFlow$Step.GET_POST_UPDATE_AP_INFO);
  }

  @Override
  public void reportProgress(String title, String message) {
    this.setupFlow.userInterface.waitForBlockingUpdate(title, message);
  }
}
