/*
 * Asks the cloud which OOBE flow the AP should use and branches on the returned string. The Vorlon
 * value starts with VORLON_GET_REGISTRATION_INFO, and the background Vorlon value starts with
 * CREATE_DRAFT_ACCESSPOINT. Anything else falls back to the Weave ticket path.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.CheckOobeFlowAction;
import com.google.api.services.accesspoints.v2.AccessPoints;

class SetupFlow$41
  extends CheckOobeFlowAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$41(SetupFlow setupFlow, String groupId, String apId, String apModel, AccessPoints accessPoints, Context context)
  {
    super(groupId, apId, apModel, accessPoints, context);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, String oobeFlow)
  {
    // success is not consulted. Calling equals on the literal means a null oobeFlow matches
    // neither constant without throwing, so a null or unknown value takes the Weave path.
    if ("OOBE_FLOW_USE_VORLON_OOBE".equals(oobeFlow)) {
      this.setupFlow.execute(SetupFlow$Step.VORLON_GET_REGISTRATION_INFO);
    } else if ("OOBE_FLOW_USE_BACKGROUND_VORLON_OOBE".equals(oobeFlow)) {
      this.setupFlow.execute(SetupFlow$Step.CREATE_DRAFT_ACCESSPOINT);
    } else {
      this.setupFlow.execute(SetupFlow$Step.WEAVE_CREATE_REGISTRATION_TICKET);
    }
  }
}
