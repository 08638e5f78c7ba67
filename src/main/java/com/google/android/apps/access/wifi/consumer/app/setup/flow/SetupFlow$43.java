/*
 * Registers the AP using the ticket, AP id and group id. On success it records the AP as
 * completed, sends an analytics success event, and moves to privacy handling:
 * CHECK_PRIVACY_SETTINGS_CHANGED for an existing group and SAVE_PRIVACY_SETTINGS for a new one. A
 * failure ends setup through setupFailed.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.RegisterAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.gms.analytics.HitBuilders$EventBuilder;
import com.google.android.libraries.access.apconnection.ApConnector;

class SetupFlow$43
  extends RegisterAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$43(SetupFlow setupFlow, String registrationTicket, String apId, String groupId, GroupListManager groupListManager, ApConnector apConnector)
  {
    super(registrationTicket, apId, groupId, groupListManager, apConnector);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, Void result)
  {
    if (success)
    {
      // Cleared once registration succeeds, before any counters or routing change.
      this.setupFlow.setupState.needsActiveApConnection = false;
      // Custom metric 5 carries the value of getApSetupFailedCount at the moment of success.
      this.analyticsHelper.sendEvent(new HitBuilders$EventBuilder().setCategory("Setup").setAction("AP Setup Success").setCustomMetric(5, this.setupFlow.getApSetupFailedCount()));
      // The two counters move together. For example, with 0 completed and 2 remaining, one success
      // leaves 1 completed and 1 remaining. The paths in SetupFlow$46 and SetupFlow$47 update them
      // the same way.
      this.setupFlow.setupState.completedApCount = (1 + this.setupFlow.setupState.completedApCount);
      this.setupFlow.setupState.remainingApCount = (-1 + this.setupFlow.setupState.remainingApCount);
      if (this.setupFlow.addingApToExistingGroup())
      {
        this.setupFlow.execute(SetupFlow$Step.CHECK_PRIVACY_SETTINGS_CHANGED);
        return;
      }
      this.setupFlow.execute(SetupFlow$Step.SAVE_PRIVACY_SETTINGS);
      return;
    }
    this.setupFlow.setupFailed();
  }
}
