/*
 * Shows a recap of the email double opt-in, then continues to the encouraged update step once the
 * interface reports completion.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

class SetupFlow$59 extends UserAction<Void> {
    public final SetupFlow setupFlow;

    SetupFlow$59(SetupFlow flow, String name) {
        super(name);
        this.setupFlow = flow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.recapEmailDoubleOptIn(this);
    }

    @Override
    protected void onComplete(Void result) {
        // The Void result carries nothing; completion alone advances the flow.
        this.setupFlow.execute(SetupFlow$Step.ENCOURAGED_UPDATE);
    }
}
