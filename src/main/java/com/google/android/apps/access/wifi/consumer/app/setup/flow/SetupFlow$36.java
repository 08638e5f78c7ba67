/*
 * Checks the AP's local status, for a leaf or not, and decides whether a blocking update must run
 * first. A successful check that asks to block goes to USER_WAIT_FOR_BLOCKING_UPDATE. Every other
 * outcome, a failed check included, continues to CHECK_OOBE_FLOW.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.CheckApStatusAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

class SetupFlow$36
  extends CheckApStatusAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$36(SetupFlow setupFlow, ApConnector apConnector, boolean isLeaf)
  {
    super(apConnector, isLeaf);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, ApConnector$LocalApResult result)
  {
    if (success)
    {
      // result is read only when success is true, so a failed check never touches it.
      if (result.shouldBlockForUpdate())
      {
        this.setupFlow.execute(SetupFlow$Step.USER_WAIT_FOR_BLOCKING_UPDATE);
        return;
      }
      this.setupFlow.execute(SetupFlow$Step.CHECK_OOBE_FLOW);
      return;
    }
    this.setupFlow.execute(SetupFlow$Step.CHECK_OOBE_FLOW);
  }
}
