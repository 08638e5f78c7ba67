/*
 * Reads the leaf AP's status and decides whether the leaf is set up over a wired link. On success
 * it works out whether the AP is wired and whether config and AP version allow wired setup. It
 * stores the outcome in the shared state, sends analytics, and routes to an OnHub update prompt,
 * an unplug prompt or a mesh credential reset. A failed check goes straight to the reset.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.CheckApStatusAction;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/**
 * Checks the status of a leaf AP, including whether it is wired.
 */
/* package */ class SetupFlow$18 extends CheckApStatusAction {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$18(final SetupFlow setupFlow, final ApConnector connectorToAp,
      final boolean shouldFixWanTypeIfNotOnline) {
    super(connectorToAp, shouldFixWanTypeIfNotOnline);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(final boolean success, final ApConnector$LocalApResult result) {
    if (success) {
      // The LAN link counts only for this one hardware type and only when the AP says it can check
      // it; for any other type hasLanLink stays false even if the AP reports a link.
      final boolean isWireableOnhub = "NLS-1304-25".equals(setupFlow.setupState.hardwareType);
      final boolean hasLanLink =
              isWireableOnhub && result.supportsLanLinkCheck() && result.hasLanLink();
      // Either the AP's own link or the LAN link counts as wired.
      final boolean isWiredConnection = result.hasLink() || hasLanLink;
      final boolean isWiredSetupSupportedByAp = Config.enableWiredApSetup
          && GroupHelper.isWiredApSetupSupported(setupFlow.setupState.apVersion);
      // Both must hold: for example, a wired AP whose version lacks wired support gets false here
      // and is sent to USER_UNPLUG_WIRED_LEAF below.
      setupFlow.setupState.isWiredLeafSetup = isWiredConnection && isWiredSetupSupportedByAp;
      setupFlow.sendWiredSetupAnalyticsEvents(isWiredConnection, isWiredSetupSupportedByAp);

      final boolean isOnhub = "ONHUB".equals(setupFlow.setupState.hardwareType);
      // The OnHub check comes first, so an OnHub without leaf support is sent to update even when
      // it is also wired.
      if (isOnhub && !result.isLeafSetupSupported()) {
        setupFlow.execute(SetupFlow$Step.USER_UPDATE_ONHUB_LEAF);
      } else if (!isWiredSetupSupportedByAp && isWiredConnection) {
        setupFlow.execute(SetupFlow$Step.USER_UNPLUG_WIRED_LEAF);
      } else {
        setupFlow.execute(SetupFlow$Step.RESET_AP_MESH_CREDENTIALS);
      }
    } else {
      // A failed status check does not stop setup, and isWiredLeafSetup keeps its earlier value.
      setupFlow.execute(SetupFlow$Step.RESET_AP_MESH_CREDENTIALS);
    }
  }
}
