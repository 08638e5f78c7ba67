/*
 * Runs a mesh-test sub-flow. When it ends, this records the setup event and moves to the
 * access-point-ready step.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.ExecuteSubFlowAction;

  /**
   * Completion callback that moves setup to {@link Step#AP_READY}.
   */
  class SetupFlow$54 extends ExecuteSubFlowAction<MeshTestSubFlow.MeshTestSubFlowResult>
  {
    public final SetupFlow setupFlow;

    SetupFlow$54(SetupFlow setupFlow, UiFlow subFlow) 
    {
      super(subFlow);
      this.setupFlow = setupFlow;
    }

    @Override
    protected  void onComplete(boolean success, MeshTestSubFlow.MeshTestSubFlowResult result) {
      // The event is recorded before the result is examined, so it is logged for every outcome.
      setupFlow.primes.a(SetupFlow.EVENT_NAME_OOBE);
      // SUCCESSFUL and SKIP both lead to AP_READY; any other result, including null, executes no
      // step here.
      if (result == MeshTestSubFlow.MeshTestSubFlowResult.SUCCESSFUL) {
        setupFlow.execute(SetupFlow$Step.AP_READY);
      } else if (result == MeshTestSubFlow.MeshTestSubFlowResult.SKIP) {
        setupFlow.execute(SetupFlow$Step.AP_READY);
      }
    }
  }
