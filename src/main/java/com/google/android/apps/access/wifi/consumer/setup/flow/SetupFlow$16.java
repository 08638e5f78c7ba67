/*
 * Reads the leaf AP's link status and decides how leaf setup continues. It records whether this is
 * a wired leaf setup and reports the wired-setup findings to analytics. It then picks the next
 * step: an update prompt for an ONHUB leaf without leaf support, resetting mesh credentials, or
 * asking the user to unplug the wired leaf.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.CheckApStatusAction;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/** Checks the leaf AP's link status to decide between wired and wireless leaf setup. */
class SetupFlow$16 extends CheckApStatusAction {

  public final SetupFlow setupFlow;

  SetupFlow$16(SetupFlow setupFlow, ApConnector apConnector, boolean waitForOnline) {
    super(apConnector, waitForOnline);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, ApConnector$LocalApResult result) {
    if (success) {
      boolean wiredSetupSupported;
      // A LAN link counts only for the one hardware type named here, and only when the AP says it
      // can check LAN links.
      boolean hasWiredLeaf =
          "NLS-1304-25".equals(this.setupFlow.setupState.hardwareType)
              && result.supportsLanLinkCheck()
              && result.hasLanLink();
      // Either a general link or that LAN link marks the leaf as wired.
      boolean hasWiredLink = result.hasLink() || hasWiredLeaf;
      // Wired setup needs both the config flag and an AP version that SetupUtilities accepts.
      if (Config.enableWiredApSetup
          && SetupUtilities.isWiredApSetupSupported(this.setupFlow.setupState.apVersion)) {
        wiredSetupSupported = true;
      } else {
        wiredSetupSupported = false;
      }
      // A wired leaf on a supported version gives true. A wired leaf on an unsupported version
      // gives false and goes to USER_UNPLUG_WIRED_LEAF below.
      this.setupFlow.setupState.isWiredLeafSetup = hasWiredLink && wiredSetupSupported;
      this.setupFlow.sendWiredSetupAnalyticsEvents(hasWiredLink, wiredSetupSupported);
      // The ONHUB check comes first, so an ONHUB leaf without leaf support gets the update prompt
      // even when it is wired.
      if ("ONHUB".equals(this.setupFlow.setupState.hardwareType)
          && !result.isLeafSetupSupported()) {
        this.setupFlow.execute(SetupFlow$Step.USER_UPDATE_ONHUB_LEAF);
      } else if (wiredSetupSupported || !hasWiredLink) {
        this.setupFlow.execute(SetupFlow$Step.RESET_AP_MESH_CREDENTIALS);
      } else {
        this.setupFlow.execute(SetupFlow$Step.USER_UNPLUG_WIRED_LEAF);
      }
    } else {
      // A failed status check does not stop setup. It goes straight to resetting mesh credentials
      // and leaves isWiredLeafSetup and analytics untouched.
      this.setupFlow.execute(SetupFlow$Step.RESET_AP_MESH_CREDENTIALS);
    }
  }
}
