/*
 * Sends the WAN configuration the user entered to the local access point and turns the connector's
 * single callback into a SystemAction result. executeAction picks the connector call from the
 * runtime type of the settings. onLocalApOperationComplete then reports success without asking for
 * another attempt, or failure with one.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupUi.PppoeSettings;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupUi.StaticIpSettings;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupUi.WanSettings;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/** {@link SystemAction} for applying all entered WAN settings (DHCP, PPPoE or static IP) to the remote AP. */
public abstract class ApplyWanSettingsAction extends SystemAction<Void>
    implements ApConnector$Callback {
  private final WanSettings wanSettings;

  public ApplyWanSettingsAction(WanSettings settings, ApConnector apConnector) {
    wanSettings = settings;
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    // Checks PPPoE first and static IP second; anything else, including null settings, falls
    // through to DHCP, because instanceof is false for null.
    if (wanSettings instanceof PppoeSettings) {
      PppoeSettings pppoeSettings = (PppoeSettings) wanSettings;
      apConnector.sendApPppoeCredentials(this, pppoeSettings.username, pppoeSettings.password);
    } else if (wanSettings instanceof StaticIpSettings) {
      StaticIpSettings staticSettings = (StaticIpSettings) wanSettings;
      apConnector.sendApStaticCredentials(this, staticSettings.ip, staticSettings.netmask,
          staticSettings.gateway);
    } else {
      apConnector.sendApSetDhcp(this);
    }
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    // Success ends the action. Any other status is reported as a failure with the retry flag set,
    // so the request can be sent again.
    if (result.getStatus() == ApConnector$LocalApResult.Status.SUCCESS) {
      reportResult(true, false, null);
    } else {
      reportResult(false, true, null);
    }
  }
}
