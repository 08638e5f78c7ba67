/*
 * Handles the result of registering a newly set up access point. On success it clears the need for
 * a direct AP connection, logs a success event, moves one AP from remaining to completed, and
 * advances the flow. Any failure ends setup through setupFailed.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.apconnection.ApConnector;

import unnamed.EventBuilder;

class SetupFlow$34 extends RegisterAction {
   final SetupFlow setupFlow;

   SetupFlow$34(final SetupFlow setupFlow, final String registrationTicket, final String newApId, final ApConnector apConnector) {
      super(registrationTicket, newApId, apConnector);
      this.setupFlow = setupFlow;
   }

   @Override
   protected void onComplete(final boolean success, final Void result) {
      if (success) {
         this.setupFlow.setupState.needsActiveApConnection = false;
         // Metric 5 carries the number of failed AP setup attempts.
         analyticsHelper.sendEvent((EventBuilder)new EventBuilder<>('\0').setCategory("Setup").setAction("AP Setup Success").setMetric(5, this.setupFlow.getApSetupFailedCount()));
         // Example: with 0 completed and 2 remaining, these two lines leave 1 completed and 1
         // remaining.
         this.setupFlow.setupState.completedApCount++;
         this.setupFlow.setupState.remainingApCount--;
         // An AP joining an existing group skips saving privacy settings and goes straight to the
         // user network.
         if (this.setupFlow.addingApToExistingGroup()) {
            this.setupFlow.execute(SetupFlow$Step.CONNECT_TO_USER_NETWORK);
            return;
         }
         this.setupFlow.execute(SetupFlow$Step.SAVE_PRIVACY_SETTINGS);
         return;
      }
      this.setupFlow.setupFailed();
   }
}
