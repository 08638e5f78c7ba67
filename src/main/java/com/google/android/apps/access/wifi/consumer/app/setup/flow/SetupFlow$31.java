/*
 * Runs the TPM identity check for the AP and then routes the flow. It goes to JOIN_GROUP when the
 * AP is being added to an existing group, and to USER_CHOOSE_AP_LOCATION otherwise.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.TpmCheckAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.security.LocalIdentityHelper;

import unnamed.AppLogger;

class SetupFlow$31
  extends TpmCheckAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$31(SetupFlow setupFlow, ApConnector apConnector, LocalIdentityHelper localIdentityHelper, String apId)
  {
    super(apConnector, localIdentityHelper, apId);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, Void result)
  {
    // An unverified identity is logged but does not stop setup; the routing below runs either way.
    if (!success) {
      AppLogger.logError(null, "Couldn't verify identity");
    }
    // Existing-group setups skip the location choice at this point; SetupFlow$37 branches on the
    // same check after a location is chosen.
    if (this.setupFlow.addingApToExistingGroup())
    {
      this.setupFlow.execute(SetupFlow$Step.JOIN_GROUP);
      return;
    }
    this.setupFlow.execute(SetupFlow$Step.USER_CHOOSE_AP_LOCATION);
  }
}
