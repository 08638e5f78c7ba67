package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.apconnection.ApConnector;

import unnamed.EventBuilder;

class SetupFlow$34 extends RegisterAction {
   final SetupFlow this$0;

   SetupFlow$34(final SetupFlow this$0, final String s, final String s2, final ApConnector apConnector) {
      super(s, s2, apConnector);
      this.this$0 = this$0;
   }

   @Override
   protected void onComplete(final boolean b, final Void void1) {
      if (b) {
         this.this$0.setupState.needsActiveApConnection = false;
         // Metric 5 carries the number of failed AP setup attempts.
         analyticsHelper.sendEvent$51666RRD5TJMURR7DHIIUOBECHP6UQB45TJMQSPFC5N62R3PEHKM6SPF91KN8GJLD5M68PBIECI4ATJ5DPQ44TB9DHI6ASHR55B0____0((EventBuilder)new EventBuilder<>('\0').setCategory("Setup").setAction("AP Setup Success").setMetric(5, this.this$0.getApSetupFailedCount()));
         this.this$0.setupState.completedApCount++;
         this.this$0.setupState.remainingApCount--;
         if (this.this$0.addingApToExistingGroup()) {
            this.this$0.execute(SetupFlow$Step.CONNECT_TO_USER_NETWORK);
            return;
         }
         this.this$0.execute(SetupFlow$Step.SAVE_PRIVACY_SETTINGS);
         return;
      }
      this.this$0.setupFailed();
   }
}
