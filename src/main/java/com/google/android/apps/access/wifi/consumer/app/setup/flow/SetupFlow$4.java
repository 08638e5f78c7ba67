/*
 * Acts as a location gate before Bluetooth. It checks the coarse location permission first and
 * then whether the location service for scanning is on, and it prompts the user to fix the first
 * one that is missing. When the UI completes the action after a prompt, the flag is still false,
 * so CHECK_LOCATION_SETTINGS runs again. Only a pass with both conditions met moves on to
 * USER_REQUEST_BLUETOOTH.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.support.v4.content.ContextCompat;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.android.apps.access.wifi.consumer.app.setup.util.SetupUtilities;

class SetupFlow$4
  extends UserAction<Void>
{
  public final SetupFlow setupFlow;
  /**
   * Set only when both checks pass inside executeAction; onComplete uses it to tell a real pass
   * from a completion that follows a prompt.
   */
  public boolean hasPassedLocationChecks = false;
  
  SetupFlow$4(SetupFlow setupFlow, String name)
  {
    super(name);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void executeAction()
  {
    // 0 is PackageManager.PERMISSION_GRANTED, so any other value means the permission is missing.
    if (ContextCompat.checkSelfPermission(this.setupFlow.context, "android.permission.ACCESS_COARSE_LOCATION") != 0)
    {
      this.setupFlow.userInterface.requestLocationPermission(this);
      return;
    }
    if (!SetupUtilities.isLocationServiceForScanEnabled(this.setupFlow.context))
    {
      this.setupFlow.userInterface.enableLocationService(this);
      return;
    }
    this.hasPassedLocationChecks = true;
    complete(null);
  }
  
  @Override
  public void onComplete(Void result)
  {
    if (this.hasPassedLocationChecks)
    {
      this.setupFlow.execute(SetupFlow$Step.USER_REQUEST_BLUETOOTH);
      return;
    }
    this.setupFlow.execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
  }
}
