/*
 * Saves a group's data-collection opt-ins as a long-running cloud operation driven by
 * ResultPollingCloudAction. getCreateOperationRpc sends UpdateDataCollection for newGroupId.
 * getGetResultRpc then calls the generic GetOperation method with the operation name from the
 * create response. Progress comes only from the polled OperationState, because the operation has
 * no payload: getResult always returns null, and shouldRetry is false for any result.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.ResultPollingCloudAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.GetOperationRequest;
import unnamed.GetOperationResponse;
import unnamed.OperationServiceMethods;
import unnamed.OperationState;
import unnamed.StationFlags;
import unnamed.UpdateDataCollectionRequest;
import unnamed.UpdateDataCollectionResponse;
import unnamed.UtilityServiceGrpc;

/**
 * Action to update privacy settings for a group.
 */
public abstract class UpdatePrivacySettingsAction
    extends ResultPollingCloudAction<UpdateDataCollectionResponse, GetOperationResponse, Void> {

  /**
   * These fields are public and not final, and getCreateOperationRpc reads them when it builds the
   * request, so changes made before that call are what gets sent.
   */
  public JetstreamGrpcOperation$Factory grpcOperationFactory;
  public String newGroupId;
  public boolean cloudAutoTuneOptIn;
  public boolean cloudUsageStatsOptIn;

  /**
   * @param grpcOperationFactory GRPC factory
   * @param newGroupId The new group ID.
   * @param cloudAutoTuneOptIn Opt-in for auto-tune.
   * @param cloudUsageStatsOptIn Opt-in for usage stats.
   */
  public UpdatePrivacySettingsAction(
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      String newGroupId,
      boolean cloudAutoTuneOptIn,
      boolean cloudUsageStatsOptIn) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.newGroupId = newGroupId;
    this.cloudAutoTuneOptIn = cloudAutoTuneOptIn;
    this.cloudUsageStatsOptIn = cloudUsageStatsOptIn;
  }

  @Override
  protected boolean shouldRetry(Void resultHolder) {
    return false;
  }

  @Override
  protected JetstreamGrpcOperation<?, UpdateDataCollectionResponse> getCreateOperationRpc(
      JetstreamGrpcOperation$Callback<UpdateDataCollectionResponse> callback) {
    // The request carries both opt-in choices in StationFlags: usage stats in enabled, auto-tune
    // in locked.
    return grpcOperationFactory.create(
        UtilityServiceGrpc.getUpdateDataCollectionMethod(),
        UpdateDataCollectionRequest.newBuilder()
            .setGroupId(newGroupId)
            .setFlags(
                StationFlags.newBuilder()
                    .setEnabled(cloudUsageStatsOptIn)
                    .setLocked(cloudAutoTuneOptIn)
                    .build())
            .build(),
        callback);
  }

  @Override
  protected JetstreamGrpcOperation<?, GetOperationResponse> getGetResultRpc(
      UpdateDataCollectionResponse createResponse,
      JetstreamGrpcOperation$Callback<GetOperationResponse> callback) {

    // Reads the name from createResponse.getOperation(), whereas FetchPskAction reads it from the
    // create response's status.
    return grpcOperationFactory.create(
        OperationServiceMethods.getGetOperationMethod(),
        GetOperationRequest.newBuilder().setName(createResponse.getOperation().getName()).build(),
        callback);
  }

  @Override
  protected OperationState extractOperationState(GetOperationResponse getResultOpResponse) {
    // This state alone tells the base class whether the operation has finished or failed.
    return getResultOpResponse.getState();
  }

  @Override
  protected Void getResult(GetOperationResponse getResultOpResponse) {
    // The Void result type has no value to carry, so null is returned for every response.
    return null;
  }
}
