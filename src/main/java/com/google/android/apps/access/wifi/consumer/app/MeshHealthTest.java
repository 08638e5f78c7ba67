/*
 * Runs a mesh speed test across a group's access points one at a time and collects one result per
 * tested AP. start() queues the AP ids and first enables local speed testing on the group's root
 * AP. Each later step begins only from the success callback of the one before: testNextAp() takes
 * the next id, doMeshTest() tests it against the root, and getResults() fetches its result and
 * calls testNextAp() again. When the queue is empty, testComplete gets the collected results; any
 * failure calls testFailed and no further step is started. The three task fields hold whichever
 * request is in flight so that cancel() can stop it.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.AccessPoints.Groups.GetMeshSpeedTestResults;
import com.google.api.services.accesspoints.v2.model.AccessPoint;
import com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestResponse;
import com.google.api.services.accesspoints.v2.model.GetMeshSpeedTestResultsResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.MeshSpeedTestResult;
import com.google.api.services.accesspoints.v2.model.StartMeshSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.StartMeshSpeedTestResponse;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Contains the logic for running a mesh speed test on a list of APs in the group.
 */
class MeshHealthTest {

    /** The android context. */
    private final Context context;
    /** The group to be tested. */
    final Group group;
    /** The callback. */
    final Callback callback;
    /** API for making calls to Jetstream. */
    final AccessPoints accesspoints;
    /** The queue of APs left to test. */
    private final Queue<String> apQueue;
    /** The list of results. */
    final List<MeshSpeedTestResult> resultList;
    /** Async task to enable local speed test. */
    UpdateHelper<EnableLocalSpeedTestResponse> enableLocalSpeedTestTask;
    /** Async task for starting a mesh speed test on an AP. */
    UpdateHelper<StartMeshSpeedTestResponse> startMeshSpeedTestTask;
    /** Async task for getting all the speed test results. */
    JetstreamOperation<GetMeshSpeedTestResultsResponse> getMeshSpeedTestResultsTask;

    /**
     * The callback interface for the mesh health test.
     */
    interface Callback {
        void testFailed();
        void testComplete(List<MeshSpeedTestResult> results);
    }

    /**
     * The service client is created once and shared by every request in this run; the queue and
     * result list stay empty until start() fills the queue.
     */
    MeshHealthTest(Context context, Group group, Callback callback) {
        this.context = context;
        this.group = group;
        this.callback = callback;
        this.accesspoints = DependencyFactory.get().createAccesspointsService(context);
        this.apQueue = new ArrayDeque<>();
        this.resultList = new ArrayList<>();
    }

    /**
     * Starts the mesh health test at the given list of APs.
     */
    void start(List<AccessPoint> apList) {
        // Fails at once, before any network request, so the root AP is never touched for an empty
        // run.
        if (apList == null || apList.isEmpty()) {
            Logger.w("Attempting to run a mesh test on an empty or null list");
            callback.testFailed();
            return;
        }
        // Queue order is test order, and the queue does not remove duplicates, so an id that
        // appears twice is tested twice.
        for (AccessPoint ap : apList) {
            apQueue.add(ap.getId());
        }
        // Per-AP tests start only from this task's onSuccess, so the root must be enabled before
        // any AP is queued for testing.
        enableLocalSpeedTestOnRoot();
    }

    /** Runs a mesh test on the next AP in the queue, or calls back on completion. */
    final void testNextAp() {
        // With APs A and B, the calls go enable, testNextAp, A, results, testNextAp, B, results,
        // testNextAp, and then the empty queue triggers testComplete with the same list that was
        // filled along the way.
        if (apQueue.isEmpty()) {
            callback.testComplete(resultList);
        } else {
            doMeshTest(apQueue.remove());
        }
    }

    /**
     * Calls the Jetstream API to enable the local speed test on the root AP.
     */
    private void enableLocalSpeedTestOnRoot() {
        // Every callback except onSuccess and onRequestQueued reports testFailed and does not call
        // testNextAp, so one failure ends the whole run.
        enableLocalSpeedTestTask = new UpdateHelper<EnableLocalSpeedTestResponse>(
            context, group,
            new UpdateHelper.Callback() {
                @Override
                public void onRequestQueued() { }

                @Override
                public void onBeforeTerminalCallback() {
                    // Clearing the field before the final callback means a later cancel() will not
                    // try to cancel a task that has already finished.
                    enableLocalSpeedTestTask = null;
                }

                @Override
                public void onSuccess() {
                    Logger.i("Successfully enabled speed test on the AP.");
                    testNextAp();
                }

                @Override
                public void onGroupOffline() {
                    Logger.w("Device offline during local speed test");
                    callback.testFailed();
                }

                @Override
                public void onRequestFailed(Exception e) {
                    Logger.w("Request failed while enabling local speed test");
                    callback.testFailed();
                }

                @Override
                public void onGetOperationStateFailed() {
                    Logger.w("Request state fetch failed while enabling local speed test");
                    callback.testFailed();
                }

                @Override
                public void onRecoverable() {
                    Logger.w("Recoverable exception while enabling local speed test");
                    callback.testFailed();
                }
            }) {

            @Override
            protected AbstractGoogleClientRequest<EnableLocalSpeedTestResponse> getUpdateRequest() {
                // Sends an empty request body addressed to the root AP's id, as found by
                // GroupHelper.extractGroupRoot.
                return accesspoints.accesspoints().localSpeedTest(
                    GroupHelper.extractGroupRoot(group).getId(), new EnableLocalSpeedTestRequest());
            }

            @Override
            protected List<UpdateOperation> getOperationsFromResponse(
                EnableLocalSpeedTestResponse response) {

                // A null response yields an empty list, so there is no operation to track.
                List<UpdateOperation> operations = new ArrayList<>();
                if (response != null) {
                    operations.add(new UpdateOperation(response.getOperation()));
                }
                return operations;
            }
        };
        enableLocalSpeedTestTask.executeOnThreadPool();
    }

    /** Calls the Jetstream API to execute a mesh speed test on the given AP. */
    private void doMeshTest(String apId) {
        // Only one per-AP task exists at a time, because the next AP is started only after this
        // AP's results have been fetched.
        startMeshSpeedTestTask = new UpdateHelper<StartMeshSpeedTestResponse>(
            context, group,
            new UpdateHelper.Callback() {
                @Override
                public void onRequestQueued() { }

                @Override
                public void onBeforeTerminalCallback() {
                    startMeshSpeedTestTask = null;
                }

                @Override
                public void onSuccess() {
                    Logger.i("Successfully ran mesh speed test on the AP.");
                    // Passes on the same apId this task was created for, so the result fetch is
                    // filtered to this AP.
                    getResults(apId);
                }

                @Override
                public void onGroupOffline() {
                    Logger.w("Device offline during mesh speed test");
                    callback.testFailed();
                }

                @Override
                public void onRequestFailed(Exception e) {
                    Logger.w("Request failed while running mesh speed test");
                    callback.testFailed();
                }

                @Override
                public void onGetOperationStateFailed() {
                    Logger.w("Request state fetch failed while running mesh speed test");
                    callback.testFailed();
                }

                @Override
                public void onRecoverable() {
                    Logger.w("Recoverable exception while running mesh speed test");
                    callback.testFailed();
                }
            }) {

            @Override
            protected AbstractGoogleClientRequest<StartMeshSpeedTestResponse> getUpdateRequest() {
                StartMeshSpeedTestRequest request = new StartMeshSpeedTestRequest();
                // The root AP acts as the server end of the test, and apId, in the request path,
                // is the AP under test.
                request.setServerApId(GroupHelper.extractGroupRoot(group).getId());
                return accesspoints.accesspoints().meshSpeedTest(apId, request);
            }

            @Override
            protected List<UpdateOperation> getOperationsFromResponse(
                StartMeshSpeedTestResponse response) {

                List<UpdateOperation> operations = new ArrayList<>();
                if (response != null) {
                    operations.add(new UpdateOperation(response.getOperation()));
                }
                return operations;
            }
        };
        startMeshSpeedTestTask.executeOnThreadPool();
    }

    /**
     * Fetches the group's mesh speed test results for one client AP, keeps the first entry, and
     * then moves to the next AP in the queue.
     */
    final void getResults(final String apId) {
        getMeshSpeedTestResultsTask = new JetstreamOperation<>(
            new JetstreamOperation.Callback<GetMeshSpeedTestResultsResponse>() {

                @Override
                public AbstractGoogleClientRequest<GetMeshSpeedTestResultsResponse> getRequest() {
                    GetMeshSpeedTestResults getMeshSpeedTestResults =
                            accesspoints.groups().getMeshSpeedTestResults(group.getId());
                    // Filters the group-level results to the AP that was just tested.
                    getMeshSpeedTestResults.setClientApId(apId);
                    return getMeshSpeedTestResults;
                }

                @Override
                public void onBeforeCallback() {
                    getMeshSpeedTestResultsTask = null;
                }

                @Override
                public void onOk(GetMeshSpeedTestResultsResponse response) {
                    // Only the first entry is kept. A null or empty response is logged but the run
                    // still continues, so resultList can end up with fewer entries than APs
                    // tested.
                    if (response != null && response.getSpeedTestResults() != null &&
                        !response.getSpeedTestResults().isEmpty()) {
                        resultList.add(response.getSpeedTestResults().get(0));
                    } else {
                        Logger.w("GetMeshSpeedTestResultsResponse did not contain the result we want");
                    }
                    testNextAp();
                }

                @Override
                public void onError(Exception e) {
                    // Unlike an empty response, a request error stops the run.
                    Logger.e("Get mesh speed test results failed", e);
                    callback.testFailed();
                }
            });
        getMeshSpeedTestResultsTask.executeOnThreadPool();
    }

    /**
     * Stops whichever request is in flight and clears its field; fields that are already null are
     * skipped.
     */
    void cancel() {
        if (enableLocalSpeedTestTask != null) {
            enableLocalSpeedTestTask.cancel();
            enableLocalSpeedTestTask = null;
        }
        if (startMeshSpeedTestTask != null) {
            startMeshSpeedTestTask.cancel();
            startMeshSpeedTestTask = null;
        }
        if (getMeshSpeedTestResultsTask != null) {
            getMeshSpeedTestResultsTask.cancel();
            getMeshSpeedTestResultsTask = null;
        }
    }
}
