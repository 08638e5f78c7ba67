/*
 * Sends the AP's registration information to the cloud. On success it continues to
 * VORLON_NOTIFY_AP_REGISTRATION_COMPLETE. On failure it shows a connection error whose next step
 * is VORLON_GET_REGISTRATION_INFO, so a retry rereads the data from the AP first.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.SendRegistrationInfoAction;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.AccessPointResponse;

class SetupFlow$44 extends SendRegistrationInfoAction {
    public final SetupFlow setupFlow;

    SetupFlow$44(SetupFlow setupFlow, JetstreamGrpcOperation$Factory factory, String apId, String cert, String certChain, String signedApId, long apTimestamp, String groupId) {
        super(factory, apId, cert, certChain, signedApId, apTimestamp, groupId);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, AccessPointResponse response) {
        if (success) {
            // For a new group, the group id is the name returned in the response; it is stored in
            // setupState and saved through NewGroupPrivacySettingsHelper. An existing group keeps
            // its id.
            if (!this.setupFlow.addingApToExistingGroup()) {
                this.setupFlow.setupState.newGroupId = response.getName();
                NewGroupPrivacySettingsHelper.setNewGroupId(this.setupFlow.context, this.setupFlow.setupState.newGroupId);
            }
            this.setupFlow.execute(SetupFlow$Step.VORLON_NOTIFY_AP_REGISTRATION_COMPLETE);
            return;
        }
        this.setupFlow.showUserErrorWithNextStep(R$string.setup_no_connection, SetupFlow$Step.VORLON_GET_REGISTRATION_INFO);
    }
}
