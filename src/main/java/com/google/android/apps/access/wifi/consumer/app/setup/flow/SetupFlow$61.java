package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Opens the support contact screen.
 */
class SetupFlow$61 extends UserAction<Void> {
    public final SetupFlow this$0;

    SetupFlow$61(SetupFlow flow, String name) {
        this.this$0 = flow;
        super(name);
    }

    @Override
    protected void executeAction() {
        this.this$0.userInterface.contactSupport();
    }

    /**
     * Completing this action starts no further step.
     */
    @Override
    protected void onComplete(Void result) {
    }
}
