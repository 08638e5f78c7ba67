/*
 * Sends an AP's room selection to the cloud through the UpdateRoomAssignment RPC and reports the
 * response. The constructor logs an empty or null AP ID but neither throws nor stops construction.
 * A successful RPC passes its response through. Any error is logged with its message and reported
 * as a recoverable failure with no result.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.RoomSelection;
import unnamed.UpdateRoomAssignmentRequest;
import unnamed.UpdateRoomAssignmentResponse;
import unnamed.UtilityServiceGrpc;

/**
 * Action to update an access point's room_name/roomType pair (room type).
 */
public abstract class UpdateApRoomTypeAction extends SystemAction<UpdateRoomAssignmentResponse> {

  /**
   * Used as the log tag for the missing-ID report in the constructor.
   */
  public static final String TAG = "UpdateApRoomTypeAction";

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final String apId;
  public final RoomSelection roomData;

  /**
   * @param grpcOperationFactory The factory used to create RPC calls
   * @param apId The AP's id.
   * @param roomData The user selection regarding room name/type.
   */
  public UpdateApRoomTypeAction(
      JetstreamGrpcOperation$Factory grpcOperationFactory, String apId, RoomSelection roomData) {
    // isEmpty catches both null and "", and either case is only logged.
    if (TextUtils.isEmpty(apId)) {
      AppLogger.wtf(TAG, "Missing ap ID");
    }

    this.grpcOperationFactory = grpcOperationFactory;
    this.apId = apId;
    this.roomData = roomData;
  }

  @Override
  protected void executeAction() {
    runOperation(
        grpcOperationFactory.create(
            UtilityServiceGrpc.getUpdateRoomAssignmentMethod(),
            UpdateRoomAssignmentRequest.newBuilder().setApId(apId).setRoomSelection(roomData)
                .build(),
            new JetstreamGrpcOperation$Callback<UpdateRoomAssignmentResponse>() {

              @Override
              public void onOk(UpdateRoomAssignmentResponse response) {
                reportResult(true, false, response);
              }

              @Override
              public void onError(Exception e) {
                AppLogger.error(null, "Unable to update AP name: %s", e.getMessage());
                reportResult(false, /* isErrorRecoverable= */ true, null);
              }
            }));
  }
}
