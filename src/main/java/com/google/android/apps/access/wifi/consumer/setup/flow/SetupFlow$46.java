/*
 * Creates a draft access point in the cloud from the chosen room, SSID and key. On success it
 * counts the AP as done, tells the user interface that background OOBE started and refreshes the
 * groups.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.CreateDraftAccessPointAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.CreateDraftAccessPointResponse;
import unnamed.RoomSelection;

class SetupFlow$46 extends CreateDraftAccessPointAction {
    public final SetupFlow setupFlow;

    SetupFlow$46(SetupFlow setupFlow, JetstreamGrpcOperation$Factory factory, String groupId, RoomSelection roomData, String userSsid, String userPsk) {
        super(factory, groupId, roomData, userSsid, userPsk);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, CreateDraftAccessPointResponse draftAccessPoint) {
        if (success) {
            // The counters change here, before the refresh, so the AP counts as done even if the
            // later group refresh fails.
            this.setupFlow.setupState.completedApCount = this.setupFlow.setupState.completedApCount + 1;
            this.setupFlow.setupState.remainingApCount = this.setupFlow.setupState.remainingApCount - 1;
            this.setupFlow.userInterface.backgroundOobeStarted();
            this.setupFlow.execute(SetupFlow$Step.REFRESH_GROUPS_POST_CREATE_DRAFT_ACCESSPOINT);
            return;
        }
        // A failed draft does not end setup; the flow falls back to CHECK_LEAF_BLOCKING_UPDATE.
        this.setupFlow.execute(SetupFlow$Step.CHECK_LEAF_BLOCKING_UPDATE);
    }
}
