/*
 * User step that shows the group configuration error saved by the join step and, when it
 * completes, retries JOIN_GROUP.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;

class SetupFlow$34
  extends UserAction<Void>
{
  public final SetupFlow setupFlow;
  
  SetupFlow$34(SetupFlow setupFlow, String name)
  {
    super(name);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void executeAction()
  {
    // Reads the error code that SetupFlow$32 stored in setupState before it routed here.
    this.setupFlow.userInterface.groupConfigurationError(this, this.setupFlow.setupState.groupConfigurationError);
  }
  
  @Override
  protected void onComplete(Void result)
  {
    this.setupFlow.execute(SetupFlow$Step.JOIN_GROUP);
  }
}
