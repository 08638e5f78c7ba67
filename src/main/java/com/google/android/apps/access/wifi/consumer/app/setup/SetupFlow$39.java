/*
 * Chooses the next step once the AP reports that setup is complete. An AP added to an existing
 * group goes to the mesh test. For a new group, the group looked up by setupGroupId decides: if
 * leaf setup is supported, the flow checks for bundled APs, otherwise it goes straight to
 * AP_READY. Failure ends setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

class SetupFlow$39 extends CheckApSetupCompleted {
   final SetupFlow setupFlow;
   /**
    * Used only for the leaf-setup lookup after success; it is kept apart from the group id passed
    * to the check itself.
    */
   final String setupGroupId;

   SetupFlow$39(final SetupFlow setupFlow, final String accessPointId, final String groupId, final GroupListManager groupListManager, final String setupGroupId) {
      super(accessPointId, groupId, groupListManager);
      this.setupFlow = setupFlow;
      this.setupGroupId = setupGroupId;
   }

   @Override
   protected void onComplete(final boolean success, final Void result) {
      if (success) {
         if (this.setupFlow.addingApToExistingGroup()) {
            this.setupFlow.execute(SetupFlow$Step.MESH_TEST_FLOW);
            return;
         }
         if (!GroupHelper.isLeafSetupSupported(this.setupFlow.groupListManager.getGroupById(this.setupGroupId))) {
            this.setupFlow.execute(SetupFlow$Step.AP_READY);
            return;
         }
         this.setupFlow.execute(SetupFlow$Step.CHECK_FOR_BUNDLED_APS);
         return;
      }
      this.setupFlow.setupFailed();
   }
}
