/*
 * Runs the inherited Bluetooth-enabling step and, when it completes, continues the setup flow at
 * DISCOVER_APS.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;

class SetupFlow$6 extends EnableBluetoothAction {
    final SetupFlow setupFlow;

    SetupFlow$6(SetupFlow setupFlow, Context context) {
        super(context);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Void param) {
        // The success flag is not checked, so discovery follows either way.
        this.setupFlow.execute(SetupFlow$Step.DISCOVER_APS);
    }
}
