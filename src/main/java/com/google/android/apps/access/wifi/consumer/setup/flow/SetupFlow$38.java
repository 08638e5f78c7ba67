/*
 * Collects the network key from the user into setupState.userPsk. It then moves to
 * USER_TURN_ON_CLOUD_SERVICES, which follows the SSID step in SetupFlow$37.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

class SetupFlow$38 extends UserAction<String> {
    public final SetupFlow setupFlow;

    SetupFlow$38(SetupFlow setupFlow, String name) {
        super(name);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.getPsk(this);
    }

    @Override
    public void onComplete(String userPsk) {
        this.setupFlow.setupState.userPsk = userPsk;
        this.setupFlow.execute(SetupFlow$Step.USER_TURN_ON_CLOUD_SERVICES);
    }
}
