/*
 * Runs the mesh test sub-flow and maps its result to the next setup step. Both SUCCESSFUL and SKIP
 * continue to AP_READY, and the success flag is not consulted. Any other result starts no step
 * from here.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$40 extends ExecuteSubFlowAction<MeshTestSubFlow$MeshTestSubFlowResult> {
   final SetupFlow setupFlow;

   SetupFlow$40(final SetupFlow setupFlow, final UiFlow uiFlow) {
      super(uiFlow);
      this.setupFlow = setupFlow;
   }

   @Override
   protected void onComplete(final boolean success, final MeshTestSubFlow$MeshTestSubFlowResult meshTestSubFlowResult) {
      if (meshTestSubFlowResult == MeshTestSubFlow$MeshTestSubFlowResult.SUCCESSFUL) {
         this.setupFlow.execute(SetupFlow$Step.AP_READY);
         return;
      }
      if (meshTestSubFlowResult == MeshTestSubFlow$MeshTestSubFlowResult.SKIP) {
         this.setupFlow.execute(SetupFlow$Step.AP_READY);
      }
   }
}
