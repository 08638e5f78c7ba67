/*
 * Asks the user to check the wired leaf, which is the branch SetupFlow$31 takes when a join fails
 * during wired leaf setup. Once the user completes it, the flow retries JOIN_GROUP.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

class SetupFlow$34 extends UserAction<Void> {
    public final SetupFlow setupFlow;

    SetupFlow$34(SetupFlow setupFlow, String name) {
        super(name);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.checkWiredLeaf(this);
    }

    @Override
    public void onComplete(Void ignored) {
        this.setupFlow.execute(SetupFlow$Step.JOIN_GROUP);
    }
}
