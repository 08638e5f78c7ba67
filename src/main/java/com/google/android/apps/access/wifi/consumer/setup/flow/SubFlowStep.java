/*
 * Runs a wrapped sub flow and then moves setup on to the location settings check.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.ExecuteSubFlowAction;

/**
 * Performs a sub flow, then continues with the location settings check.
 *
 */
class SubFlowStep extends ExecuteSubFlowAction<Void>{

    SubFlowStep(SetupFlow setupFlow, UiFlow subFlow) {
        super(subFlow);
        this.setupFlow = setupFlow;
    }

    private final SetupFlow setupFlow;

    @Override
    protected void onComplete(boolean succeeded, Void results) {
        // The succeeded flag is not read, so the check follows whether or not the sub flow
        // succeeded.
        setupFlow.execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
    }
}
