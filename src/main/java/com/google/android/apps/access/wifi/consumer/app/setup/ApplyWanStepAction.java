/*
 * Applies the user's WAN settings through the AP connector, then either returns to
 * GET_GROOT_ONLINE or ends setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.apconnection.ApConnector;

class ApplyWanStepAction extends ApplyWanSettingsAction {

    final SetupFlow flow;

    ApplyWanStepAction(SetupFlow flow, SetupUi.WanSettings wanSettings, ApConnector connector) {
      super(wanSettings, connector);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, Void result) {
      // On success the wait flag is raised before GET_GROOT_ONLINE, as on the other paths that go
      // back there after a WAN change.
      if (succeeded) {
        flow.setupState.shouldWaitForApOnline = true;
        flow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
      } else {
        flow.setupFailed();
      }
    }
  }
