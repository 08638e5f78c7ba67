/*
 * Routes the flow from the main AP's status check, and the first matching case wins. The order is
 * no link, then invalid credentials, then the offline cases, then a blocking update. Only an
 * online AP with no blocking update reaches the network connection step, and a failed check fails
 * setup.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.CheckApStatusAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/**
 * Checks the WAN and online status of the main AP.
 */
/* package */ class SetupFlow$21 extends CheckApStatusAction {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$21(final SetupFlow setupFlow, final ApConnector connectorToAp,
      final boolean shouldFixWanTypeIfNotOnline) {
    super(connectorToAp, shouldFixWanTypeIfNotOnline);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(final boolean success, final ApConnector$LocalApResult result) {
    if (success) {
      if (!result.hasLink()) {
        setupFlow.execute(SetupFlow$Step.USER_PLUG_IN_WAN);
      } else if (result.haveInvalidCredentials()) {
        // Value 1 marks the invalid-credentials case; the WAN settings screen receives
        // pppoeStatus.
        setupFlow.setupState.pppoeStatus = 1;
        setupFlow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
      } else if (!result.isOnline() && setupFlow.setupState.pppoeStatus == 3) {
        // PPPoE settings were applied but the AP is still offline.
        setupFlow.execute(SetupFlow$Step.USER_RESTART_MODEM);
      } else if (!result.isOnline() && result.shouldUsePppoe()) {
        // Reached only when pppoeStatus is not 3, so an AP still offline after PPPoE settings were
        // applied goes to the modem restart above instead.
        setupFlow.setupState.usePppoe = true;
        setupFlow.execute(SetupFlow$Step.USER_GET_WAN_SETTINGS);
      } else if (!result.isOnline()) {
        setupFlow.execute(SetupFlow$Step.USER_NO_INTERNET);
      } else if (result.shouldBlockForUpdate()) {
        // The update block is checked only once the AP is online.
        setupFlow.execute(SetupFlow$Step.USER_WAIT_FOR_BLOCKING_UPDATE);
      } else {
        setupFlow.execute(SetupFlow$Step.ENSURE_NETWORK_CONNECTION);
      }
    } else {
      setupFlow.setupFailed();
    }
  }
}
