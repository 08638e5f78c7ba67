package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Shows the finished network's name and password and asks whether to set up another.
 */
class SetupFlow$57 extends UserAction<Boolean> {
    public final SetupFlow this$0;

    SetupFlow$57(SetupFlow flow, String name) {
        this.this$0 = flow;
        super(name);
    }

    @Override
    protected void executeAction() {
        this.this$0.userInterface.summary(this.this$0.setupState.group, this.this$0.setupState.userSsid, this.this$0.setupState.userPsk, this);
    }

    @Override
    protected void onComplete(Boolean startOver) {
        if (startOver.booleanValue()) {
            // A restart always has at least one access point to set up; a count above zero is kept
            // as is.
            if (this.this$0.setupState.remainingApCount == 0) {
                this.this$0.setupState.remainingApCount = 1;
            }
            this.this$0.execute(SetupFlow$Step.START);
            return;
        }
        this.this$0.execute(SetupFlow$Step.USER_EMAIL_OPT_IN);
    }
}
