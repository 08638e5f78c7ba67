/*
 * Reads a group's network PSK through a two-step cloud operation driven by
 * ResultPollingCloudAction. getCreateOperationRpc starts a GetPsks operation named by the group
 * ID. getGetResultRpc then requests its result using the operation name returned in the create
 * response's status. Each result response gives an OperationState through extractOperationState
 * and a PSK string through getResult, and the outcome reaches onComplete. shouldRetry returns
 * false for any result.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.ResultPollingCloudAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.CreateOperationForGetPsksRequest;
import unnamed.CreateOperationForGetPsksResponse;
import unnamed.DefaultOperationRequest;
import unnamed.DefaultOperationResponse;
import unnamed.Group;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.OperationState;

/**
 * An action that fetches the PSK of a group's network. It only fetches the PSK and doesn't change
 * it.
 */
public class FetchPskAction
    extends ResultPollingCloudAction<
        CreateOperationForGetPsksResponse, DefaultOperationResponse, String> {

  public final Group group;
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;

  public FetchPskAction(Group group, JetstreamGrpcOperation$Factory grpcOperationFactory) {
    this.group = group;
    this.grpcOperationFactory = grpcOperationFactory;
  }

  /**
   * Both branches report a completed, non-recoverable result; only the payload differs: the PSK
   * when isSuccess is true, null otherwise.
   */
  @Override
  public void onComplete(boolean isSuccess, String psk) {
    if (isSuccess) {
      reportResult(true, false, psk);
    } else {
      reportResult(true, false, null);
    }
  }

  @Override
  protected boolean shouldRetry(String resultHolder) {
    return false;
  }

  @Override
  protected JetstreamGrpcOperation<?, CreateOperationForGetPsksResponse> getCreateOperationRpc(
      JetstreamGrpcOperation$Callback<CreateOperationForGetPsksResponse> callback) {
    return grpcOperationFactory.create(
        NetworkSettingsServiceMethods.getCreateOperationForGetPsksMethod(),
        CreateOperationForGetPsksRequest.newBuilder().setName(group.getId()).build(),
        callback);
  }

  @Override
  protected JetstreamGrpcOperation<?, DefaultOperationResponse> getGetResultRpc(
      CreateOperationForGetPsksResponse createResponse,
      JetstreamGrpcOperation$Callback<DefaultOperationResponse> callback) {

    // The result request is keyed by the name in the create response's status, not by the group
    // ID, so it depends on the create step having returned that status.
    return grpcOperationFactory.create(
        NetworkSettingsServiceMethods.getGetPsksResultMethod(),
        DefaultOperationRequest.newBuilder().setName(createResponse.getStatus().getName()).build(),
        callback);
  }

  @Override
  protected OperationState extractOperationState(DefaultOperationResponse getResultOpResponse) {
    return getResultOpResponse.getOperationState();
  }

  @Override
  protected String getResult(DefaultOperationResponse getResultOpResponse) {
    return getResultOpResponse.getResult();
  }
}
