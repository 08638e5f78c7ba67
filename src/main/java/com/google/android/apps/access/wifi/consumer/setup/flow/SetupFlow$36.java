/*
 * Lets the user pick the room for the AP and stores the choice in setupState.roomData. An existing
 * group then goes on to CHECK_LOCATION_SETTINGS, and a new group goes to USER_ENTER_SSID so the
 * network name and key can be collected.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

import unnamed.RoomSelection;

class SetupFlow$36 extends UserAction<RoomSelection> {
    public final SetupFlow setupFlow;

    SetupFlow$36(SetupFlow setupFlow, String name) {
        super(name);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.chooseApLocation(this, null);
    }

    @Override
    protected void onComplete(RoomSelection roomData) {
        this.setupFlow.setupState.roomData = roomData;
        SetupFlow setupFlow = this.setupFlow;
        setupFlow.execute(setupFlow.addingApToExistingGroup() ? SetupFlow$Step.CHECK_LOCATION_SETTINGS : SetupFlow$Step.USER_ENTER_SSID);
    }
}
