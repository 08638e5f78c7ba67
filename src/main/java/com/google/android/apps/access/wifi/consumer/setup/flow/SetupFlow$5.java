/*
 * Asks the user through the flow's interface whether to turn Bluetooth on, and routes setup by the
 * answer. executeAction passes this object to requestBluetooth as the callback, which later
 * receives the choice in onComplete.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

  /**
   * Completion callback that moves setup to {@link Step#ENABLE_BLUETOOTH} if the user
   * wished to enable Bluetooth.
   */
  class SetupFlow$5 extends UserAction<Boolean> {
    public final SetupFlow setupFlow;

    SetupFlow$5(SetupFlow setupFlow, String actionName) {
      super(actionName);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
      setupFlow.userInterface.requestBluetooth(this);
    }

    @Override
    public void onComplete(Boolean enableBluetooth) {
      // True goes to enabling Bluetooth; false skips straight to discovering access points.
      if (enableBluetooth.booleanValue()) {
        setupFlow.execute(SetupFlow$Step.ENABLE_BLUETOOTH);
      } else {
        setupFlow.execute(SetupFlow$Step.DISCOVER_APS);
      }
    }
  }
