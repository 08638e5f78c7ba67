package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.api.services.accesspoints.v2.AccessPoints;

class SetupFlow$36 extends SetSsidPskAction {
   final SetupFlow setupFlow;

   SetupFlow$36(final SetupFlow setupFlow, final Context context, final String s, final String s2, final String s3, final AccessPoints accessPoints) {
      super(context, s, s2, s3, accessPoints);
      this.setupFlow = setupFlow;
   }

   @Override
   protected void onComplete(final boolean b, final Void void1) {
      if (b) {
         this.setupFlow.execute(SetupFlow$Step.CONNECT_TO_USER_NETWORK);
         return;
      }
      this.setupFlow.showUserError(R$string.setup_no_connection);
   }
}
