/*
 * Asks the user through the flow's interface whether Bluetooth may be used, and branches on the
 * answer.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

class SetupFlow$5 extends UserAction<Boolean> {
    public final SetupFlow setupFlow;

    SetupFlow$5(SetupFlow flow, String name) {
        super(name);
        this.setupFlow = flow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.requestBluetooth(this);
    }

    @Override
    public void onComplete(Boolean isEnabled) {
        if (isEnabled.booleanValue()) {
            this.setupFlow.execute(SetupFlow$Step.ENABLE_BLUETOOTH);
        } else {
            this.setupFlow.execute(SetupFlow$Step.DISCOVER_APS);
        }
    }
}
