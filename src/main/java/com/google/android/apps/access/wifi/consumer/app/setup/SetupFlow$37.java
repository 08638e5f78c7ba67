package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.network.WifiConnectionManager;

class SetupFlow$37 extends ConnectToWifiAction {
   final SetupFlow this$0;

   SetupFlow$37(final SetupFlow this$0, final String s, final String s2, final WifiConnectionManager wifiConnectionManager) {
      super(s, s2, wifiConnectionManager);
      this.this$0 = this$0;
   }

   @Override
   protected void onComplete(final boolean connectedToUserNetwork, final Void void1) {
      this.this$0.setupState.connectedToUserNetwork = connectedToUserNetwork;
      if (connectedToUserNetwork) {
         this.this$0.execute(SetupFlow$Step.UPDATE_ROOM_TYPE);
         return;
      }
      this.this$0.setupFailed();
   }
}
