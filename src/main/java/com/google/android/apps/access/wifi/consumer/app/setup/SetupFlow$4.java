package com.google.android.apps.access.wifi.consumer.app.setup;

import android.support.v4.content.ContextCompat;

class SetupFlow$4 extends SetupActions$UserAction<Void> {
  final SetupFlow this$0;

  private boolean hasPassedLocationChecks;
  
  SetupFlow$4(SetupFlow this$0, String s) {
    super(s);
    this.this$0 = this$0;
    hasPassedLocationChecks = false;
  }
  
  @Override
  protected void executeAction() {
    if (ContextCompat.checkSelfPermission(this.this$0.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
      this.this$0.userInterface.requestLocationPermission(this);
    } else if (!SetupUtilities.isLocationServiceForScanEnabled(this.this$0.context)) {
      this.this$0.userInterface.enableLocationService(this);
    } else {
      hasPassedLocationChecks = true;
      complete(null);
    } 
  }
  
  // Re-runs the location checks until both permission and location service are available.
  @Override
  public void onComplete(Void v) {
    if (hasPassedLocationChecks) {
      this.this$0.execute(SetupFlow$Step.USER_REQUEST_BLUETOOTH);
    } else {
      this.this$0.execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
    } 
  }
}
