/*
 * Makes sure location access is in place before Bluetooth is requested. The action first asks for
 * the coarse location permission, then for the location service, and it completes by itself only
 * when both are already available. Completion then starts USER_REQUEST_BLUETOOTH, or runs
 * CHECK_LOCATION_SETTINGS again.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.support.v4.content.ContextCompat;

class SetupFlow$4 extends SetupActions$UserAction<Void> {
  final SetupFlow setupFlow;

  private boolean hasPassedLocationChecks;
  
  SetupFlow$4(SetupFlow setupFlow, String actionName) {
    super(actionName);
    this.setupFlow = setupFlow;
    hasPassedLocationChecks = false;
  }
  
  @Override
  protected void executeAction() {
    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is granted. Each
    // prompt receives this action, so the user's answer completes it while the flag is still
    // false.
    if (ContextCompat.checkSelfPermission(this.setupFlow.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
      this.setupFlow.userInterface.requestLocationPermission(this);
    } else if (!SetupUtilities.isLocationServiceForScanEnabled(this.setupFlow.context)) {
      this.setupFlow.userInterface.enableLocationService(this);
    } else {
      hasPassedLocationChecks = true;
      complete(null);
    } 
  }
  
  // Re-runs the location checks until both permission and location service are available.
  @Override
  public void onComplete(Void v) {
    if (hasPassedLocationChecks) {
      this.setupFlow.execute(SetupFlow$Step.USER_REQUEST_BLUETOOTH);
    } else {
      this.setupFlow.execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
    } 
  }
}
