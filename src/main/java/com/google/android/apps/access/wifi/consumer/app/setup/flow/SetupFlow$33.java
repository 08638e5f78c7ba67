/*
 * Fetches the user network's PSK for the group, stores the SSID and PSK in setupState, and then
 * moves to CHECK_OOBE_FLOW.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.FetchPskAction;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.Group;

class SetupFlow$33
  extends FetchPskAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$33(SetupFlow setupFlow, Group group, AccessPoints accessPoints)
  {
    super(group, accessPoints);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, String userPsk)
  {
    // Both fields are set without looking at success. The SSID is taken from setupState.group, not
    // from the fetch result.
    this.setupFlow.setupState.userSsid = GroupHelper.extractPrivateSsid(this.setupFlow.setupState.group);
    this.setupFlow.setupState.userPsk = userPsk;
    this.setupFlow.execute(SetupFlow$Step.CHECK_OOBE_FLOW);
  }
}
