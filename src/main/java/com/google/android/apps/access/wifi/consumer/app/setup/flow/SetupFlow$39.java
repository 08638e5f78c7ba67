/*
 * User step that asks for the network PSK, stores it in setupState.userPsk, and continues to
 * USER_TURN_ON_CLOUD_SERVICES.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

class SetupFlow$39
  extends UserAction<String>
{
  public final SetupFlow setupFlow;
  
  SetupFlow$39(SetupFlow setupFlow, String name)
  {
    super(name);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void executeAction()
  {
    // The UI completes this action with the entered PSK, which SetupFlow$38's SSID is paired with.
    this.setupFlow.userInterface.getPsk(this);
  }
  
  @Override
  public void onComplete(String userPsk)
  {
    this.setupFlow.setupState.userPsk = userPsk;
    this.setupFlow.execute(SetupFlow$Step.USER_TURN_ON_CLOUD_SERVICES);
  }
}
