/*
 * Handles the result of a cloud check for a blocking update. A response that asks for a blocking
 * update sends the flow to USER_WAIT_FOR_BLOCKING_UPDATE. Anything else, including a failed call,
 * goes on to RESET_AP_MESH_CREDENTIALS.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.CheckBlockingUpdateAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.AppLogger;
import unnamed.CheckBlockingUpdateResponse;

class SetupFlow$28 extends CheckBlockingUpdateAction {
    public final SetupFlow setupFlow;

    SetupFlow$28(SetupFlow setupFlow, JetstreamGrpcOperation$Factory factory, String groupId, String apId) {
        super(factory, groupId, apId);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, CheckBlockingUpdateResponse response) {
        // A failed check is only logged and does not stop setup.
        if (!success) {
            AppLogger.warning(SetupFlow.TAG, "Failed to check for blocking update in the cloud");
        }
        // Boolean.TRUE.equals treats a null flag as false, and the null check covers a missing
        // response, so a failed call with no response continues to the credentials reset.
        if (response != null && Boolean.TRUE.equals(response.getBlockingUpdateRequired())) {
            this.setupFlow.execute(SetupFlow$Step.USER_WAIT_FOR_BLOCKING_UPDATE);
        } else {
            this.setupFlow.execute(SetupFlow$Step.RESET_AP_MESH_CREDENTIALS);
        }
    }
}
