/*
 * Fetches the setup info for every hardware unit in a bundled access point from the Access Points
 * API. executeAction wraps one getHardwareBundleSetupInfo request in a JetstreamOperation. Its
 * callback builds the request for apId, reports the returned list on success, or logs the error
 * and reports failure with a retry.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.GetHardwareBundleSetupInfoResponse;
import com.google.api.services.accesspoints.v2.model.HardwareBundleSetupInfo;

import java.util.List;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * {@link SystemAction} that obtains information about all the hardware units in a bundled AP.
 */
public abstract class CheckBundledApInfoAction
    extends SystemAction<List<HardwareBundleSetupInfo>> {

  /**
   * API client and access point id used to build the request each time the operation asks for it.
   */
  final AccessPoints accesspoints;
  final String apId;

  public CheckBundledApInfoAction(AccessPoints accesspoints, String apId) {
    this.accesspoints = accesspoints;
    this.apId = apId;
  }

  @Override
  protected void executeAction() {
    runOperation(new JetstreamOperation<GetHardwareBundleSetupInfoResponse>(
        new JetstreamOperation.Callback<GetHardwareBundleSetupInfoResponse>() {
          @Override
          public AbstractGoogleClientRequest<GetHardwareBundleSetupInfoResponse> getRequest() {
            // The request is built inside the callback, so each run of the operation gets a new
            // request object.
            return accesspoints.accesspoints().getHardwareBundleSetupInfo(apId);
          }
          @Override
          public void onOk(GetHardwareBundleSetupInfoResponse result) {
            // The list from the response becomes the action result, and no further attempt is
            // requested.
            reportResult(true, false, result.getSetupInfo());
          }
          @Override
          public void onError(Exception e) {
            Logger.w("Unable to fetch bundle hardware info: ", e);
            // Errors are logged and reported with no result and the retry flag set, so the
            // superclass may run the request again.
            reportResult(false, true, null);
          }
        }));
  }
}
