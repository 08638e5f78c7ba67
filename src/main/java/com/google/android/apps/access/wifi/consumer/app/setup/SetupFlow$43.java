package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$43 extends SetupActions$UserAction<Boolean> {
   final SetupFlow this$0;

   SetupFlow$43(final SetupFlow this$0, final String s) {
      super(s);
      this.this$0 = this$0;
   }

   @Override
   protected void executeAction() {
      this.this$0.userInterface.summary(this.this$0.setupState.group, this.this$0.setupState.userSsid, this.this$0.setupState.userPsk, this);
   }

   @Override
   protected void onComplete(final Boolean b) {
      if (b) {
         this.this$0.setupState.remainingApCount++;
         this.this$0.execute(SetupFlow$Step.START);
         return;
      }
      if (this.this$0.shouldApplyEncouragedUpdate()) {
         this.this$0.execute(SetupFlow$Step.ENCOURAGED_UPDATE);
         return;
      }
      this.this$0.execute(SetupFlow$Step.DONE);
   }
}
