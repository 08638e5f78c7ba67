package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.ExecuteSubFlowAction;

/**
 * Runs the mesh test as a nested flow.
 */
class SetupFlow$54 extends ExecuteSubFlowAction<MeshTestSubFlow$MeshTestSubFlowResult> {
    public final SetupFlow this$0;

    SetupFlow$54(SetupFlow flow, UiFlow uiFlow) {
        this.this$0 = flow;
        super(uiFlow);
    }

    @Override
    protected void onComplete(boolean succeeded, MeshTestSubFlow$MeshTestSubFlowResult meshTestResult) {
        if (meshTestResult == MeshTestSubFlow$MeshTestSubFlowResult.SUCCESSFUL) {
            this.this$0.execute(SetupFlow$Step.AP_READY);
        } else if (meshTestResult == MeshTestSubFlow$MeshTestSubFlowResult.SKIP) {
            this.this$0.execute(SetupFlow$Step.AP_READY);
        }
    }
}
