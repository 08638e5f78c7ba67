/*
 * Fetches hardware bundle info for one AP through the OOBE gRPC service, sending apId in the
 * request. A reply is reported as success with just its item list; an error is logged as a warning
 * and reported as failure with the second flag true. The class is abstract, so subclasses handle
 * the list.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.List;

import unnamed.AppLogger;
import unnamed.HardwareBundleItem;
import unnamed.HardwareBundleSetupRequest;
import unnamed.HardwareBundleSetupResponse;
import unnamed.OobeServiceGrpc;

/**
 * Fetches the hardware bundle info of the AP.
 */
public abstract class CheckBundledApInfoAction extends SystemAction<List<HardwareBundleItem>> {
  public final String apId;
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;

  public CheckBundledApInfoAction(JetstreamGrpcOperation$Factory grpcOperationFactory, String apId) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.apId = apId;
  }

  @Override
  protected void executeAction() {
    // The request carries only the AP id.
    HardwareBundleSetupRequest requestData = HardwareBundleSetupRequest.newBuilder()
        .setApId(apId)
        .build();

    runOperation(grpcOperationFactory.create(
        OobeServiceGrpc.getHardwareBundleSetupInfoMethod(),
        requestData,
        new JetstreamGrpcOperation$Callback<HardwareBundleSetupResponse>() {
          @Override
          public void onError(Exception e) {
            // The exception goes to the logger whole rather than as its message alone.
            AppLogger.warning(null, "Unable to fetch bundle hardware info: ", e);
            reportResult(false, true, null);
          }

          @Override
          public void onOk(HardwareBundleSetupResponse response) {
            // Only the response's item list is kept as the result; any other fields are dropped.
            reportResult(true, false, response.getItems());
          }
        }));
  }
}
