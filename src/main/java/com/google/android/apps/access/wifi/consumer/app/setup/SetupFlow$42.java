/*
 * Asks the user how many additional APs to set up, passing the number of bundled SSIDs found
 * earlier. The answer is added to remainingApCount, and the flow continues to AP_READY.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$42 extends SetupActions$UserAction<Integer> {
   final SetupFlow setupFlow;

   SetupFlow$42(final SetupFlow setupFlow, final String actionName) {
      super(actionName);
      this.setupFlow = setupFlow;
   }

   /**
    * The stored SSID-to-PSK map size is passed as the bundled count.
    */
   @Override
   protected void executeAction() {
      this.setupFlow.userInterface.chooseAdditionalApCount(this, this.setupFlow.application.getSetupSsidToPskMap().size());
   }

   @Override
   protected void onComplete(final Integer result) {
      // Example: 1 remaining plus an answer of 2 gives 3.
      this.setupFlow.setupState.remainingApCount += result;
      this.setupFlow.execute(SetupFlow$Step.AP_READY);
   }
}
