package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.api.services.accesspoints.v2.AccessPoints;

class SetupFlow$44 extends EncouragedUpdateAction {
   final SetupFlow setupFlow;

   SetupFlow$44(final SetupFlow setupFlow, final AccessPoints accessPoints, final String s, final GroupListManager groupListManager, final long n, final Resources resources, final boolean b) {
      super(accessPoints, s, groupListManager, n, resources, b);
      this.setupFlow = setupFlow;
   }

   /**
    * DONE follows whatever the outcome or the returned string.
    */
   @Override
   protected void onComplete(final boolean b, final String s) {
      this.setupFlow.execute(SetupFlow$Step.DONE);
   }

   @Override
   protected void reportProgress(final String s, final String s2, final boolean b) {
      if (b) {
         this.setupFlow.setupState.hasQueuedEncouragedUpdateReboot = true;
      }
      this.setupFlow.userInterface.encouragedUpdate(s, s2);
   }
}
