/*
 * Fetches the chosen group's configuration and, on success, stores it as the new AP configuration
 * before connecting to the chosen AP. Failure ends setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.Group;

class FetchGroupConfigStepAction extends FetchGroupConfigAction {

    final SetupFlow flow;

    FetchGroupConfigStepAction(SetupFlow flow, Group groupToFetch, AccessPoints apiClient) {
      super(groupToFetch, apiClient);
      this.flow = flow;
    }

    @Override
    protected void onComplete(
        boolean succeeded, SetupState.NewApConfiguration apConfiguration) {
      if (succeeded) {
        // Stored before execute, so CONNECT_TO_CHOSEN_AP runs with the configuration already in
        // setup state. JoinGroupStepAction takes a NewApConfiguration as input.
        flow.setupState.newApConfiguration = apConfiguration;
        flow.execute(SetupFlow$Step.CONNECT_TO_CHOSEN_AP);
      } else {
        flow.setupFailed();
      }
    }
  }
