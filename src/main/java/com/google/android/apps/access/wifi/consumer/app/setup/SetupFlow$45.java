package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$45 extends SetupActions$UserAction<Void> {
   final SetupFlow this$0;

   SetupFlow$45(final SetupFlow this$0, final String s) {
      super(s);
      this.this$0 = this$0;
   }

   @Override
   protected void executeAction() {
      this.this$0.userInterface.contactSupport();
   }

   @Override
   protected void onComplete(final Void void1) {
   }
}
