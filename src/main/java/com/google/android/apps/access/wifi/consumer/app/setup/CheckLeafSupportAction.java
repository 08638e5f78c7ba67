/*
 * Reads the local AP status and picks the next leaf step. An ONHUB without leaf setup support asks
 * the user to update it, a reported link asks the user to unplug, and any other case resets mesh
 * credentials.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

class CheckLeafSupportAction extends CheckApStatusAction {

    final SetupFlow flow;

    CheckLeafSupportAction(SetupFlow flow, ApConnector apConnector, boolean useCachedApResult) {
      super(apConnector, useCachedApResult);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, ApConnector$LocalApResult result) {
      // The checks run in order, and "ONHUB".equals tolerates a null hardwareType. The null check
      // on result lets a failed read with no result fall through to RESET_AP_MESH_CREDENTIALS.
      if (succeeded && ("ONHUB".equals(flow.setupState.hardwareType))
          && !result.isLeafSetupSupported()) {
        flow.execute(SetupFlow$Step.USER_UPDATE_ONHUB_LEAF);
      } else if (result != null && result.hasLink()) {
        flow.execute(SetupFlow$Step.USER_UNPLUG_WIRED_LEAF);
      } else {
        flow.execute(SetupFlow$Step.RESET_AP_MESH_CREDENTIALS);
      }
    }
  }
