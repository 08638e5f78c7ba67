/*
 * Asks the user interface whether to use Bluetooth, then moves the setup flow to ENABLE_BLUETOOTH
 * on a true answer or to DISCOVER_APS otherwise.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$5 extends SetupActions$UserAction<Boolean> {
    final SetupFlow setupFlow;

    SetupFlow$5(SetupFlow setupFlow, String actionName) {
        super(actionName);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
        // This action is passed as the callback, so the interface's answer arrives in onComplete.
        this.setupFlow.userInterface.requestBluetooth(this);
    }

    @Override
    public void onComplete(Boolean result) {
        if (result.booleanValue()) {
            this.setupFlow.execute(SetupFlow$Step.ENABLE_BLUETOOTH);
        } else {
            this.setupFlow.execute(SetupFlow$Step.DISCOVER_APS);
        }
    }
}
