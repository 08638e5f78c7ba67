/*
 * Turns on Bluetooth, then continues to access point discovery. The result is not checked, so
 * discovery runs even if enabling failed.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.EnableBluetoothAction;

class SetupFlow$6 extends EnableBluetoothAction {
    public final SetupFlow setupFlow;

    SetupFlow$6(SetupFlow flow, Context context) {
        super(context);
        this.setupFlow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, Void unused) {
        this.setupFlow.execute(SetupFlow$Step.DISCOVER_APS);
    }
}
