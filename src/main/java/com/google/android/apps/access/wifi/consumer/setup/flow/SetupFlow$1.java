/*
 * Asks the user, through the flow's user interface, to pick one of the owner's groups, then stores
 * the pick in shared setup state and advances the flow. The next step depends on whether the AP is
 * being added to an existing group or a new one is being created.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.analytics.SetupFlowGroupType;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

import unnamed.Group;

/**
 * UserAction to prompt user to select a group.
 */
class SetupFlow$1 extends UserAction<Group> {

  /**
   * Owning flow; the callbacks read its setup state and user interface and start the next step
   * through its execute method.
   */
  public final SetupFlow setupFlow;

  SetupFlow$1(SetupFlow setupFlow, String name) {
    super(name);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    this.setupFlow.userInterface.chooseGroup(this.setupFlow.getOwnerGroupList(), this);
  }

  @Override
  protected void onComplete(Group group) {
    // Written before branching, so whichever step starts next finds the chosen group in setup
    // state.
    this.setupFlow.setupState.group = group;
    // An existing group is tagged EXISTING and goes straight to background mesh enabling;
    // otherwise it is tagged NEW and location settings are checked.
    if (this.setupFlow.addingApToExistingGroup()) {
      this.setupFlow.setGroupTypeDimension(SetupFlowGroupType.EXISTING);
      this.setupFlow.execute(SetupFlow$Step.BACKGROUND_START_ENABLE_MESH);
      return;
    }
    this.setupFlow.setGroupTypeDimension(SetupFlowGroupType.NEW);
    this.setupFlow.execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
  }
}
