/*
 * Requests a registration ticket for the AP's MAC address and copies the ticket ID and new AP ID
 * into setup state before REGISTER. For a new group it also keeps the returned group ID. Failure
 * ends setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketResponse;

class CreateRegistrationTicketStepAction extends CreateRegistrationTicketAction {

    final SetupFlow flow;

    CreateRegistrationTicketStepAction(SetupFlow flow, String macAddress, AccessPoints apiClient) {
      super(macAddress, apiClient);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, CreateRegistrationTicketResponse response) {
      if (succeeded) {
        flow.setupState.registrationTicket = response.getTicketId();
        flow.setupState.newApId = response.getApId();
        // The response's group ID is only read when not adding to an existing group.
        if (!flow.addingApToExistingGroup()) {
          flow.setupState.newGroupId = response.getGroupId();
          // The ID is also saved through the helper with the app context, after the setup state
          // field is set, so both hold the same value.
          NewGroupPrivacySettingsHelper.setNewGroupId(flow.context, flow.setupState.newGroupId);
        }
        flow.execute(SetupFlow$Step.REGISTER);
      } else {
        flow.setupFailed();
      }
    }
  }
