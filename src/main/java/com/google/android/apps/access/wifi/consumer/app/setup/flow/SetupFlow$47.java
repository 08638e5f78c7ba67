/*
 * Creates a draft access point in the cloud for the background OOBE, using the group id, room
 * data, SSID and PSK. Success counts the AP as done, tells the UI that the background OOBE has
 * started, and jumps to AP_READY. Failure goes to CHECK_LEAF_BLOCKING_UPDATE rather than ending
 * setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.CreateDraftAccessPointAction;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.CreateDraftAccessPointResponse;
import com.google.api.services.accesspoints.v2.model.RoomData;

class SetupFlow$47
  extends CreateDraftAccessPointAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$47(SetupFlow setupFlow, AccessPoints accessPoints, String groupId, RoomData roomData, String ssid, String psk)
  {
    super(accessPoints, groupId, roomData, ssid, psk);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, CreateDraftAccessPointResponse response)
  {
    if (success)
    {
      // The AP is counted as complete here because this path goes straight to AP_READY, without
      // the register or notify steps that update the counters elsewhere.
      this.setupFlow.setupState.completedApCount = (1 + this.setupFlow.setupState.completedApCount);
      this.setupFlow.setupState.remainingApCount = (-1 + this.setupFlow.setupState.remainingApCount);
      this.setupFlow.userInterface.backgroundOobeStarted();
      this.setupFlow.execute(SetupFlow$Step.AP_READY);
      return;
    }
    this.setupFlow.execute(SetupFlow$Step.CHECK_LEAF_BLOCKING_UPDATE);
  }
}
