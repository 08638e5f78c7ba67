/*
 * Shows the user the scanned access points and stores the one they pick, then moves setup on to
 * hardware-type parsing.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;

import java.util.ArrayList;

/**
 * User ChooseAp Step.
 *
 */
class ChooseApStep extends UserAction<SetupUi.AvailableAp> {

    ChooseApStep(SetupFlow setupFlow, java.lang.String userActionName) {
        super(userActionName);
        this.setupFlow = setupFlow;
    }

    private final SetupFlow setupFlow;

    @Override
    protected void executeAction() {
        // A new ArrayList copy of setupState.availableAps is passed, so the UI gets its own list;
        // the last flag is true only when the flow is not adding an AP to an existing group.
        setupFlow.userInterface.chooseAp(
            new ArrayList<SetupUi.AvailableAp>(setupFlow.setupState.availableAps),
            this, !setupFlow.addingApToExistingGroup());
    }

    @Override
    public void onComplete(SetupUi.AvailableAp result) {
        // A unit was chosen!
        setupFlow.setupState.chosenAp = result;
        setupFlow.execute(SetupFlow$Step.PARSE_HARDWARE_TYPE);
    }
}
