/*
 * Shows a summary of the group and the user's network name and key. The user's choice then either
 * restarts setup or continues to email opt-in.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

class SetupFlow$57 extends UserAction<Boolean> {
    public final SetupFlow setupFlow;

    SetupFlow$57(SetupFlow flow, String name) {
        super(name);
        this.setupFlow = flow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.summary(this.setupFlow.setupState.group, this.setupFlow.setupState.userSsid, this.setupFlow.setupState.userPsk, this);
    }

    @Override
    protected void onComplete(Boolean startOver) {
        if (startOver.booleanValue()) {
            // A restart with no points left would begin with a count of zero, so the count is
            // raised to 1, while a positive count is kept. For example, 0 becomes 1 and 2 stays 2.
            if (this.setupFlow.setupState.remainingApCount == 0) {
                this.setupFlow.setupState.remainingApCount = 1;
            }
            this.setupFlow.execute(SetupFlow$Step.START);
            return;
        }
        // Reached only when the user declines to start over.
        this.setupFlow.execute(SetupFlow$Step.USER_EMAIL_OPT_IN);
    }
}
