/*
 * Creates a registration ticket in the cloud. On success it stores the ticket and the new AP id in
 * the setup state and moves to WEAVE_REGISTER. On failure it ends setup through setupFailed.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.CreateRegistrationTicketAction;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.CreateRegistrationTicketResponse;

class SetupFlow$41 extends CreateRegistrationTicketAction {
    public final SetupFlow setupFlow;

    SetupFlow$41(SetupFlow setupFlow, String groupId, JetstreamGrpcOperation$Factory factory) {
        super(groupId, factory);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, CreateRegistrationTicketResponse ticketResponse) {
        if (success) {
            this.setupFlow.setupState.registrationTicket = ticketResponse.getRegistrationTicket();
            this.setupFlow.setupState.newApId = ticketResponse.getApId();
            // Only a new group takes its id from the response; that id is kept in setupState and
            // saved with NewGroupPrivacySettingsHelper. An existing group keeps its current id.
            if (!this.setupFlow.addingApToExistingGroup()) {
                this.setupFlow.setupState.newGroupId = ticketResponse.getGroupId();
                NewGroupPrivacySettingsHelper.setNewGroupId(this.setupFlow.context, this.setupFlow.setupState.newGroupId);
            }
            this.setupFlow.execute(SetupFlow$Step.WEAVE_REGISTER);
            return;
        }
        // The response is only read on success, so a failed call reaches this point without
        // touching it.
        this.setupFlow.setupFailed();
    }
}
