/*
 * An abstract SystemAction<Boolean> that first reads the app's own version name from
 * PackageManager and then sends a getOobeflow request through runOperation. The request carries
 * the model id, firmware version, app version, a build type taken from Config.build, and the
 * client type "ANDROID". The action's three reportResult calls use different flag pairs: (false,
 * false) when the version lookup fails, (false, true) when the request fails, and (true, false) on
 * success. On success the value is whether the returned flow equals "OOBE_FLOW_USE_VORLON_OOBE".
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.GetOobeFlowResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.AppLogger;

/**
 * Asks the cloud whether setup should use the Vorlon OOBE flow.
 */
public abstract class CheckVorlonAction extends SystemAction<Boolean> {

  public final String modelId;
  public final String apVersion;
  public final AccessPoints accesspoints;
  public final Context context;

  public CheckVorlonAction(
      String modelId, String apVersion, AccessPoints accesspoints, Context context) {
    super();
    this.modelId = modelId;
    this.apVersion = apVersion;
    this.accesspoints = accesspoints;
    this.context = context;
  }

  @Override
  protected void executeAction() {
    // Declared final so the anonymous request callback can capture it. It is assigned only on the
    // success path of the try block.
    final String versionName;
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionName = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      AppLogger.error(null, "Unable to retrieve version during check: %s", e.getMessage());
      // The version can't be read for the app's own package, so the action reports at once and
      // returns without sending any request.
      reportResult(false, false, null);
      return;
    }

    runOperation(
        new JetstreamOperation<GetOobeFlowResponse>(
            new JetstreamOperation.Callback<GetOobeFlowResponse>() {
              @Override
              public AbstractGoogleClientRequest<GetOobeFlowResponse> getRequest() {
                // The request is built only when the operation asks for it, from the captured
                // fields and versionName.
                return accesspoints
                    .v2()
                    .getOobeflow()
                    .setModelManifestId(modelId)
                    .setFirmwareVersion(apVersion)
                    .setAppVersionAppVersion(versionName)
                    .setAppVersionAppBuildType(getAppBuildType())
                    .setAppVersionClientType("ANDROID");
              }

              @Override
              public void onOk(GetOobeFlowResponse response) {
                // equals is called on the constant, so a null getOobeFlow() gives false rather
                // than throwing.
                reportResult(
                    true, false, "OOBE_FLOW_USE_VORLON_OOBE".equals(response.getOobeFlow()));
              }

              @Override
              public void onError(Exception error) {
                reportResult(false, true, null);
              }
            }));
  }

  /**
   * Maps Config.build to the API's build type string. RELEASE and any value without its own case
   * both give APP_BUILD_TYPE_PRODUCTION.
   */
  static String getAppBuildType() {
    switch (Config.build) {
      case DEBUG:
        return "APP_BUILD_TYPE_DEVELOPER";
      case DOGFOOD:
        return "APP_BUILD_TYPE_DOGFOOD";
      case NIGHTLY:
        return "APP_BUILD_TYPE_NIGHTLY";
      case RELEASE:
      default:
        return "APP_BUILD_TYPE_PRODUCTION";
    }
  }
}
