/*
 * Records in the shared setup state whether the phone joined the user's Wi-Fi network. It then
 * continues to UPDATE_ROOM_TYPE on success, or ends setup through setupFailed.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.network.WifiConnectionManager;

class SetupFlow$37 extends ConnectToWifiAction {
   final SetupFlow setupFlow;

   SetupFlow$37(final SetupFlow setupFlow, final String ssid, final String psk, final WifiConnectionManager wifiConnectionManager) {
      super(ssid, psk, wifiConnectionManager);
      this.setupFlow = setupFlow;
   }

   @Override
   protected void onComplete(final boolean connectedToUserNetwork, final Void result) {
      // The outcome is stored before branching, so later code can read it even after setup has
      // failed.
      this.setupFlow.setupState.connectedToUserNetwork = connectedToUserNetwork;
      if (connectedToUserNetwork) {
         this.setupFlow.execute(SetupFlow$Step.UPDATE_ROOM_TYPE);
         return;
      }
      this.setupFlow.setupFailed();
   }
}
