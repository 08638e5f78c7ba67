/*
 * Looks up hardware bundled with the new AP. Each bundled unit's SSID and PSK is stored in the
 * application-wide map, and setupState.tripletFlow is set when at least one entry comes back. The
 * flow then asks the user how many extra APs to set up, and the size of that map sets the bundled
 * count offered.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.HardwareBundleSetupInfo;

import java.util.List;

/**
 * A failed call or a null or empty list still continues to USER_CHOOSE_ADDITIONAL_AP_COUNT
 * without changing anything.
 */
class SetupFlow$41 extends CheckBundledApInfoAction {
   final SetupFlow setupFlow;

   SetupFlow$41(final SetupFlow setupFlow, final AccessPoints accessPoints, final String apId) {
      super(accessPoints, apId);
      this.setupFlow = setupFlow;
   }

   @Override
   protected void onComplete(final boolean success, final List<HardwareBundleSetupInfo> list) {
      if (success && list != null && !list.isEmpty()) {
         for (final HardwareBundleSetupInfo hardwareBundleSetupInfo : list) {
            this.setupFlow.application.updateSetupSsidToPskMap(hardwareBundleSetupInfo.getSsid(), hardwareBundleSetupInfo.getPsk());
            this.setupFlow.setupState.tripletFlow = true;
         }
      }
      this.setupFlow.execute(SetupFlow$Step.USER_CHOOSE_ADDITIONAL_AP_COUNT);
   }
}
