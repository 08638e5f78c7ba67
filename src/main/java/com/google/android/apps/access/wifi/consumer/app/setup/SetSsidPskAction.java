package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.onboarding.WifiUtilities;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.SsidUtilities;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.UpdatePrimaryWirelessConfigResponse;
import com.google.api.services.accesspoints.v2.model.WirelessConfig;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Action to set the SSID, PSK, or both, on the network.  Automatically handles the system error
 * that is thrown if the AP whose SSID is being set is the device we're currently connected to (and
 * thus the network briefly drops so we can never get a response).
 */
abstract class SetSsidPskAction extends SetupActions.SystemAction<Void> {
  final AccessPoints accesspoints;
  final String userSsid;
  final String userPsk;
  final String groupId;
  /**
   * Decided once, at construction, from the SSID the phone is connected to at that moment, e.g.
   * "setupA1B2" or "setupA1B2C" (four uppercase hex digits and an optional fifth). It is not
   * rechecked when the request runs or retries.
   */
  final boolean isNetworkExpectedToDrop;

  SetSsidPskAction(Context context, String userSsid, String userPsk, String groupId,
      AccessPoints accesspoints) {
    this.userSsid = userSsid;
    this.userPsk = userPsk;
    this.groupId = groupId;
    this.accesspoints = accesspoints;

    // The network drops if we are connected to the setup network of the AP being modified.
    this.isNetworkExpectedToDrop = SsidUtilities.isMatchingSsid(
        new WifiUtilities(CommonDependencies.get().getWifiManager(context)).getConnectedSsid(),
        "^setup([0-9A-F]{4})([0-9A-F])?$");
  }

  @Override
  protected void executeAction() {
    runOperation(new JetstreamOperation<UpdatePrimaryWirelessConfigResponse>(
        new JetstreamOperation.Callback<UpdatePrimaryWirelessConfigResponse>() {
          @Override
          public AbstractGoogleClientRequest<UpdatePrimaryWirelessConfigResponse> getRequest() {
            // A null or empty group ID is rejected each time the request is built, not in the
            // constructor.
            ErrorUtils.checkState(!TextUtils.isEmpty(groupId), "Couldn't find group ID to update");
            return accesspoints.groups().updateWirelessConfig(
                groupId,
                new WirelessConfig().setSsid(userSsid).setPsk(userPsk));
          }

          @Override
          public void onOk(UpdatePrimaryWirelessConfigResponse response) {
            reportResult(SUCCESS, SHOULD_NOT_RETRY, null);
          }

          @Override
          public void onError(Exception e) {
            // When the flag is set, any error, not only a dropped connection, completes the action
            // successfully.
            if (isNetworkExpectedToDrop) {
              // The connection is expected to drop, so the error is treated as a success.
              reportResult(SUCCESS, SHOULD_NOT_RETRY, null);
            } else {
              // Retried after the backoff until the maximum duration has passed, then reported as
              // a failure.
              reportResult(FAILURE, SHOULD_RETRY, null);
            }
          }
        }));
  }
}
