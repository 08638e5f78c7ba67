/*
 * Lets the user pick from the access points stored in the setup state, records the pick as the
 * chosen AP and continues at PARSE_HARDWARE_TYPE.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class SetupFlow$9 extends SetupActions$UserAction<SetupFlow$AvailableAp> {
    final SetupFlow setupFlow;

    SetupFlow$9(SetupFlow setupFlow, String actionName) {
        super(actionName);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
        // The last argument is true only when no AP is being added to an existing group.
        this.setupFlow.userInterface.chooseAp(this.setupFlow.setupState.availabeAps, this, !this.setupFlow.addingApToExistingGroup());
    }

    @Override
    public void onComplete(SetupFlow$AvailableAp result) {
        this.setupFlow.setupState.chosenAp = result;
        this.setupFlow.execute(SetupFlow$Step.PARSE_HARDWARE_TYPE);
    }
}
