package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation.Callback;
import com.google.android.apps.access.wifi.consumer.util.SsidUtilities;
import com.google.android.apps.access.wifi.consumer.util.WifiUtilities;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.UpdatePrimaryWirelessConfigResponse;
import com.google.api.services.accesspoints.v2.model.WirelessConfig;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.AppLogger;

/** Action to set ssid and password on the primary ap. */
public abstract class SetSsidPskAction extends SystemAction<Void> {
  public final String userSsid;
  public final String userPsk;
  public final String groupId;
  public final AccessPoints accesspoints;

  public final WifiUtilities wifiUtilities;
  /**
   * A snapshot taken at construction: true if the phone was on a setup network when the action was
   * created.
   */
  public final boolean isNetworkExpectedToDrop;

  /**
   * Constructor.
   *
   * @param userSsid New SSID for the Wi-Fi network.
   * @param userPsk New PSK for the Wi-Fi network.
   * @param groupId Group ID of the group whose wireless config is getting updated.
   * @param accesspoints Gateway to API for network communication.
   */
  public SetSsidPskAction(
      Context context,
      String userSsid,
      String userPsk,
      String groupId,
      AccessPoints accesspoints) {
    this.userSsid = userSsid;
    this.userPsk = userPsk;
    this.groupId = groupId;
    this.accesspoints = accesspoints;

    this.wifiUtilities = DependencyFactory.get().createWifiUtilities(context);
    // This is evaluated once here, not at execution. A connection change between construction and
    // execution does not update it.
    isNetworkExpectedToDrop = isConnectedToSetupNetwork();
  }

  @Override
  protected void executeAction() {
    JetstreamOperation<UpdatePrimaryWirelessConfigResponse> operation =
        new JetstreamOperation<>(
            new Callback<UpdatePrimaryWirelessConfigResponse>() {
              @Override
              public AbstractGoogleClientRequest<UpdatePrimaryWirelessConfigResponse> getRequest() {
                // A null or empty group ID fails when the request is built, not when the action is
                // constructed.
                ErrorUtils.checkState(
                    !TextUtils.isEmpty(groupId), "Couldn't find group ID to update");
                return accesspoints
                    .groups()
                    .updateWirelessConfig(
                        groupId, new WirelessConfig().setSsid(userSsid).setPsk(userPsk));
              }

              @Override
              public void onOk(UpdatePrimaryWirelessConfigResponse result) {
                reportResult(/* success= */ true, /* isRetryable= */ false, /* result= */ null);
              }

              @Override
              public void onError(Exception e) {
                // Logs the connection state as it is at error time.
                AppLogger.logFormatted(
                    null,
                    "Failed to set SSID/PSK; isConnectedToSetupNetwork=%s",
                    isConnectedToSetupNetwork());
                // The error is treated as success only when the setup network was expected to drop
                // and is now gone. This is a separate check from the one logged above, so the two
                // can differ.
                if (isNetworkExpectedToDrop && !isConnectedToSetupNetwork()) {
                  // If we reached this state, then maybe we were successful in setting the SSID and
                  // PSK before losing our Wi-Fi connection.
                  reportResult(/* success= */ true, /* isRetryable= */ false, /* result= */ null);
                } else {
                  // Any other failure is retryable.
                  reportResult(
                      /* success= */ false,
                      /* isRetryable= */ true,
                      /* result= */ null);
                }
              }
            });

    runOperation(operation);
  }

  /**
   * Matches "setup" followed by four uppercase hex digits and an optional fifth, e.g. "setup1A2B"
   * or "setup1A2BC". Lowercase hex digits do not match.
   */
  final boolean isConnectedToSetupNetwork() {
    return SsidUtilities.isMatchingSsid(
        wifiUtilities.getConnectedSsid(), "^setup([0-9A-F]{4})([0-9A-F])?$");
  }
}
