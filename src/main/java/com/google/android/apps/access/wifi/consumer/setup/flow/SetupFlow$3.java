/*
 * Asks the user interface to guide plugging in a leaf, passing itself as the action to finish, and
 * then moves the flow to USER_CHOOSE_AP_LOCATION.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

class SetupFlow$3 extends UserAction<Void> {
    public final SetupFlow setupFlow;

    SetupFlow$3(SetupFlow setupFlow, String name) {
        super(name);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.plugInLeaf(this);
    }

    @Override
    protected void onComplete(Void ignored) {
        this.setupFlow.execute(SetupFlow$Step.USER_CHOOSE_AP_LOCATION);
    }
}
