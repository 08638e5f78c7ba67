/*
 * Continues after the AP's room assignment is sent. Success moves on to
 * WAIT_FOR_AP_SETUP_COMPLETION, and any failure ends setup through setupFailed. Only the success
 * flag decides; the response object is not read.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.RoomData;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentResponse;

class SetupFlow$38 extends UpdateApRoomTypeAction {
   final SetupFlow setupFlow;

   SetupFlow$38(final SetupFlow setupFlow, final AccessPoints accessPoints, final String apId, final RoomData roomData) {
      super(accessPoints, apId, roomData);
      this.setupFlow = setupFlow;
   }

   @Override
   protected void onComplete(final boolean success, final UpdateRoomAssignmentResponse updateRoomAssignmentResponse) {
      if (success) {
         this.setupFlow.execute(SetupFlow$Step.WAIT_FOR_AP_SETUP_COMPLETION);
         return;
      }
      this.setupFlow.setupFailed();
   }
}
