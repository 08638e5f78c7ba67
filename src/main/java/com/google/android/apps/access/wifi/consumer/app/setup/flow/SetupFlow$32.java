/*
 * Joins the new AP to the group described by NewApConfiguration and routes on the result. Success
 * moves on to fetch the user's PSK. A failure on a wired leaf sends the user to check the wiring,
 * and any other failure records the configuration error for display.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.NewApConfiguration;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.JoinGroupAction;
import com.google.android.libraries.access.apconnection.ApConnector;

class SetupFlow$32
  extends JoinGroupAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$32(SetupFlow setupFlow, NewApConfiguration configuration, ApConnector apConnector)
  {
    super(configuration, apConnector);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, Integer configurationError)
  {
    if (success)
    {
      this.setupFlow.execute(SetupFlow$Step.FETCH_USER_PSK);
      return;
    }
    // The wired-leaf case is checked before the generic error and leaves groupConfigurationError
    // untouched.
    if (this.setupFlow.setupState.isWiredLeafSetup)
    {
      this.setupFlow.execute(SetupFlow$Step.USER_CHECK_WIRED_LEAF);
      return;
    }
    // The error is stored in the shared setupState so that the error screen in SetupFlow$34 can
    // read it; that screen and the wired check in SetupFlow$35 both loop back to JOIN_GROUP.
    this.setupFlow.setupState.groupConfigurationError = configurationError;
    this.setupFlow.execute(SetupFlow$Step.USER_GROUP_CONFIGURATION_ERROR);
  }
}
