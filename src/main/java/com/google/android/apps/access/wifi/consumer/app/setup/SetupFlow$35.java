/*
 * Continues setup after the new group's privacy opt-ins are sent. A successful save is recorded
 * through the helper, and a failure is only logged. In both cases the flow moves on to
 * SET_SSID_PSK, so a failed save never stops setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.AccessPoints;

class SetupFlow$35 extends UpdatePrivacySettingsAction {
   final SetupFlow setupFlow;

   SetupFlow$35(final SetupFlow setupFlow, final AccessPoints accessPoints, final String newGroupId, final boolean cloudAutoTuneOptIn, final boolean cloudUsageStatsOptIn) {
      super(accessPoints, newGroupId, cloudAutoTuneOptIn, cloudUsageStatsOptIn);
      this.setupFlow = setupFlow;
   }

   @Override
   protected void onComplete(final boolean success, final Void result) {
      if (success) {
         NewGroupPrivacySettingsHelper.onPrivacyOptInsSuccessfullySaved(this.setupFlow.context);
      }
      else {
         Logger.w("Couldn't save privacy settings. Will be retried on next app startup.");
      }
      this.setupFlow.execute(SetupFlow$Step.SET_SSID_PSK);
   }
}
