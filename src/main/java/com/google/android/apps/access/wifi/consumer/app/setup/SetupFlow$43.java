/*
 * Shows the setup summary for the group, SSID and password, and lets the user choose whether to
 * set up another AP.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$43 extends SetupActions$UserAction<Boolean> {
   final SetupFlow setupFlow;

   SetupFlow$43(final SetupFlow setupFlow, final String actionName) {
      super(actionName);
      this.setupFlow = setupFlow;
   }

   @Override
   protected void executeAction() {
      this.setupFlow.userInterface.summary(this.setupFlow.setupState.group, this.setupFlow.setupState.userSsid, this.setupFlow.setupState.userPsk, this);
   }

   @Override
   protected void onComplete(final Boolean result) {
      // Another AP adds one to remainingApCount and restarts the flow at START. Otherwise, an
      // encouraged update runs first when shouldApplyEncouragedUpdate allows it, and setup ends at
      // DONE.
      if (result) {
         this.setupFlow.setupState.remainingApCount++;
         this.setupFlow.execute(SetupFlow$Step.START);
         return;
      }
      if (this.setupFlow.shouldApplyEncouragedUpdate()) {
         this.setupFlow.execute(SetupFlow$Step.ENCOURAGED_UPDATE);
         return;
      }
      this.setupFlow.execute(SetupFlow$Step.DONE);
   }
}
