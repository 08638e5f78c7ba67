/*
 * Joins the phone to the user's Wi-Fi network with the given SSID and key, and records whether
 * that worked in the shared setup state.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ConnectToWifiAction;

import unnamed.ConnectionHelper;

  /**
   * Completion callback that moves setup to {@link Step#UPDATE_ROOM_TYPE}.
   */
  class SetupFlow$50 extends ConnectToWifiAction {
    public final SetupFlow setupFlow;

    SetupFlow$50(SetupFlow setupFlow, String ssid, String psk, ConnectionHelper connectionHelper) 
    {
      super(ssid, psk, connectionHelper);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Void ignored) 
    {
      // The result is stored before branching, so later steps see whether the phone joined the
      // network even though setup continues in both cases.
      setupFlow.setupState.connectedToUserNetwork = success;
      if (success) {
        setupFlow.execute(SetupFlow$Step.UPDATE_ROOM_TYPE);
      } else {
        // A failed connection is not fatal: the error is shown with the room-type update as the
        // step that follows.
        setupFlow.showUserErrorWithNextStep(R$string.setup_user_network_connection_failed, SetupFlow$Step.UPDATE_ROOM_TYPE);
      }
    }
  }
