/*
 * User step that asks the user to check a wired leaf after a failed join; completing it retries
 * JOIN_GROUP.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

class SetupFlow$35
  extends UserAction<Void>
{
  public final SetupFlow setupFlow;
  
  SetupFlow$35(SetupFlow setupFlow, String name)
  {
    super(name);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void executeAction()
  {
    // The UI completes this action once the user has checked the wiring.
    this.setupFlow.userInterface.checkWiredLeaf(this);
  }
  
  @Override
  public void onComplete(Void result)
  {
    this.setupFlow.execute(SetupFlow$Step.JOIN_GROUP);
  }
}
