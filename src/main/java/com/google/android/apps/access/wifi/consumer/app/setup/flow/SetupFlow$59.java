package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Shows the confirmation reminder for double opt-in.
 */
class SetupFlow$59 extends UserAction<Void> {
    public final SetupFlow this$0;

    SetupFlow$59(SetupFlow flow, String name) {
        this.this$0 = flow;
        super(name);
    }

    @Override
    protected void executeAction() {
        this.this$0.userInterface.recapEmailDoubleOptIn(this);
    }

    @Override
    protected void onComplete(Void result) {
        this.this$0.execute(SetupFlow$Step.ENCOURAGED_UPDATE);
    }
}
