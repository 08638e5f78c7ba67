/*
 * Asks the cloud OOBE service which setup flow to use for an access point and reports the returned
 * OobeFlow. The request combines the AP's model id and firmware version, the group id, and an
 * adapter config describing this app. That config holds the installed app's version name, its
 * build type mapped from Config.build, and the ANDROID config type. The AP-side values come in
 * through the constructor and are used once in executeAction.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.base.Strings;

import unnamed.AdapterConfig;
import unnamed.AppLogger;
import unnamed.BuildType;
import unnamed.CheckOobeFlowRequest;
import unnamed.CheckOobeFlowResponse;
import unnamed.ConfigType;
import unnamed.OobeFlow;
import unnamed.OobeServiceGrpc;

/**
 * Retrieves the OOBE flow for an Access Point during setup.
 */
public abstract class CheckOobeFlowAction extends SystemAction<OobeFlow> {
  public final String modelId;
  public final String groupId;
  public final String apVersion;
  public final Context context;

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;

  public CheckOobeFlowAction(String modelId,
      String apVersion,
      String groupId,
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      Context context) {
    this.modelId = modelId;
    this.apVersion = apVersion;
    this.groupId = groupId;
    this.grpcOperationFactory = grpcOperationFactory;
    this.context = context;
  }

  @Override
  protected void executeAction() {
    // The app's own version name is read from the package manager. If its own package cannot be
    // found, the action fails at once without sending any request.
    String versionName;
    try {
      versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
          .versionName;
    } catch (PackageManager.NameNotFoundException e) {
      AppLogger.error(null, "Unable to retrieve version during check: %s", e.getMessage());
      reportResult(false, false, null);
      return;
    }

    AdapterConfig adapterConfig = AdapterConfig.newBuilder()
        .setAppVersion(versionName)
        .setBuildType(getAppBuildType())
        .setConfigType(ConfigType.ANDROID)
        .build();

    runOperation(grpcOperationFactory.create(
        OobeServiceGrpc.getOobeFlowMethod(),
        CheckOobeFlowRequest.newBuilder()
            .setModelId(modelId)
            .setApVersion(apVersion)
            // Use an empty String for group ID if it is null
            .setGroupId(Strings.nullToEmpty(groupId))
            .setAdapterConfig(adapterConfig)
            .build(),
        new JetstreamGrpcOperation$Callback<CheckOobeFlowResponse>() {
          @Override
          public void onOk(CheckOobeFlowResponse response) {
            // Only the OobeFlow field of the response is reported; the rest is dropped.
            reportResult(true, false, response.getOobeFlow());
          }

          @Override
          public void onError(Exception error) {
            reportResult(false, true, null);
          }
        }));
  }

  private static BuildType getAppBuildType() {
    // Maps the app's build flavour to the server enum, for example DEBUG becomes
    // APP_BUILD_TYPE_DEVELOPER. Any build not listed, including a production build, falls to
    // APP_BUILD_TYPE_PRODUCTION.
    switch (Config.build) {
      case DOGFOOD:
        return BuildType.APP_BUILD_TYPE_DOGFOOD;

      case DEBUG:
        return BuildType.APP_BUILD_TYPE_DEVELOPER;

      case NIGHTLY:
        return BuildType.APP_BUILD_TYPE_NIGHTLY;

      default:
        return BuildType.APP_BUILD_TYPE_PRODUCTION;
    }
  }
}
