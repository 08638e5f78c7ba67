/*
 * Runs the encouraged update for the group and passes each progress report to the UI as a title
 * and formatted description. A report that includes a reboot sets hasQueuedEncouragedUpdateReboot
 * in the shared setup state. Nothing in this class clears the flag, so one reboot report keeps it
 * true.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.api.services.accesspoints.v2.AccessPoints;

class SetupFlow$44 extends EncouragedUpdateAction {
   final SetupFlow setupFlow;

   SetupFlow$44(final SetupFlow setupFlow, final AccessPoints accessPoints, final String groupId, final GroupListManager groupListManager, final long startTime, final Resources resources, final boolean hasQueuedReboot) {
      super(accessPoints, groupId, groupListManager, startTime, resources, hasQueuedReboot);
      this.setupFlow = setupFlow;
   }

   /**
    * DONE follows whatever the outcome or the returned string.
    */
   @Override
   protected void onComplete(final boolean success, final String result) {
      this.setupFlow.execute(SetupFlow$Step.DONE);
   }

   @Override
   protected void reportProgress(final String title, final String formattedDescription, final boolean hasReboot) {
      if (hasReboot) {
         this.setupFlow.setupState.hasQueuedEncouragedUpdateReboot = true;
      }
      // The UI is updated for every report, whether or not it includes a reboot.
      this.setupFlow.userInterface.encouragedUpdate(title, formattedDescription);
   }
}
