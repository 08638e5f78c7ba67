/*
 * Fetches the hardware bundle setup info for one access point id and reports the list from the
 * response. Errors are logged and retried every five seconds until timeElapsedMs() passes the
 * default one-minute limit. Subclasses supply onComplete to consume the list.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.GetHardwareBundleSetupInfoResponse;
import com.google.api.services.accesspoints.v2.model.HardwareBundleSetupInfo;

import java.util.List;

import unnamed.AppLogger;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Action to check the server for information related to the hardware type of the AP.
 */
public abstract class CheckBundledApInfoAction extends SystemAction<List<HardwareBundleSetupInfo>> {

  public final AccessPoints accesspoints;
  public final String apId;

  public CheckBundledApInfoAction(AccessPoints accesspoints, String apId) {
    this.accesspoints = accesspoints;
    this.apId = apId;
  }

  @Override
  protected void executeAction() {
    runOperation(new JetstreamOperation<>(new JetstreamOperation.Callback<GetHardwareBundleSetupInfoResponse>() {
      @Override
      public AbstractGoogleClientRequest<GetHardwareBundleSetupInfoResponse> getRequest() {
        return accesspoints.accesspoints().getHardwareBundleSetupInfo(apId);
      }

      @Override
      public void onOk(GetHardwareBundleSetupInfoResponse content) {
        // Only the setup info list is kept from the response.
        reportResult(SUCCESS, SHOULD_NOT_RETRY, content.getSetupInfo());
      }

      @Override
      public void onError(Exception e) {
        AppLogger.info(null, "Unable to fetch bundle hardware info: ", e);
        // No data exists on error, so null is reported; if retries end by timeout, onComplete
        // receives this null with success false.
        reportResult(FAILURE, SHOULD_RETRY, null);
      }
    }));
  }
}
