package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$46 extends SetupActions$UserAction<Void> {
  final SetupFlow this$0;
  
  final int val$resId;
  
  final SetupFlow$Step val$nextStep;
  
  SetupFlow$46(SetupFlow this$0, String s, int resId, SetupFlow$Step nextStep) {
    super(s);
    this.this$0 = this$0;
    this.val$resId = resId;
    this.val$nextStep = nextStep;
  }
  
  @Override
  protected void executeAction() {
    this.this$0.userInterface.displayError(val$resId, this);
  }
  
  @Override
  public void onComplete(Void v) {
    this.this$0.execute(val$nextStep);
  }
}
