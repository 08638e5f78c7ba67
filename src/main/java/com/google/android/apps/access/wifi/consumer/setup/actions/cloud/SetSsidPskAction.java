package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AccessPointInfo;
import unnamed.AppLogger;
import unnamed.MeshInfo;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.SsidMatcher;
import unnamed.UpdatePrimaryWirelessConfigRequest;

/**
 * Action to update a primary mesh network's SSID and PSK (essentially its credentials).
 *
 * <p>If the device was connected to the setup network when the action was created and is no
 * longer connected to it when the call fails, the action is treated as done, since the network is
 * expected to drop.
 */
public abstract class SetSsidPskAction extends SystemAction<Void> {

  public final String userSsid;
  public final String userPsk;
  public final String groupId;
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final WifiManager wifiManager;
  /**
   * True when the device was on the setup network at creation time, before the SSID/PSK change.
   */
  public final boolean isNetworkExpectedToDrop;

  /**
   * @param context app context
   * @param userSsid SSID provided by user.
   * @param userPsk PSK provided by user.
   * @param groupId The id of the group whose primary network is updated.
   * @param grpcOperationFactory used for creating the RPC operations.
   */
  public SetSsidPskAction(
      Context context,
      String userSsid,
      String userPsk,
      String groupId,
      JetstreamGrpcOperation$Factory grpcOperationFactory) {
    this.userSsid = userSsid;
    this.userPsk = userPsk;
    this.groupId = groupId;
    this.grpcOperationFactory = grpcOperationFactory;
    // Must be set before the next line, which reads the current SSID through it.
    this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    // Captured once here; onError compares it with the connection at the time of the failure.
    this.isNetworkExpectedToDrop = isConnectedToSetupNetwork();
  }

  @Override
  protected void executeAction() {
    runOperation(
        grpcOperationFactory.create(
            NetworkSettingsServiceMethods.getUpdatePrimaryWirelessConfigMethod(),
            UpdatePrimaryWirelessConfigRequest.newBuilder()
                .setName(groupId)
                .setInfo(
                    AccessPointInfo.newBuilder()
                        .setSsid(userSsid)
                        .setPsk(userPsk)
                        .build())
                .build(),
            new JetstreamGrpcOperation$Callback<MeshInfo>() {
              @Override
              public void onOk(MeshInfo response) {
                // The MeshInfo response is not used; success carries no result.
                reportResult(true, false, null);
              }

              @Override
              public void onError(Exception e) {
                // Logs the current connection, which can differ from the value captured at
                // construction.
                AppLogger.warning(
                    null,
                    "Failed to set SSID/PSK; isConnectedToSetupNetwork=%s",
                    isConnectedToSetupNetwork());
                // If we were expected to drop and we're currently not connected to the setup
                // network, consider this done. Otherwise, try again.
                if (isNetworkExpectedToDrop && !isConnectedToSetupNetwork()) {
                  reportResult(true, false, null);
                } else {
                  // Covers a failure while still on the setup network, or when it was never
                  // expected to drop.
                  reportResult(false, true, null);
                }
              }
            }));
  }

  /**
   * The pattern needs "setup", then four uppercase hex digits, then one optional hex digit:
   * "setup1A2B" and "setup1A2B3" match, but "setup1a2b" and "setup1A2B34" do not.
   */
  final boolean isConnectedToSetupNetwork() {
    return SsidMatcher.matches(
        SsidMatcher.getCurrentSsid(wifiManager),
        "^setup([0-9A-F]{4})([0-9A-F])?$");
  }
}
