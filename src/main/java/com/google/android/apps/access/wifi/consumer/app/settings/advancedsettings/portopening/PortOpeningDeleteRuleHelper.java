/*
 * Supplies the three pieces UpdateSettingsHelper needs to delete one port opening rule. They are
 * the request to send, the gRPC method that receives it, and how to read the operation to track
 * from the response. The rule and the activity are fixed at construction, so one helper serves one
 * delete. Results go to the callback passed to the base class.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.app.UpdateSettingsHelper;
import com.google.android.apps.access.wifi.consumer.app.UpdateSettingsHelper$Callback;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.BlockingScheduleConfig;
import unnamed.DeleteExposedPortRequest;
import unnamed.DeleteExposedPortResponse;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.MethodDescriptor;

class PortOpeningDeleteRuleHelper extends UpdateSettingsHelper<DeleteExposedPortRequest, DeleteExposedPortResponse> {

    private final PortOpeningActivity activity;
    private final BlockingScheduleConfig exposedPort;

    PortOpeningDeleteRuleHelper(PortOpeningActivity activity, Context context, Group group,
        JetstreamGrpcOperation$Factory grpcOperationFactory, UpdateSettingsHelper$Callback callback,
        GroupListManager groupListManager,
        BlockingScheduleConfig exposedPort) {
        // The base class gets the context, group, gRPC factory, callback and group list manager;
        // the activity is kept here to read its groupId.
        super(context, group, grpcOperationFactory, callback, groupListManager);
        this.activity = activity;
        this.exposedPort = exposedPort;
    }

    /**
     * The group id is read from the activity when the request is built, not when the helper is
     * created.
     */
    @Override
    protected DeleteExposedPortRequest getUpdateRequest() {
        // Sends a new config that copies every field of the stored rule: title, enabled, locked,
        // duration, mode and the two hours.
        return DeleteExposedPortRequest.newBuilder()
            .setGroupId(activity.groupId)
            .setExposedPort(
                BlockingScheduleConfig.newBuilder()
                    .setTitle(exposedPort.getTitle())
                    .setEnabled(exposedPort.getEnabled())
                    .setLocked(exposedPort.getLocked())
                    .setDurationMinutes(exposedPort.getDurationMinutes())
                    .setMode(exposedPort.getMode())
                    .setEndHour(exposedPort.getEndHour())
                    .setStartHour(exposedPort.getStartHour()))
            .build();
    }

    @Override
    protected List<FlowInfo> getOperationsFromResponse(
        DeleteExposedPortResponse response) {
        // The response carries one FlowInfo, wrapped in a one-element immutable list for the base
        // class to follow.
        return ImmutableList.of(response.getFlowInfo());
    }

    @Override
    protected MethodDescriptor<DeleteExposedPortRequest, DeleteExposedPortResponse>
    getMethodDescriptor() {
        return NetworkSettingsServiceMethods.getDeleteExposedPortMethod();
    }
}
