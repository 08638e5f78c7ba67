/*
 * Pushes one WAN configuration to the AP over the local connector and turns the connector's
 * callback into this action's result. executeAction picks the request from the runtime type of
 * wanSettings: PPPoE credentials, static IP address with netmask and gateway, or DHCP for any
 * other type. This object is passed as the callback, so the AP's answer arrives in
 * onLocalApOperationComplete. A SUCCESS status ends the action; any other status reports a failure
 * and asks for a retry.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$PppoeSettings;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$StaticIpSettings;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$WanSettings;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

/**
 * Sends the WAN settings (PPPoE, static IP or DHCP) to the AP through the {@code apConnector}.
 */
public abstract class ApplyWanSettingsAction extends SystemAction<Void>
    implements ApConnector$Callback {
  /**
   * Set once at construction; its subtype alone decides which request each attempt sends.
   */
  public final SetupUi$WanSettings wanSettings;

  /**
   * Default constructor.
   *
   * @param wanSettings WAN settings to send.
   * @param apConnector Connector that talks to the AP.
   */
  public ApplyWanSettingsAction(SetupUi$WanSettings wanSettings, ApConnector apConnector) {
    this.wanSettings = wanSettings;
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    // Anything that is neither PPPoE nor static settings, including a null wanSettings (instanceof
    // is false for null), falls through to the DHCP request.
    if (wanSettings instanceof SetupUi$PppoeSettings) {
      SetupUi$PppoeSettings wanSettings = (SetupUi$PppoeSettings) this.wanSettings;
      apConnector.sendApPppoeCredentials(this, wanSettings.username, wanSettings.password);
    } else if (wanSettings instanceof SetupUi$StaticIpSettings) {
      SetupUi$StaticIpSettings wanSettings = (SetupUi$StaticIpSettings) this.wanSettings;
      apConnector.sendApStaticCredentials(this, wanSettings.ip, wanSettings.netmask,
          wanSettings.gateway);
    } else {  // This is effectively DhcpSettings.
      apConnector.sendApSetDhcp(this);
    }
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    // Only SUCCESS finishes without retry. Every other status reports failure with a null value
    // and retry set, so the same request is sent again on the next attempt.
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      reportResult(true, false, null);
    } else {
      reportResult(false, true, null);
    }
  }
}
