package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$42 extends SetupActions$UserAction<Integer> {
   final SetupFlow this$0;

   SetupFlow$42(final SetupFlow this$0, final String s) {
      super(s);
      this.this$0 = this$0;
   }

   @Override
   protected void executeAction() {
      this.this$0.userInterface.chooseAdditionalApCount(this, this.this$0.application.getSetupSsidToPskMap().size());
   }

   @Override
   protected void onComplete(final Integer n) {
      this.this$0.setupState.remainingApCount += n;
      this.this$0.execute(SetupFlow$Step.AP_READY);
   }
}
