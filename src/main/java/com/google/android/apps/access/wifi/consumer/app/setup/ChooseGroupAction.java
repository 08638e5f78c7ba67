/*
 * Shows the owner's group list and stores the chosen group. It records a group type label and then
 * starts mesh in the background for an existing group, or checks location settings for a new one.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.api.services.accesspoints.v2.model.Group;

class ChooseGroupAction extends SetupActions.UserAction<Group> {

    final SetupFlow flow;

    ChooseGroupAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      flow.userInterface.chooseGroup(flow.getOwnerGroupList(), this);
    }

    @Override
    protected void onComplete(Group chosenGroup) {
      // The group is stored before addingApToExistingGroup is checked and the label is set.
      flow.setupState.group = chosenGroup;
      if (flow.addingApToExistingGroup()) {
        flow.setGroupTypeDimension("Existing Group");
        flow.execute(SetupFlow$Step.BACKGROUND_START_ENABLE_MESH);
      } else {
        flow.setGroupTypeDimension("New Group");
        flow.execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
      }
    }
  }
