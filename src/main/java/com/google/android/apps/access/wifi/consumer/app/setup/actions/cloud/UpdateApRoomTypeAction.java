/*
 * Assigns a room to one AP in the cloud by sending its RoomData through a JetstreamOperation. The
 * constructor rejects a missing AP ID or room type up front. The operation callback then reports
 * the server's response as the action's result, or reports a retryable failure.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation.Callback;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.RoomData;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentRequest;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.AppLogger;

/** Action to update the room for access point on the cloud. */
public abstract class UpdateApRoomTypeAction extends SystemAction<UpdateRoomAssignmentResponse> {
  public final AccessPoints accesspoints;
  public final String apId;
  /**
   * Sent as-is inside UpdateRoomAssignmentRequest; its room type was checked to be non-null at
   * construction.
   */
  public final RoomData roomData;

  public UpdateApRoomTypeAction(AccessPoints accesspoints, String apId, RoomData roomData) {
    ErrorUtils.checkArgument(apId != null, "apId cannot be null");
    // A null roomData fails here with a NullPointerException before the check runs, because
    // getRoomType is called on it.
    ErrorUtils.checkArgument(roomData.getRoomType() != null, "location cannot be null");
    this.accesspoints = accesspoints;
    this.apId = apId;
    this.roomData = roomData;
  }

  @Override
  protected void executeAction() {
    JetstreamOperation<UpdateRoomAssignmentResponse> operation =
        new JetstreamOperation<>(
            new Callback<UpdateRoomAssignmentResponse>() {
              @Override
              public AbstractGoogleClientRequest<UpdateRoomAssignmentResponse> getRequest() {
                // The AP ID goes in the request path and the room data in the body.
                return accesspoints
                    .accesspoints()
                    .updateRoom(apId, new UpdateRoomAssignmentRequest().setRoomData(roomData));
              }

              @Override
              public void onOk(UpdateRoomAssignmentResponse result) {
                // The server's response becomes the action's result.
                reportResult(/* success= */ true, /* isRetryable= */ false, result);
              }

              @Override
              public void onError(Exception e) {
                // Logs the exception message, then reports a retryable failure with no result.
                AppLogger.logError(null, "Unable to update AP name: %s", e.getMessage());
                reportResult(/* success= */ false, /* isRetryable= */ true, /* result= */ null);
              }
            });

    runOperation(operation);
  }
}
