/*
 * Opens the contact-support screen through the flow's interface. Completion does nothing, so no
 * further step is started from here.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

class SetupFlow$61 extends UserAction<Void> {
    public final SetupFlow setupFlow;

    SetupFlow$61(SetupFlow flow, String name) {
        super(name);
        this.setupFlow = flow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.contactSupport();
    }

    @Override
    protected void onComplete(Void result) {
    }
}
