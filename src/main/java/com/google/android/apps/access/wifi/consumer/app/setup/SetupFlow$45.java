package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$45 extends SetupActions$UserAction<Void> {
   final SetupFlow setupFlow;

   SetupFlow$45(final SetupFlow setupFlow, final String actionName) {
      super(actionName);
      this.setupFlow = setupFlow;
   }

   @Override
   protected void executeAction() {
      this.setupFlow.userInterface.contactSupport();
   }

   // This is a terminal step; finishing it starts no further step.
   @Override
   protected void onComplete(final Void result) {
   }
}
