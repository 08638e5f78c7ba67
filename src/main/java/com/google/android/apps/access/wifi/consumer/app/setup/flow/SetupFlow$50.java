/*
 * Joins the phone to the user's Wi-Fi with the chosen name and key, and records in the shared
 * setup state whether that worked. It then continues to the room-type update whether or not the
 * join succeeded.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.ConnectToWifiAction;

import unnamed.WifiConnectionManager;

class SetupFlow$50 extends ConnectToWifiAction {
    public final SetupFlow setupFlow;

    SetupFlow$50(SetupFlow flow, String ssid, String psk, WifiConnectionManager wifiConnectionManager) {
        super(ssid, psk, wifiConnectionManager);
        this.setupFlow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, Void unused) {
        // Stored before branching so later steps can read the outcome, since both branches end at
        // UPDATE_ROOM_TYPE.
        this.setupFlow.setupState.connectedToUserNetwork = succeeded;
        if (succeeded) {
            this.setupFlow.execute(SetupFlow$Step.UPDATE_ROOM_TYPE);
        } else {
            // Failure is not fatal: the error is shown with UPDATE_ROOM_TYPE as the step to resume
            // at.
            this.setupFlow.showUserErrorWithNextStep(R$string.setup_user_network_connection_failed, SetupFlow$Step.UPDATE_ROOM_TYPE);
        }
    }
}
