/*
 * Joins the new AP to the chosen group using the fetched configuration. On success the group's
 * SSID and the returned password go into setup state before creating the ticket. On failure the
 * user is asked to move the AP closer.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.Group;

class JoinGroupStepAction extends JoinGroupAction {

    final SetupFlow flow;

    JoinGroupStepAction(SetupFlow flow, SetupState.NewApConfiguration apConfiguration,
        ApConnector apConnection, Group group, AccessPoints apiClient) {
      super(apConfiguration, apConnection, group, apiClient);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, String psk) {
      if (succeeded) {
        // Sets the same SSID and password fields that GetSsidAction and GetPskAction set on the
        // new-network path, so the registration step reads them alike.
        flow.setupState.userSsid = GroupHelper.extractPrivateSsid(flow.setupState.group);
        flow.setupState.userPsk = psk;
        flow.execute(SetupFlow$Step.CREATE_REGISTRATION_TICKET);
      } else {
        // MoveApCloserAction goes back to JOIN_GROUP, so each failure loops through the user until
        // a join succeeds.
        flow.execute(SetupFlow$Step.USER_MOVE_AP_CLOSER);
      }
    }
  }
