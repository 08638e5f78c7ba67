/*
 * Saves the auto-tune and statistics opt-ins to the group in the cloud. Success marks the stored
 * opt-ins as saved, while failure is only logged. In both cases the flow continues, to
 * CONNECT_TO_USER_NETWORK for an existing group or to SET_SSID_PSK for a new one.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.UpdatePrivacySettingsAction;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.api.services.accesspoints.v2.AccessPoints;

import unnamed.AppLogger;

class SetupFlow$48
  extends UpdatePrivacySettingsAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$48(SetupFlow setupFlow, AccessPoints accessPoints, String groupId, boolean autoTuneOptIn, boolean statisticsOptIn)
  {
    super(accessPoints, groupId, autoTuneOptIn, statisticsOptIn);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, Void result)
  {
    if (success) {
      // Only success reaches this helper call; the failure branch leaves the locally saved opt-ins
      // unmarked, which the log message ties to a retry at the next app startup.
      NewGroupPrivacySettingsHelper.onPrivacyOptInsSuccessfullySaved(this.setupFlow.context);
    } else {
      AppLogger.logError(null, "Couldn't save privacy settings. Will be retried on next app startup.");
    }
    if (this.setupFlow.addingApToExistingGroup())
    {
      this.setupFlow.execute(SetupFlow$Step.CONNECT_TO_USER_NETWORK);
      return;
    }
    this.setupFlow.execute(SetupFlow$Step.SET_SSID_PSK);
  }
}
