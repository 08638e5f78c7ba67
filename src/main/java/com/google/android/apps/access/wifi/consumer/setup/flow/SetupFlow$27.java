/*
 * Makes sure the phone is on a usable network for the given SSID and PSK, using the connection
 * helper and the Wi-Fi state callback. It then moves on to checking the cloud for a blocking
 * update.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.setup.actions.local.EnsureNetworkConnectionAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.AppLogger;
import unnamed.ConnectionHelper;
import unnamed.WifiStateManager;

/**
 * Ensures that we are connected to a usable network, then checks for a blocking update in the
 * cloud.
 */
class SetupFlow$27 extends EnsureNetworkConnectionAction {

  public final SetupFlow setupFlow;

  SetupFlow$27(SetupFlow setupFlow, Context context, ConnectionHelper connectionHelper,
      String ssid, String psk, JetstreamGrpcOperation$Factory factory,
      WifiStateManager networkCallback) {
    super(context, connectionHelper, ssid, psk, factory, networkCallback);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, Void unused) {
    // A failure is only logged; the cloud check starts either way, so that step may begin without
    // a working connection.
    if (!success) {
      AppLogger.warning(null, "Failed to ensure a network connection");
    }
    this.setupFlow.execute(SetupFlow$Step.CHECK_BLOCKING_UPDATE_IN_CLOUD);
  }
}
