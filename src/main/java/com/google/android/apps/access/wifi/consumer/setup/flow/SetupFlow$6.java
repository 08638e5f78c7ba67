/*
 * Turns Bluetooth on, then proceeds to discovering access points. The success flag is ignored, so
 * discovery starts even if enabling Bluetooth failed.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.setup.actions.local.EnableBluetoothAction;

  /**
   * Completion callback that moves setup to {@link Step#DISCOVER_APS}.
   */
  class SetupFlow$6 extends EnableBluetoothAction {
    public final SetupFlow setupFlow;

    SetupFlow$6(SetupFlow setupFlow, Context context) {
      super(context);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Void unused) {
      setupFlow.execute(SetupFlow$Step.DISCOVER_APS);
    }
  }
