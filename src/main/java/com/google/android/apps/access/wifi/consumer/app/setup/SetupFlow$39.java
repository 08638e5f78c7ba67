package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

class SetupFlow$39 extends CheckApSetupCompleted {
   final SetupFlow this$0;
   final String val$groupId;

   SetupFlow$39(final SetupFlow this$0, final String s, final String s2, final GroupListManager groupListManager, final String val$groupId) {
      super(s, s2, groupListManager);
      this.this$0 = this$0;
      this.val$groupId = val$groupId;
   }

   @Override
   protected void onComplete(final boolean b, final Void void1) {
      if (b) {
         if (this.this$0.addingApToExistingGroup()) {
            this.this$0.execute(SetupFlow$Step.MESH_TEST_FLOW);
            return;
         }
         if (!GroupHelper.isLeafSetupSupported(this.this$0.groupListManager.getGroupById(this.val$groupId))) {
            this.this$0.execute(SetupFlow$Step.AP_READY);
            return;
         }
         this.this$0.execute(SetupFlow$Step.CHECK_FOR_BUNDLED_APS);
         return;
      }
      this.this$0.setupFailed();
   }
}
