/*
 * Collects the network name from the user and stores it as setupState.userSsid. It then moves to
 * USER_ENTER_PSK, the step that asks for the key.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

class SetupFlow$37 extends UserAction<String> {
    public final SetupFlow setupFlow;

    SetupFlow$37(SetupFlow setupFlow, String name) {
        super(name);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.getSsid(this);
    }

    @Override
    public void onComplete(String userSsid) {
        this.setupFlow.setupState.userSsid = userSsid;
        this.setupFlow.execute(SetupFlow$Step.USER_ENTER_PSK);
    }
}
