/*
 * Applies the setup PSK to the chosen AP through its connector and routes the outcome. Success
 * marks that an active AP connection is needed and moves on to reading AP info. An authentication
 * error is shown to the user, and a failure over BLE switches the AP to Wi-Fi, rebuilds its
 * connector and reruns APPLY_CODE. Any other failure ends setup.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.SetPskAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import unnamed.AppLogger;

/**
 * Applies the setup code to the CHOSEN AP
 */
class SetupFlow$14 extends SetPskAction {

  public final SetupFlow setupFlow;

  SetupFlow$14(SetupFlow setupFlow, String setupPsk, ApConnector apConnector) {
    super(setupPsk, apConnector);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, ApConnector$LocalApResult result) {
    if (success) {
      this.setupFlow.setupState.needsActiveApConnection = true;
      this.setupFlow.execute(SetupFlow$Step.GET_AP_INFO);
      return;
    }
    // Null-checked because a failure can arrive without a result; a null result skips straight to
    // the medium check.
    if (result != null
        && result.getStatus() == ApConnector$LocalApResult$Status.AUTHENTICATION_ERROR) {
      AppLogger.warning(SetupFlow.TAG, "APPLY_CODE: Authentication Error");
      this.setupFlow.showUserError(R$string.setup_unable_to_create_configuration);
    } else if (this.setupFlow.setupState.chosenAp.getConnectionMedium()
        == SetupUi.ConnectionMedium.BLE) {
      AppLogger.warning(SetupFlow.TAG, "APPLY_CODE: BLE connection failed. Retrying over Wifi");
      // Changed before the connector is rebuilt, so the AP passed below already carries WIFI. This
      // limits the fallback to one retry: on the rerun the medium is WIFI, so a further
      // non-authentication failure reaches setupFailed.
      this.setupFlow.setupState.chosenAp.setConnectionMedium(SetupUi.ConnectionMedium.WIFI);
      SetupFlow.createConnectorForAp(
          this.setupFlow.setupHelpersFactory,
          this.setupFlow.setupState.chosenAp,
          this.setupFlow.wifiConnectionManager);
      // Re-enters this same step, now over Wi-Fi.
      this.setupFlow.execute(SetupFlow$Step.APPLY_CODE);
    } else {
      AppLogger.warning(SetupFlow.TAG, "APPLY_CODE: Unexpected result during SetPskAction");
      this.setupFlow.setupFailed();
    }
  }
}
