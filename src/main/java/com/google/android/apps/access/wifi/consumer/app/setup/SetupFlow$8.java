/*
 * Runs a nested UI flow and, when it finishes, moves the parent setup flow to
 * CHECK_LOCATION_SETTINGS whatever the success flag says.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$8 extends ExecuteSubFlowAction<Void> {
    final SetupFlow setupFlow;

    SetupFlow$8(SetupFlow setupFlow, UiFlow subFlow) {
        super(subFlow);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Void param) {
        this.setupFlow.execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
    }
}
