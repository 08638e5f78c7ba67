/*
 * Shows the group configuration error held in setupState.groupConfigurationError, which
 * SetupFlow$31 sets when joining fails. Once the user completes the screen, it retries JOIN_GROUP.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

class SetupFlow$33 extends UserAction<Void> {
    public final SetupFlow setupFlow;

    SetupFlow$33(SetupFlow setupFlow, String name) {
        super(name);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.groupConfigurationError(this, this.setupFlow.setupState.groupConfigurationError);
    }

    @Override
    protected void onComplete(Void ignored) {
        this.setupFlow.execute(SetupFlow$Step.JOIN_GROUP);
    }
}
