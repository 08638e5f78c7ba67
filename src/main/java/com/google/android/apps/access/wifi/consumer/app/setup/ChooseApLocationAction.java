/*
 * Asks the user for the AP's room and stores the answer in setup state. Joining an existing group
 * then checks location settings, and a new group goes on to SSID entry.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.api.services.accesspoints.v2.model.RoomData;

class ChooseApLocationAction extends SetupActions.UserAction<RoomData> {

    final SetupFlow flow;

    ChooseApLocationAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.chooseApLocation(this);
    }

    @Override
    protected void onComplete(RoomData response) {
      flow.setupState.roomData = response;
      flow.execute(flow.addingApToExistingGroup()
          ? SetupFlow$Step.CHECK_LOCATION_SETTINGS
          : SetupFlow$Step.USER_ENTER_SSID);
    }
  }
