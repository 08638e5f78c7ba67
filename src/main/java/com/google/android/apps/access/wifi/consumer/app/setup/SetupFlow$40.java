package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$40 extends ExecuteSubFlowAction<MeshTestSubFlow$MeshTestSubFlowResult> {
   final SetupFlow this$0;

   SetupFlow$40(final SetupFlow this$0, final UiFlow uiFlow) {
      super(uiFlow);
      this.this$0 = this$0;
   }

   @Override
   protected void onComplete(final boolean b, final MeshTestSubFlow$MeshTestSubFlowResult meshTestSubFlowResult) {
      if (meshTestSubFlowResult == MeshTestSubFlow$MeshTestSubFlowResult.SUCCESSFUL) {
         this.this$0.execute(SetupFlow$Step.AP_READY);
         return;
      }
      if (meshTestSubFlowResult == MeshTestSubFlow$MeshTestSubFlowResult.SKIP) {
         this.this$0.execute(SetupFlow$Step.AP_READY);
      }
   }
}
