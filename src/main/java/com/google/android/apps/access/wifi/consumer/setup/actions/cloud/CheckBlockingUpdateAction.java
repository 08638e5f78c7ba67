/*
 * Asks the blocking-update gRPC service whether an AP running apVersion with model modelId needs a
 * blocking update. The retry count is capped at MAX_RETRY_COUNT from the constructor. An error is
 * logged and reported as failure with the second flag true; a reply is reported as success with
 * the response. The class is abstract, leaving result handling to subclasses.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.BlockingUpdateServiceGrpc;
import unnamed.CheckBlockingUpdateRequest;
import unnamed.CheckBlockingUpdateResponse;

/**
 * To check if the AP needs a blocking update.
 */
public abstract class CheckBlockingUpdateAction extends
    SystemAction<CheckBlockingUpdateResponse> {
  public static final String TAG = CheckBlockingUpdateAction.class.getSimpleName();
  /**
   * Given to setMaxRetryCount in the constructor.
   */
  public static final int MAX_RETRY_COUNT = 2;
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final String apVersion;
  public final String modelId;

  /**
   * Constructor.
   */
  public CheckBlockingUpdateAction(JetstreamGrpcOperation$Factory grpcOperationFactory,
      String apVersion, String modelId) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.apVersion = apVersion;
    this.modelId = modelId;
    // Set in the constructor so the cap applies before the first execution.
    setMaxRetryCount(MAX_RETRY_COUNT);
  }

  @Override
  protected void executeAction() {
    // The request carries just the AP version and model id given to the constructor.
    CheckBlockingUpdateRequest requestData = CheckBlockingUpdateRequest.newBuilder()
        .setApVersion(apVersion).setModelId(modelId).build();
    runOperation(grpcOperationFactory.create(
        BlockingUpdateServiceGrpc.getCheckBlockingUpdateMethod(),
        requestData,
        new JetstreamGrpcOperation$Callback<CheckBlockingUpdateResponse>() {
          @Override
          public void onError(Exception e) {
            AppLogger.error(TAG, "Error checking for AP blocking update: %s", e.getMessage());
            // Only the exception message is logged; no response is passed on.
            reportResult(false, true, null);
          }

          @Override
          public void onOk(CheckBlockingUpdateResponse response) {
            // The whole response is passed on with the second flag false.
            reportResult(true, false, response);
          }
        }));
  }
}
