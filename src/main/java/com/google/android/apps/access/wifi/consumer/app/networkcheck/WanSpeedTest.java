/*
 * Runs a WAN speed test on a group in two chained gRPC steps and reports one outcome to a
 * WanSpeedTest$Callback. start launches an UpdateHelper that sends a start request for the group
 * id and tracks the returned operation. On success it calls fetchResults, which asks the insights
 * service for the latest result and validates it. Every failure path in either step ends in
 * testFailed, and one valid result ends in testComplete. The two task fields hold whichever step
 * is in flight so cancel can stop it.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.app.UpdateHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.ActionList;
import unnamed.AppLogger;
import unnamed.Chunk;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.InsightsServiceMethods;
import unnamed.MethodDescriptor;
import unnamed.NetworkSettingsServiceMethods;
import com.google.common.base.Preconditions;
import unnamed.GetSpeedTestResultsRequest;
import unnamed.StartWanSpeedTestRequest;
import unnamed.StartWanSpeedTestResponse;

/**
 * Helper class that takes in a Context and Group and calls the gRPC service to run a WAN speed
 * test, wait for the results, and returns the results to a callback.
 */
class WanSpeedTest {

    public final Context context;
    public final Group group;

    public final JetstreamGrpcOperation$Factory grpcFactory;
    public final WanSpeedTest$Callback callback;

    public UpdateHelper<StartWanSpeedTestRequest, StartWanSpeedTestResponse> startWanSpeedTestTask;
    public JetstreamGrpcOperation<GetSpeedTestResultsRequest, ActionList> getResultsTask;

    /**
     * Callback, context and group must be non-null or construction throws. grpcFactory is not
     * checked and is only used once start or fetchResults runs.
     */
    public WanSpeedTest(
            Context context, Group group, JetstreamGrpcOperation$Factory grpcFactory,
            WanSpeedTest$Callback callback) {
        this.callback = Preconditions.checkNotNull(callback, null);
        this.context = Preconditions.checkNotNull(context, null);
        this.group = Preconditions.checkNotNull(group, null);

        this.grpcFactory = grpcFactory;
    }

    public void start() {
        // This local name shadows the callback field, which is why the failure handlers below
        // reach the caller's callback through WanSpeedTest.this.
        final UpdateHelper.Callback callback = new UpdateHelper.Callback() {
            @Override
            public void onRequestQueued() {
                // no-op
            }

            @Override
            public void onBeforeTerminalCallback() {
                // Clears the field when the start step ends, so a later cancel does not touch a
                // finished task.
                startWanSpeedTestTask = null;
            }

            @Override
            public void onSuccess() {
                AppLogger.info(null, "Successfully ran WAN speed test on the AP");
                // Success here moves on to the second step, because this response carries no speed
                // numbers.
                fetchResults();
            }

            @Override
            public void onGroupOffline() {
                AppLogger.warning(null, "Group offline when trying to run WAN speed test");
                WanSpeedTest.this.callback.testFailed();
            }

            @Override
            public void onRequestFailed(Exception e) {
                AppLogger.warning(null, "Request failed when trying to run WAN speed test", e);
                WanSpeedTest.this.callback.testFailed();
            }

            @Override
            public void onGetOperationStateFailed() {
                AppLogger.warning(null, "Poll failed when trying to run WAN speed test");
                WanSpeedTest.this.callback.testFailed();
            }
        };

        startWanSpeedTestTask =
                new UpdateHelper<StartWanSpeedTestRequest, StartWanSpeedTestResponse>(
                        context, group, grpcFactory, callback) {
                    @Override
                    protected StartWanSpeedTestRequest getUpdateRequest() {
                        // The request carries only the group id.
                        return StartWanSpeedTestRequest.newBuilder().setGroupId(group.getId()).build();
                    }

                    @Override
                    protected List<FlowInfo> getOperationsFromResponse(StartWanSpeedTestResponse response) {
                        // The response holds a single operation, wrapped as a one-element list for
                        // UpdateHelper to track.
                        return ImmutableList.of(response.getOperation());
                    }

                    @Override
                    protected MethodDescriptor<StartWanSpeedTestRequest, StartWanSpeedTestResponse>
                    getMethodDescriptor() {
                        return NetworkSettingsServiceMethods.getStartWanSpeedTestMethod();
                    }
                };

        // The outcome arrives later through the UpdateHelper callback built above.
        startWanSpeedTestTask.executeOnThreadPool();
    }

    /**
     * Called from onSuccess of the start step. It requests at most one result for the group and
     * keeps the operation in getResultsTask so cancel can stop it.
     */
    final void fetchResults() {
        getResultsTask =
                grpcFactory.create(
                        InsightsServiceMethods.getSpeedTestResultsMethod(),
                        GetSpeedTestResultsRequest.newBuilder().setGroupId(group.getId()).setMaxResults(1).build(),
                        new JetstreamGrpcOperation$Callback<ActionList>() {
                            @Override
                            public void onOk(ActionList response) {
                                // Only the first action is used; a null response or an empty list
                                // leaves result null, and the test then fails.
                                Chunk result = null;

                                if (response != null && !response.getActions().isEmpty()) {
                                    result = (response.getActions().get(0));
                                }

                                if (result == null) {
                                    AppLogger.warning(null, "Didn't receive any WAN speed test results");
                                    callback.testFailed();
                                } else {
                                    // Negative values are rejected; the log labels length as
                                    // download and offset as upload. Example: length 50 and offset
                                    // 10 reach testComplete, while length -1 reaches testFailed.
                                    if (result.getLength() < 0 || result.getOffset() < 0) {
                                        AppLogger.warning(null,
                                                "Received invalid results. Download: %d, Upload: %d",
                                                result.getLength(), result.getOffset());
                                        callback.testFailed();
                                    } else {
                                        AppLogger.info(null, "Successfully retrieved WAN speed test results");
                                        callback.testComplete(result);
                                    }
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                AppLogger.warning(null, "Couldn't retrieve WAN speed test results");
                                // Here callback is the field, since no local of that name is in
                                // scope.
                                callback.testFailed();
                            }
                        });

        getResultsTask.executeOnThreadPool();
    }

    /**
     * Stops whichever step is pending and clears its field. A second call finds both fields null
     * and does nothing.
     */
    public void cancel() {
        if (startWanSpeedTestTask != null) {
            startWanSpeedTestTask.cancel();
            startWanSpeedTestTask = null;
        }

        if (getResultsTask != null) {
            getResultsTask.cancel();
            getResultsTask = null;
        }
    }
}
