/*
 * Sends the group's new primary SSID and password in an UpdatePrimaryWirelessConfig call, then
 * rewrites the device's saved network to match. executeOnThreadPool records the connected SSID
 * before the base flow runs. getUpdateRequest, getMethodDescriptor and getOperationsFromResponse
 * supply the request, the method and the operations to the base class. On completion,
 * handleUpdateComplete removes the old group network, adds the new credentials and, when needed,
 * enables the new network. If that local step fails, it reports onSuccessWlanUpdateFailed instead
 * of running the base completion.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.util.NetworkUtilities;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.SsidUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.AccessPointInfo;
import unnamed.MeshInfo;
import unnamed.UpdatePrimaryWirelessConfigRequest;
import unnamed.MethodDescriptor;

/** Helper class for calls to update group settings related to wifi. */
class UpdateWifiSettingsHelper extends UpdateHelper<UpdatePrimaryWirelessConfigRequest,
    MeshInfo> {

  public final String newSsid;
  public final String newPsk;
  public final UpdateWifiSettingsHelper$Callback wifiSettingsCallback;

  // The SSID of the network connected when the update started.
  public String initialConnectedSsid;

  public UpdateWifiSettingsHelper(
      final Context context,
      final Group group,
      final JetstreamGrpcOperation$Factory operationFactory,
      final UpdateWifiSettingsHelper$Callback wifiSettingsCallback,
      final String requestName,
      final String newSsid,
      final String newPsk) {
    // Passes true for the request-context flag.
    super(context, group, operationFactory, wifiSettingsCallback, true, requestName);

    ErrorUtils.checkArgumentNotNull(context, "Must provide context");
    ErrorUtils.checkArgumentNotNull(group, "Must provide group");
    ErrorUtils.checkArgumentNotNull(wifiSettingsCallback, "Must provide callback");
    this.wifiSettingsCallback = wifiSettingsCallback;
    this.newSsid = newSsid;
    this.newPsk = newPsk;
  }

  @Override
  public void executeOnThreadPool() {
    // Captured before the update runs, so shouldReconnectToInitialNetwork can compare against the
    // network the device was on at the start.
    initialConnectedSsid = NetworkUtilities.getConnectedSsid(context);
    AppLogger.info(
        null,
        "Connected SSID [%s], old group SSID [%s]",
        Privacy.redact(initialConnectedSsid), groupSsid);

    super.executeOnThreadPool();
  }

  @Override
  protected UpdatePrimaryWirelessConfigRequest getUpdateRequest() {
    final UpdatePrimaryWirelessConfigRequest request =
        UpdatePrimaryWirelessConfigRequest.newBuilder()
                  .setName(group.getGroupId())
                  .setInfo(AccessPointInfo.newBuilder()
                      .setSsid(newSsid)
                      .setPsk((newPsk))
                      )
          .build();
    
    return request;
  }

  @Override
  protected MethodDescriptor<UpdatePrimaryWirelessConfigRequest, MeshInfo> getMethodDescriptor() {
    return NetworkSettingsServiceMethods.getUpdatePrimaryWirelessConfigMethod();
  }

  @Override
  protected List<FlowInfo> getOperationsFromResponse(MeshInfo response) {
    // Wraps the response's single info entry as a one-element operation list.
    return ImmutableList.of(response.getInfo());
  }

  @Override
  protected void handleUpdateComplete() {
    // On failure the base completion is skipped, and the terminal hook runs before the
    // WLAN-failure notice.
    if (!updateWifiConfiguration()) {
      AppLogger.warning(null, "Settings update completed - failed to update Wi-Fi configuration");
      wifiSettingsCallback.onBeforeTerminalCallback();
      wifiSettingsCallback.onSuccessWlanUpdateFailed();
      return;
    }

    super.handleUpdateComplete();
  }

  private boolean shouldReconnectToInitialNetwork() {

    // Without permission the SSID cannot be read, so this returns true and enabling the new
    // network is always attempted.
    if (!NetworkUtilities.hasPermissionToCheckSsid(context)) {
      return true; // Perform auto-reconnect as a fail-safe.
    }

    final String connectedSsid = NetworkUtilities.getConnectedSsid(context);
    final boolean wasOnOldGroupNetwork = SsidUtilities.areTheSameSsid(initialConnectedSsid,
        groupSsid);
    final boolean isOnOldGroupNetwork = SsidUtilities
        .areTheSameSsid(initialConnectedSsid, connectedSsid);
    // For example, initial "Home", group "Home" and now "Guest" give true and false, so it
    // reconnects. With initial "Other", wasOnOldGroupNetwork is false and it does not reconnect.
    return wasOnOldGroupNetwork && !isOnOldGroupNetwork;
  }

  private boolean updateWifiConfiguration() {
    // An empty old group SSID means there is no saved network to remove.
    if (!TextUtils.isEmpty(groupSsid)) {
      wifiUtilities.removeNetwork(groupSsid);
    }

    final int networkId = wifiUtilities.createNetworkConfiguration(newSsid, newPsk);
    // A result of -1 makes handleUpdateComplete report onSuccessWlanUpdateFailed.
    if (networkId == -1) {
      AppLogger.warning(null, "Bad configuration when using new credentials");
      return false;
    }

    // enableNetwork is called only when a reconnect is needed, and its result then decides
    // success.
    return !shouldReconnectToInitialNetwork() || wifiUtilities.enableNetwork(newSsid);
  }
}
