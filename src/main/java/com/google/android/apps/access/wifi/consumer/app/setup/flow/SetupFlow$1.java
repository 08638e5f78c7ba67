/*
 * A user step in the setup flow that shows the owner's groups for the user to pick from. It stores
 * the picked group in the shared setup state and then routes the flow: adding an AP to an existing
 * group starts enabling mesh in the background, and a new group goes to the location settings
 * check.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.api.services.accesspoints.v2.model.Group;

/**
 * Lets the user choose the group to set up.
 */
/* package */ class SetupFlow$1 extends UserAction<Group> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$1(final SetupFlow setupFlow, final String debugName) {
    super(debugName);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void executeAction() {
    setupFlow.userInterface.chooseGroup(setupFlow.getOwnerGroupList(), this);
  }

  @Override
  protected void onComplete(final Group group) {
    // The group is stored before the branch, so every later step sees it whichever path runs.
    setupFlow.setupState.group = group;
    if (setupFlow.addingApToExistingGroup()) {
      setupFlow.setGroupTypeDimension("Existing Group");
      setupFlow.execute(SetupFlow$Step.BACKGROUND_START_ENABLE_MESH);
    } else {
      setupFlow.setGroupTypeDimension("New Group");
      setupFlow.execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
    }
  }
}
