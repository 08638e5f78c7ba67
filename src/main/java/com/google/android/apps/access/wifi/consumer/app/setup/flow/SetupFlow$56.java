/*
 * Asks the user how many more access points to set up, passing the number of known bundled
 * networks, and adds the answer to the remaining count.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

class SetupFlow$56 extends UserAction<Integer> {
    public final SetupFlow setupFlow;

    SetupFlow$56(SetupFlow flow, String name) {
        super(name);
        this.setupFlow = flow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.chooseAdditionalApCount(this, this.setupFlow.setupState.ssidToPskMap.size());
    }

    @Override
    protected void onComplete(Integer numApsToCreate) {
        // The answer is added, not assigned, so a count left from an earlier pass carries over: a
        // remaining count of 1 plus an answer of 2 gives 3.
        this.setupFlow.setupState.remainingApCount += numApsToCreate.intValue();
        this.setupFlow.execute(SetupFlow$Step.AP_READY);
    }
}
