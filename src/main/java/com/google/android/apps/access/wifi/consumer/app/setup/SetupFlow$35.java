package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.AccessPoints;

/**
 * 243: A failed call or a null or empty list still continues to USER_CHOOSE_ADDITIONAL_AP_COUNT
 * without changing anything.
 */
class SetupFlow$35 extends UpdatePrivacySettingsAction {
   /**
    * 265: The stored SSID-to-PSK map size is passed as the bundled count.
    */
   final SetupFlow setupFlow;

   /**
    * 320: DONE follows whatever the outcome or the returned string.
    */
   SetupFlow$35(final SetupFlow setupFlow, final AccessPoints accessPoints, final String s, final boolean b, final boolean b2) {
      // 349: This is a terminal step; finishing it starts no further step.
      super(accessPoints, s, b, b2);
      // 356: Shows the error resource, then runs the step fixed at construction once the user
      // action completes.
      this.setupFlow = setupFlow;
   }

   @Override
   protected void onComplete(final boolean b, final Void void1) {
      if (b) {
         NewGroupPrivacySettingsHelper.onPrivacyOptInsSuccessfullySaved(this.setupFlow.context);
      }
      else {
         Logger.w("Couldn't save privacy settings. Will be retried on next app startup.");
      }
      this.setupFlow.execute(SetupFlow$Step.SET_SSID_PSK);
   }
}
