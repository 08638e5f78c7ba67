/*
 * Runs the cloud call that sets the user's network name and key for a group, then uses the result
 * to steer the setup flow. Success moves on to joining that network on the phone; failure shows a
 * no-connection error.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.SetSsidPskAction;
import com.google.api.services.accesspoints.v2.AccessPoints;

class SetupFlow$49 extends SetSsidPskAction {
    /**
     * Owning flow, used only in onComplete to pick the next step or to show the error.
     */
    public final SetupFlow setupFlow;

    SetupFlow$49(SetupFlow flow, Context context, String groupId, String ssid, String psk, AccessPoints accessPoints) {
        super(context, groupId, ssid, psk, accessPoints);
        this.setupFlow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, Void unused) {
        if (succeeded) {
            this.setupFlow.execute(SetupFlow$Step.CONNECT_TO_USER_NETWORK);
        } else {
            this.setupFlow.showUserError(R$string.setup_no_connection);
        }
    }
}
