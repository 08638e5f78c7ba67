package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$46 extends SetupActions$UserAction<Void> {
  final SetupFlow setupFlow;
  
  final int resId;
  
  final SetupFlow$Step nextStep;
  
  SetupFlow$46(SetupFlow setupFlow, String actionName, int resId, SetupFlow$Step nextStep) {
    super(actionName);
    this.setupFlow = setupFlow;
    this.resId = resId;
    this.nextStep = nextStep;
  }
  
  // Shows the error resource, then runs the step fixed at construction once the user
  // action completes.
  @Override
  protected void executeAction() {
    this.setupFlow.userInterface.displayError(resId, this);
  }
  
  @Override
  public void onComplete(Void v) {
    this.setupFlow.execute(nextStep);
  }
}
