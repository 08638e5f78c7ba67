/*
 * Sends the room assignment for one access point to the cloud service. Success moves on to waiting
 * for that point to finish setup, and failure shows a no-connection error.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.UpdateApRoomTypeAction;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.RoomData;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentResponse;

class SetupFlow$51 extends UpdateApRoomTypeAction {
    public final SetupFlow setupFlow;

    SetupFlow$51(SetupFlow flow, AccessPoints accessPoints, String apId, RoomData roomData) {
        super(accessPoints, apId, roomData);
        this.setupFlow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, UpdateRoomAssignmentResponse unused) {
        if (succeeded) {
            // The completion wait follows the room update, so the room type is stored before setup
            // is checked.
            this.setupFlow.execute(SetupFlow$Step.WAIT_FOR_AP_SETUP_COMPLETION);
        } else {
            this.setupFlow.showUserError(R$string.setup_no_connection);
        }
    }
}
