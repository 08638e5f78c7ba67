/*
 * Checks the chosen AP's connectivity and picks the next step from tests taken in order: no link,
 * invalid credentials, offline after PPPoE settings were applied, offline with PPPoE suggested,
 * plainly offline, a blocking update, and finally ensuring the network connection. A failed check
 * ends setup.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.local.CheckApStatusAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/** Checks the connectivity status of the chosen device */
class SetupFlow$19 extends CheckApStatusAction {

  public final SetupFlow setupFlow;

  SetupFlow$19(SetupFlow setupFlow, ApConnector apConnector, boolean waitForOnline) {
    super(apConnector, waitForOnline);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, ApConnector$LocalApResult result) {
    if (success) {
      if (!result.hasLink()) {
        this.setupFlow.execute(SetupFlow$Step.USER_PLUG_IN_WAN);
      } else if (result.haveInvalidCredentials()) {
        // Status 1 goes to the WAN settings prompt; submitting settings there resets it to 0.
        this.setupFlow.setupState.pppoeStatus = 1;
        this.setupFlow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
      } else if (!result.isOnline() && this.setupFlow.setupState.pppoeStatus == 3) {
        this.setupFlow.execute(SetupFlow$Step.USER_RESTART_MODEM);
      } else if (!result.isOnline() && result.shouldUsePppoe()) {
        this.setupFlow.setupState.usePppoe = true;
        this.setupFlow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
      } else if (!result.isOnline()) {
        this.setupFlow.execute(SetupFlow$Step.USER_NO_INTERNET);
      } else if (result.shouldBlockForUpdate()) {
        this.setupFlow.execute(SetupFlow$Step.USER_WAIT_FOR_BLOCKING_UPDATE);
      } else {
        this.setupFlow.execute(SetupFlow$Step.ENSURE_NETWORK_CONNECTION);
      }
    } else {
      this.setupFlow.setupFailed();
    }
  }
}
