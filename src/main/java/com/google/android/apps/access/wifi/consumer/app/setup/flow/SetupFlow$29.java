/*
 * Handles the end of the network-connection check in the setup flow. It keeps the owning SetupFlow
 * and, on completion, moves the flow to RESET_AP_MESH_CREDENTIALS whether or not the connection
 * was ensured.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.EnsureNetworkConnectionAction;
import com.google.api.services.accesspoints.v2.AccessPoints;

import unnamed.AppLogger;
import unnamed.WifiConnectionManager;
import unnamed.WifiStateManager;

class SetupFlow$29
  extends EnsureNetworkConnectionAction
{
  /**
   * The owning flow; this action reaches the flow's step dispatch and shared state only through
   * this field.
   */
  public final SetupFlow setupFlow;
  
  SetupFlow$29(SetupFlow setupFlow, Context context, WifiConnectionManager connectionManager, String ssid, String psk, AccessPoints accessPoints, WifiStateManager stateManager)
  {
    super(context, connectionManager, ssid, psk, accessPoints, stateManager);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, Void result)
  {
    // A failure is logged and not shown to the user, so the next step runs even without a
    // confirmed connection.
    if (!success) {
      AppLogger.logError(null, "Failed to ensure a network connection");
    }
    this.setupFlow.execute(SetupFlow$Step.RESET_AP_MESH_CREDENTIALS);
  }
}
