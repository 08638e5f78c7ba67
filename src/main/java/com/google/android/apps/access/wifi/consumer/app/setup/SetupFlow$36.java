/*
 * Reacts to writing the user's SSID and password to the group. Success moves setup to
 * CONNECT_TO_USER_NETWORK. Failure shows the setup_no_connection error instead of calling
 * setupFailed, so no further step is started from here.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.api.services.accesspoints.v2.AccessPoints;

class SetupFlow$36 extends SetSsidPskAction {
   final SetupFlow setupFlow;

   SetupFlow$36(final SetupFlow setupFlow, final Context context, final String userSsid, final String userPsk, final String groupId, final AccessPoints accessPoints) {
      super(context, userSsid, userPsk, groupId, accessPoints);
      this.setupFlow = setupFlow;
   }

   @Override
   protected void onComplete(final boolean success, final Void result) {
      if (success) {
         this.setupFlow.execute(SetupFlow$Step.CONNECT_TO_USER_NETWORK);
         return;
      }
      this.setupFlow.showUserError(R$string.setup_no_connection);
   }
}
