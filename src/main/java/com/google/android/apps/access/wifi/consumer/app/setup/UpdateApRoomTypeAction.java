/*
 * Sends one cloud request that assigns room data to a single access point, wrapping it in a
 * JetstreamOperation run by the superclass and turning its success or failure into one reported
 * result.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.RoomData;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentRequest;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentResponse;

/**
 * Sets the room data on the provided access point.
 */
abstract class UpdateApRoomTypeAction extends SetupActions.SystemAction<UpdateRoomAssignmentResponse> {

    final AccessPoints accesspoints;
    final String apId;
    final RoomData roomData;

    public UpdateApRoomTypeAction(AccessPoints accesspoints, final String apId,
                                  final RoomData roomData) {
        // Bad arguments fail at construction rather than at request time; roomData itself must
        // also be non-null, since its room type is read here, and a missing room type is reported
        // with a message that names location.
        ErrorUtils.checkArgument(apId != null, "apId cannot be null");
        ErrorUtils.checkArgument(roomData.getRoomType() != null, "location cannot be null");
        this.accesspoints = accesspoints;
        this.apId = apId;
        this.roomData = roomData;
    }

    @Override
    protected void executeAction() {
        runOperation(new JetstreamOperation<>(
                new JetstreamOperation.Callback<UpdateRoomAssignmentResponse>() {
                    @Override
                    public AbstractGoogleClientRequest<UpdateRoomAssignmentResponse> getRequest() {
                        // Builds the request from the fields captured at construction, wrapping
                        // the room data in a new UpdateRoomAssignmentRequest addressed to apId.
                        return accesspoints.accesspoints()
                                .updateRoom(apId, new UpdateRoomAssignmentRequest()
                                        .setRoomData(roomData));
                    }

                    @Override
                    public void onOk(UpdateRoomAssignmentResponse value) {
                        // Success passes the server's response on as the action's result, with the
                        // second flag cleared.
                        reportResult(true, false, value);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Any request error is logged and reports failure with no result and the
                        // second flag set, unlike the success path.
                        Logger.e("Unable to update AP name: ", e);
                        reportResult(false, true, null);
                    }
                }
        ));
    }
}
