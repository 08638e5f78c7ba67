/*
 * Creates a draft access point in a group through the groups service and reports the full response
 * on success. The request carries the group id, the chosen room data and the SSID. The PSK is
 * never sent as given: only the value SetupUtilities.getEncodedSsidPsk derives from the SSID and
 * PSK together is sent. A failed RPC is logged with the exception message and reported as a
 * failure with no result, with the second flag set.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.CreateDraftAccessPointRequest;
import unnamed.CreateDraftAccessPointResponse;
import unnamed.GroupsServiceMethods;
import unnamed.RoomSelection;

/**
 * Creates a Draft Access Point in a group.
 */
public abstract class CreateDraftAccessPointAction extends SystemAction<CreateDraftAccessPointResponse> {
  public static final String TAG = CreateDraftAccessPointAction.class.getSimpleName();

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final String groupId;
  public final RoomSelection roomData;
  public final String ssid;
  /**
   * Used only as input to getEncodedSsidPsk; it is not set directly on the request.
   */
  public final String psk;

  public CreateDraftAccessPointAction(JetstreamGrpcOperation$Factory grpcOperationFactory,
      String groupId,
      RoomSelection roomData,
      String ssid, String psk) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.groupId = groupId;
    this.roomData = roomData;
    this.ssid = ssid;
    this.psk = psk;
  }

  @Override
  protected void executeAction() {
    runOperation(grpcOperationFactory.create(
        GroupsServiceMethods.getCreateDraftAccessPointMethod(),
        CreateDraftAccessPointRequest.newBuilder()
            .setGroupId(groupId)
            .setRoomData(roomData)
            .setSsid(ssid)
            .setEncodedSsidPsk(SetupUtilities.getEncodedSsidPsk(ssid, psk))
            .build(),
        new JetstreamGrpcOperation$Callback<CreateDraftAccessPointResponse>() {
          @Override
          public void onOk(CreateDraftAccessPointResponse response) {
            // The whole response is reported, so callers read the created draft's details from it.
            reportResult(true, false, response);
          }

          @Override
          public void onError(Exception error) {
            AppLogger.error(TAG, "Unable to create draft access point: %s", error.getMessage());

            reportResult(false, true, null);
          }
        }));
  }
}
