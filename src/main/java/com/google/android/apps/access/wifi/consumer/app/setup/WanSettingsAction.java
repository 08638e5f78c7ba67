/*
 * Shows the WAN settings form, seeded with the PPPoE status, the PPPoE choice and earlier
 * settings. The submitted settings replace the stored ones and are then applied.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class WanSettingsAction extends SetupActions.UserAction<SetupUi.WanSettings> {

    final SetupFlow flow;

    WanSettingsAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.getWanSettings(this, flow.setupState.pppoeStatus,
          flow.setupState.usePppoe, flow.setupState.wanSettings);
    }

    @Override
    protected void onComplete(SetupUi.WanSettings wanSettings) {
      // Reset so the invalid-credentials state from CheckWanStatusAction does not show on the next
      // visit unless that check sets it again.
      flow.setupState.pppoeStatus = 0;
      flow.setupState.wanSettings = wanSettings;
      flow.execute(SetupFlow$Step.APPLY_WAN_SETTINGS);
    }
  }
