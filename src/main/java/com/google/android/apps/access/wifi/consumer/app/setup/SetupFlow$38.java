package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.RoomData;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentResponse;

class SetupFlow$38 extends UpdateApRoomTypeAction {
   final SetupFlow this$0;

   SetupFlow$38(final SetupFlow this$0, final AccessPoints accessPoints, final String s, final RoomData roomData) {
      super(accessPoints, s, roomData);
      this.this$0 = this$0;
   }

   @Override
   protected void onComplete(final boolean b, final UpdateRoomAssignmentResponse updateRoomAssignmentResponse) {
      if (b) {
         this.this$0.execute(SetupFlow$Step.WAIT_FOR_AP_SETUP_COMPLETION);
         return;
      }
      this.this$0.setupFailed();
   }
}
