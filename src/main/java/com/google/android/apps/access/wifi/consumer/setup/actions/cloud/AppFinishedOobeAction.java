/*
 * Tells the OOBE gRPC service that the app finished setup for one group, using the group id as the
 * request name. A successful call reports the response with the second flag false; an error is
 * logged and reported as a failure with the flag true and no response. The class also serves as
 * its own BackgroundAction, but setCallback only logs, so results travel only through
 * reportResult.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.BackgroundAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppFinishedRequest;
import unnamed.AppFinishedResponse;
import unnamed.AppLogger;
import unnamed.OobeServiceGrpc;

/**
 * Reports OOBE finishing to halfcourt
 */
public class AppFinishedOobeAction extends SystemAction<AppFinishedResponse> implements
    BackgroundAction<AppFinishedResponse> {
  public static final String TAG = AppFinishedOobeAction.class.getSimpleName();

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final String groupId;

  public AppFinishedOobeAction(JetstreamGrpcOperation$Factory grpcOperationFactory, String groupId) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.groupId = groupId;
  }

  @Override
  protected void executeAction() {
    // The group id is sent as the request's name field.
    AppFinishedRequest requestData = AppFinishedRequest.newBuilder().setName(groupId).build();
    runOperation(grpcOperationFactory.create(
        OobeServiceGrpc.getAppFinishedOobeMethod(),
        requestData,
        new JetstreamGrpcOperation$Callback<AppFinishedResponse>() {
          @Override
          public void onOk(AppFinishedResponse response) {
            // Success passes the response on with the second flag false.
            reportResult(true, false, response);
          }

          @Override
          public void onError(Exception e) {
            AppLogger.error(TAG, "Error notifying halfcourt that OOBE finished: %s", e.getMessage());
            // On error no response is passed and the second flag is true.
            reportResult(false, true, null);
          }
        }));
  }

  @Override
  protected void onComplete(boolean success, AppFinishedResponse result) { }

  @Override
  public void setCallback(BackgroundAction.Callback<AppFinishedResponse> callback) {
    // The given callback is dropped; only a wtf log is written.
    AppLogger.wtf(TAG, "Calling unimplemented method");
  }

  @Override
  public SystemAction<AppFinishedResponse> getSystemAction() {
    // The action returns itself as the SystemAction that runs it.
    return this;
  }
}
