/*
 * Handles the result of sending the setup PSK to the chosen AP. On success it marks that an active
 * AP connection is needed and moves to reading AP info. Failures are sorted in order: an
 * authentication error is shown to the user; a failure over BLE switches the chosen AP to WiFi,
 * builds a connector and reruns APPLY_CODE; anything else fails setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.SetPskAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$ConnectionMedium;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import unnamed.AppLogger;

/**
 * Applies the setup PSK to the chosen AP.
 */
/* package */ class SetupFlow$16 extends SetPskAction {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$16(
      final SetupFlow setupFlow, final String debugName, final ApConnector connector) {
    super(debugName, connector);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(final boolean success, final ApConnector$LocalApResult result) {
    // The branches are tested in order, and a null result can never match the authentication
    // check, so it goes on to the BLE test.
    if (success) {
      setupFlow.setupState.needsActiveApConnection = true;
      setupFlow.execute(SetupFlow$Step.GET_AP_INFO);
    } else if (result != null
        && result.getStatus() == ApConnector$LocalApResult$Status.AUTHENTICATION_ERROR) {
      AppLogger.log(SetupFlow.TAG, "APPLY_CODE: Authentication Error");
      setupFlow.showUserError(R$string.setup_unable_to_create_configuration);
    } else if (setupFlow.setupState.chosenAp.getConnectionMedium() == SetupUi$ConnectionMedium.BLE) {
      // Retry over WiFi.
      AppLogger.log(SetupFlow.TAG, "APPLY_CODE: BLE connection failed. Retrying over Wifi");
      // After this the medium reads WIFI, so a second failure over WiFi falls through to
      // setupFailed rather than retrying here again.
      setupFlow.setupState.chosenAp.setConnectionMedium(SetupUi$ConnectionMedium.WIFI);
      // The connector is rebuilt for the new medium before APPLY_CODE runs again.
      SetupFlow.createConnectorForAp(
          setupFlow.setupHelpersFactory,
          setupFlow.setupState.chosenAp,
          setupFlow.wifiConnectionManager);
      setupFlow.execute(SetupFlow$Step.APPLY_CODE);
    } else {
      // Reached by a failure that is neither an authentication error nor a BLE connection.
      AppLogger.log(SetupFlow.TAG, "APPLY_CODE: Unexpected result during SetPskAction");
      setupFlow.setupFailed();
    }
  }
}
