/*
 * Applies the setup code to the AP and branches on the result. Success notes that an active AP
 * connection is needed and continues, an authentication error shows a user error, a BLE failure
 * switches to Wi-Fi and retries, and anything else ends setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.common.logwrapper.Logger;

class SetPskStepAction extends SetPskAction {

    final SetupFlow flow;

    SetPskStepAction(SetupFlow flow, String groPassword, ApConnector connector) {
      super(groPassword, connector);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean setPskSucceeded, ApConnector$LocalApResult result) {
      if (setPskSucceeded) {
        flow.setupState.needsActiveApConnection = true;
        // An existing group goes on to CHECK_LEAF_STATUS, and a new group to GET_GROOT_ONLINE.
        if (flow.addingApToExistingGroup()) {
          flow.execute(SetupFlow$Step.CHECK_LEAF_STATUS);
        } else {
          flow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
        }
      } else if (result != null
          && result.getStatus() == ApConnector$LocalApResult.Status.AUTHENTICATION_ERROR) {
        // The authentication error only shows the message and starts no next step here.
        flow.showUserError(R.string.setup_unable_to_create_configuration);
      } else if (flow.setupState.chosenAp.connectionMedium == SetupState.ConnectionMedium.BLE) {
        // If this error is over BLE, retry it over Wi-Fi
        flow.setupState.chosenAp.connectionMedium = SetupState.ConnectionMedium.WIFI;
        SetupFlow.createConnectorForAp(flow.setupState.chosenAp, flow.context,
            flow.wifiConnectionManager);
        flow.execute(SetupFlow$Step.APPLY_CODE);
      } else {
        Logger.w("Unexpected result during SetPskAction");
        flow.setupFailed();
      }
    }
  }
