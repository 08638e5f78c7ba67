/*
 * Sends the chosen WAN mode to the AP through the ApConnector and turns the connector's single
 * callback into the action's result. executeAction picks one of three requests by the runtime type
 * of wanSettings: PPPoE credentials, static IP fields, or DHCP. The connector then calls
 * onLocalApOperationComplete on this same object. That method reports continue on SUCCESS and asks
 * for a retry on any other status.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

/**
 * Sends WAN settings to the AP.
 */
public abstract class ApplyWanSettingsAction extends SystemAction<Void>
    implements ApConnector$Callback {

  public final SetupUi.WanSettings wanSettings;

  public ApplyWanSettingsAction(SetupUi.WanSettings wanSettings, ApConnector apConnector) {
    this.wanSettings = wanSettings;
    // Stored in the inherited apConnector field, which executeAction uses and which gets this
    // object as its callback.
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    if (wanSettings instanceof SetupUi.PppoeSettings) {
      SetupUi.PppoeSettings settings = (SetupUi.PppoeSettings) wanSettings;
      apConnector.sendApPppoeCredentials(this, settings.username, settings.password);
    } else if (wanSettings instanceof SetupUi.StaticIpSettings) {
      SetupUi.StaticIpSettings settings = (SetupUi.StaticIpSettings) wanSettings;
      apConnector.sendApStaticCredentials(this, settings.ip, settings.netmask, settings.gateway);
    } else {
      // Any other WanSettings subtype, and also a null wanSettings (instanceof is false for null),
      // falls through to DHCP.
      apConnector.sendApSetDhcp(this);
    }
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      reportResult(true, false, null);
    } else {
      // Every non-SUCCESS status gives shouldContinue false with shouldRetry true, and no result
      // value is reported.
      reportResult(false, true, null);
    }
  }
}
