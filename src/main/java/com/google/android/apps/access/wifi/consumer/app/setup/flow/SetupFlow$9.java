/*
 * Shows the access points that an earlier step stored and lets the user pick one. The pick becomes
 * the chosen access point, and the flow goes on to hardware type parsing.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$AvailableAp;

import java.util.ArrayList;

/**
 * Lets the user choose one of the available access points.
 */
class SetupFlow$9 extends UserAction<SetupUi$AvailableAp> {

    SetupFlow$9(SetupFlow setupFlow, String executionId) {
        super(executionId);
        this.setupFlow = setupFlow;
    }

    /** The setup flow. */
    public final SetupFlow setupFlow;

    @Override
    protected void executeAction() {
        // The interface gets a copy of the stored list. The last argument is true only when the
        // access point is not being added to an existing group.
        setupFlow.userInterface.chooseAp(new ArrayList<SetupUi$AvailableAp>(setupFlow.setupState.availableAps), this, !setupFlow.addingApToExistingGroup());
    }

    @Override
    public void onComplete(SetupUi$AvailableAp selectedAp) {
        setupFlow.setupState.chosenAp = selectedAp;
        setupFlow.execute(SetupFlow$Step.PARSE_HARDWARE_TYPE);
    }
}
