/*
 * Reads the AP's WAN status and sends setup to the first matching remedy: cable, PPPoE
 * credentials, PPPoE settings, no internet, blocking update, or else the mesh credential reset. A
 * failed status read ends setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

class CheckWanStatusAction extends CheckApStatusAction {

    final SetupFlow flow;

    CheckWanStatusAction(SetupFlow flow, ApConnector apConnector, boolean useCachedApResult) {
      super(apConnector, useCachedApResult);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, ApConnector$LocalApResult result) {
      // Order matters. For example, a linked result with invalid credentials goes to WAN settings
      // even if it also asks to block for an update, because that check comes first.
      if (succeeded) {
        if (!result.hasLink()) {
          flow.execute(SetupFlow$Step.USER_PLUG_IN_WAN);
        } else if (result.haveInvalidCredentials()) {
          // WanSettingsAction passes pppoeStatus 1 to the settings screen and clears it back to 0
          // once the user submits.
          flow.setupState.pppoeStatus = 1;
          flow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
        } else if (!result.isOnline() && result.shouldUsePppoe()) {
          // WanSettingsAction also passes usePppoe to the settings screen.
          flow.setupState.usePppoe = true;
          flow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
        } else if (!result.isOnline()) {
          flow.execute(SetupFlow$Step.USER_NO_INTERNET);
        } else if (result.shouldBlockForUpdate()) {
          flow.execute(SetupFlow$Step.USER_WAIT_FOR_BLOCKING_UPDATE);
        } else {
          flow.execute(SetupFlow$Step.RESET_AP_MESH_CREDENTIALS);
        }
      } else {
        flow.setupFailed();
      }
    }
  }
