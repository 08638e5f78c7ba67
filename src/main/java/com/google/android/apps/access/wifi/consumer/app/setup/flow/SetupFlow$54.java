/*
 * Runs the mesh test as a sub-flow inside setup, then continues to AP_READY once the sub-flow
 * reports a result.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.ExecuteSubFlowAction;

class SetupFlow$54 extends ExecuteSubFlowAction<MeshTestSubFlow$MeshTestSubFlowResult> {
    public final SetupFlow setupFlow;

    SetupFlow$54(SetupFlow flow, UiFlow uiFlow) {
        super(uiFlow);
        this.setupFlow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, MeshTestSubFlow$MeshTestSubFlowResult meshTestResult) {
        if (meshTestResult == MeshTestSubFlow$MeshTestSubFlowResult.SUCCESSFUL) {
            this.setupFlow.execute(SetupFlow$Step.AP_READY);
        } else if (meshTestResult == MeshTestSubFlow$MeshTestSubFlowResult.SKIP) {
            this.setupFlow.execute(SetupFlow$Step.AP_READY);
        }
    }
}
