package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.ExecuteSubFlowAction;

/**
 * Runs a sub flow and then continues with the location settings check.
 */
class SetupFlow$8 extends ExecuteSubFlowAction<Void> {

    SetupFlow$8(SetupFlow setupFlow, UiFlow subFlow) {
        super(subFlow);
        this.setupFlow = setupFlow;
    }

    /** The setup flow. */
    public final SetupFlow setupFlow;

    @Override
    protected void onComplete(boolean success, Void result) {
        // Runs whether the sub flow succeeded or failed, and its result is ignored.
        setupFlow.execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
    }
}
