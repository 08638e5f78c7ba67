/*
 * Asks the AccessPoints cloud service for the OOBE flow that matches an access point's model
 * manifest ID, firmware version and group, and reports the returned string. Before sending the
 * request, it reads the app's own version name from the package manager. If that lookup fails, the
 * action reports failure and never calls the service. The request also carries the build type from
 * getAppBuildType and a fixed client type of ANDROID.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.GetOobeFlowResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.AppLogger;

/**
 * Action to fetch the OOBE flow from AccessPoints at cloud.
 */
public abstract class CheckOobeFlowAction extends SystemAction<String> {

  public final String modelId;
  public final String apVersion;
  public final String groupId;
  public final AccessPoints accesspoints;
  public final Context context;

  /**
   * @param modelId The model manifest id of the access point.
   * @param apVersion The firmware version of the access point.
   */
  public CheckOobeFlowAction(String modelId, String apVersion, String groupId,
      AccessPoints accesspoints, Context context) {
    this.modelId = modelId;
    this.apVersion = apVersion;
    this.groupId = groupId;
    this.accesspoints = accesspoints;
    this.context = context;
  }

  @Override
  protected void executeAction() {
    String versionName;
    try {
      // Looks up this app's own package, passing flags 0, only to read its version name.
      versionName = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      AppLogger.warnf(null, "Unable to retrieve version during check: %s", e.getMessage());
      reportResult(false, false, null);
      // The early return keeps the cloud request from being sent without an app version.
      return;
    }

    runOperation(new JetstreamOperation<>(new JetstreamOperation.Callback<GetOobeFlowResponse>() {
      @Override
      public AbstractGoogleClientRequest<GetOobeFlowResponse> getRequest() {
        return accesspoints.v2().getOobeflow()
            .setModelManifestId(modelId)
            .setFirmwareVersion(apVersion)
            .setGroupId(groupId)
            .setAppVersionAppVersion(versionName)
            .setAppVersionAppBuildType(getAppBuildType())
            .setAppVersionClientType("ANDROID");
      }

      @Override
      public void onOk(GetOobeFlowResponse response) {
        // Only the OOBE flow field of the response is reported; the rest of the response is
        // dropped.
        reportResult(true, false, response.getOobeFlow());
      }

      @Override
      public void onError(Exception error) {
        // Any request error is reported as failure with a null result.
        reportResult(false, true, null);
      }
    }));
  }

  /**
   * Maps Config.build to the build-type string the request expects. Any value other than DEBUG,
   * NIGHTLY or DOGFOOD falls to production. For example, DEBUG gives APP_BUILD_TYPE_DEVELOPER.
   */
  static String getAppBuildType() {
    String result;
    switch (Config.build) {
      case DEBUG:
        result = "APP_BUILD_TYPE_DEVELOPER";
        break;
      case NIGHTLY:
        result = "APP_BUILD_TYPE_NIGHTLY";
        break;
      case DOGFOOD:
        result = "APP_BUILD_TYPE_DOGFOOD";
        break;
      default:
        result = "APP_BUILD_TYPE_PRODUCTION";
    }
    return result;
  }
}
