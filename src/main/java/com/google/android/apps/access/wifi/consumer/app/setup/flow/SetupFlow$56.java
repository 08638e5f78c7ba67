package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

/**
 * Lets the user pick how many more access points to add.
 */
class SetupFlow$56 extends UserAction<Integer> {
    public final SetupFlow this$0;

    SetupFlow$56(SetupFlow flow, String name) {
        this.this$0 = flow;
        super(name);
    }

    @Override
    protected void executeAction() {
        // The bundle size is passed so the choice can start from it.
        this.this$0.userInterface.chooseAdditionalApCount(this, this.this$0.setupState.ssidToPskMap.size());
    }

    @Override
    protected void onComplete(Integer numApsToCreate) {
        // Adds rather than replaces: 1 remaining plus 2 chosen gives 3.
        this.this$0.setupState.remainingApCount += numApsToCreate.intValue();
        this.this$0.execute(SetupFlow$Step.AP_READY);
    }
}
