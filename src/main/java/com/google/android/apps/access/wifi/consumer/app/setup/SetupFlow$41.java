package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.HardwareBundleSetupInfo;

import java.util.List;

class SetupFlow$41 extends CheckBundledApInfoAction {
   final SetupFlow this$0;

   SetupFlow$41(final SetupFlow this$0, final AccessPoints accessPoints, final String s) {
      super(accessPoints, s);
      this.this$0 = this$0;
   }

   @Override
   protected void onComplete(final boolean b, final List<HardwareBundleSetupInfo> list) {
      if (b && list != null && !list.isEmpty()) {
         for (final HardwareBundleSetupInfo hardwareBundleSetupInfo : list) {
            this.this$0.application.updateSetupSsidToPskMap(hardwareBundleSetupInfo.getSsid(), hardwareBundleSetupInfo.getPsk());
            this.this$0.setupState.tripletFlow = true;
         }
      }
      this.this$0.execute(SetupFlow$Step.USER_CHOOSE_ADDITIONAL_AP_COUNT);
   }
}
