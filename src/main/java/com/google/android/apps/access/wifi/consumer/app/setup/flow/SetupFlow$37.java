/*
 * User step for choosing the AP's room. The chosen RoomData is stored in setupState, and the flow
 * then goes to CHECK_LOCATION_SETTINGS for an existing group or to USER_ENTER_SSID for a new one.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.api.services.accesspoints.v2.model.RoomData;

class SetupFlow$37
  extends UserAction<RoomData>
{
  public final SetupFlow setupFlow;
  
  SetupFlow$37(SetupFlow setupFlow, String name)
  {
    super(name);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void executeAction()
  {
    this.setupFlow.userInterface.chooseApLocation(this, null);
  }
  
  @Override
  protected void onComplete(RoomData roomData)
  {
    // The room is saved before routing so that whichever step runs next finds it in setupState.
    this.setupFlow.setupState.roomData = roomData;
    this.setupFlow.execute(this.setupFlow.addingApToExistingGroup() ? SetupFlow$Step.CHECK_LOCATION_SETTINGS
        : SetupFlow$Step.USER_ENTER_SSID);
  }
}
