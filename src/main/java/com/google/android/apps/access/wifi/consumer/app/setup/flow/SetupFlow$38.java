/*
 * User step that asks for the new network's SSID, stores it in setupState.userSsid, and moves on
 * to USER_ENTER_PSK.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

class SetupFlow$38
  extends UserAction<String>
{
  public final SetupFlow setupFlow;
  
  SetupFlow$38(SetupFlow setupFlow, String name)
  {
    super(name);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void executeAction()
  {
    // The UI completes this action with the SSID the user entered.
    this.setupFlow.userInterface.getSsid(this);
  }
  
  @Override
  public void onComplete(String userSsid)
  {
    this.setupFlow.setupState.userSsid = userSsid;
    this.setupFlow.execute(SetupFlow$Step.USER_ENTER_PSK);
  }
}
