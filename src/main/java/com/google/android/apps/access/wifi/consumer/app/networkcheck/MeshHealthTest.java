/*
 * Runs a speed test from the group's root AP to each AP in a supplied list, one at a time, and
 * collects one result per AP. start() queues the AP names and enables local speed testing on the
 * root. That operation's success calls testNextAp(), which pops the next name into doMeshTest(). A
 * successful mesh test leads to getResults(), whose reply adds at most one entry and calls
 * testNextAp() again, so the chain runs until the queue is empty and Callback.testComplete
 * receives the list. Any failure calls testFailed and ends the chain, and cancel() stops whichever
 * of the three operations is in flight.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.app.UpdateHelper;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.common.collect.ImmutableList;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.FileEntry;
import unnamed.FlowInfo;
import unnamed.GetMeshSpeedTestResultsRequest;
import unnamed.GetMeshSpeedTestResultsResponse;
import unnamed.Group;
import unnamed.InsightsServiceMethods;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.EnableLocalSpeedTestRequest;
import unnamed.EnableLocalSpeedTestResponse;
import unnamed.StartMeshSpeedTestRequest;
import unnamed.StartMeshSpeedTestResponse;
import unnamed.MethodDescriptor;

/**
 * Runs the mesh health test on the given APs. Local speed test is first enabled on the root AP;
 * then, for each AP in turn, a mesh speed test is started and its results are fetched.
 */
class MeshHealthTest {
  public final Context context;
  public final Group group;
  public final AccessPoints accesspoints;
  public final JetstreamGrpcOperation$Factory grpcFactory;
  public final Callback callback;
  /**
   * FIFO of AP names still to test; ArrayDeque keeps insertion order, and a name listed twice is
   * tested twice.
   */
  public final Queue<String> apQueue;
  /**
   * Results in test order; an AP whose reply carried no result leaves no entry, so the list can be
   * shorter than the number of APs.
   */
  public final List<FileEntry> resultList;
  /**
   * Each operation field is non-null only while its operation is pending, and is cleared by its
   * own onBeforeTerminalCallback or by cancel().
   */
  public UpdateHelper<
          EnableLocalSpeedTestRequest,
          unnamed.EnableLocalSpeedTestResponse>
      enableLocalSpeedTestTask;
  public UpdateHelper<
          StartMeshSpeedTestRequest,
          unnamed.StartMeshSpeedTestResponse>
      startMeshSpeedTestTask;
  public JetstreamGrpcOperation<GetMeshSpeedTestResultsRequest, GetMeshSpeedTestResultsResponse>
      getMeshSpeedTestResultsTask;

  MeshHealthTest(
      Context context,
      Group group,
      JetstreamGrpcOperation$Factory grpcFactory,
      Callback callback) {
    this.context = context;
    this.group = group;
    this.grpcFactory = grpcFactory;
    this.callback = callback;
    this.accesspoints = DependencyFactory.get().createAccesspointsService(context);
    this.apQueue = new ArrayDeque<>();
    this.resultList = new ArrayList<>();
  }

  void start(List<AccessPointRequest> apids) {
    // A null or empty list fails at once, before any backend call.
    if (apids == null || apids.isEmpty()) {
      AppLogger.warning(null, "Attempting to run a mesh test on an empty or null list");
      callback.testFailed();
      return;
    }

    for (AccessPointRequest ap : apids) {
      // Names are appended to whatever the queue already holds, and each one later becomes the
      // target AP id in doMeshTest.
      apQueue.add(ap.getName());
    }

    // Enabling on the root comes before any mesh test; if it fails, no AP is tested.
    enableLocalSpeedTestOnRoot();
  }

  /**
   * With APs [A, B]: pop A, test and fetch A, pop B, test and fetch B, then the empty queue
   * reports the list. Reaching the empty queue here is the only path to testComplete.
   */
  final void testNextAp() {
    if (apQueue.isEmpty()) {
      callback.testComplete(resultList);
    } else {
      doMeshTest(apQueue.remove());
    }
  }

  private void enableLocalSpeedTestOnRoot() {
    enableLocalSpeedTestTask =
        new UpdateHelper<EnableLocalSpeedTestRequest, EnableLocalSpeedTestResponse>(
            context,
            group,
            grpcFactory,
            new UpdateHelper.Callback() {
              @Override
              public void onRequestQueued() {}

              @Override
              public void onBeforeTerminalCallback() {
                // Dropping the reference keeps cancel() from touching a finished helper.
                enableLocalSpeedTestTask = null;
              }

              @Override
              public void onSuccess() {
                AppLogger.info(null, "Successfully enabled speed test on the AP.");
                // Success starts the sequential walk over the queue.
                testNextAp();
              }

              @Override
              public void onGroupOffline() {
                AppLogger.warning(null, "Device offline during local speed test");
                callback.testFailed();
              }

              @Override
              public void onRequestFailed(Exception e) {
                AppLogger.warning(null, "Request failed while enabling local speed test");
                callback.testFailed();
              }

              @Override
              public void onGetOperationStateFailed() {
                AppLogger.warning(
                    null, "Request state fetch failed while enabling local speed test");
                callback.testFailed();
              }
            }) {
          @Override
          protected EnableLocalSpeedTestRequest getUpdateRequest() {
            return EnableLocalSpeedTestRequest.newBuilder()
                .setApId(GroupHelper.extractGroupRoot(group).getId())
                .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(EnableLocalSpeedTestResponse response) {
            return ImmutableList.of(response.getOperation());
          }

          @Override
          protected MethodDescriptor<EnableLocalSpeedTestRequest, EnableLocalSpeedTestResponse>
              getMethodDescriptor() {
            return NetworkSettingsServiceMethods.getEnableLocalSpeedTestMethod();
          }
        };
    enableLocalSpeedTestTask.executeOnThreadPool();
  }

  /**
   * The root AP is always the source and apId the target, so every AP is measured against the
   * root.
   */
  private void doMeshTest(String apId) {
    startMeshSpeedTestTask =
        new UpdateHelper<StartMeshSpeedTestRequest, StartMeshSpeedTestResponse>(
            context,
            group,
            grpcFactory,
            new UpdateHelper.Callback() {
              @Override
              public void onRequestQueued() {}

              @Override
              public void onBeforeTerminalCallback() {
                startMeshSpeedTestTask = null;
              }

              @Override
              public void onSuccess() {
                AppLogger.info(null, "Successfully ran mesh speed test on the AP.");
                // The same apId is captured for the fetch, so each result request matches the AP
                // just tested.
                getResults(apId);
              }

              @Override
              public void onGroupOffline() {
                AppLogger.warning(null, "Device offline during mesh speed test");
                callback.testFailed();
              }

              @Override
              public void onRequestFailed(Exception e) {
                AppLogger.warning(null, "Request failed while running mesh speed test");
                callback.testFailed();
              }

              @Override
              public void onGetOperationStateFailed() {
                AppLogger.warning(
                        null, "Request state fetch failed while running mesh speed test");
                callback.testFailed();
              }
            }) {
          @Override
          protected StartMeshSpeedTestRequest getUpdateRequest() {
            return StartMeshSpeedTestRequest.newBuilder()
                    .setTargetApId(apId)
                    .setSourceApId(GroupHelper.extractGroupRoot(group).getId())
                    .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(StartMeshSpeedTestResponse response) {
            return ImmutableList.of(response.getOperation());
          }

          @Override
          protected MethodDescriptor<StartMeshSpeedTestRequest, StartMeshSpeedTestResponse>
              getMethodDescriptor() {
            return NetworkSettingsServiceMethods.getStartMeshSpeedTestMethod();
          }
        };

    startMeshSpeedTestTask.executeOnThreadPool();
  }

  final void getResults(String apId) {
    // The request is keyed by the group id plus the AP id, unlike the update requests, which carry
    // only AP ids.
    getMeshSpeedTestResultsTask =
        grpcFactory.create(
            InsightsServiceMethods.getMeshSpeedTestResultsMethod(),
            GetMeshSpeedTestResultsRequest.newBuilder()
                .setGroupId(group.getId())
                .setApId(apId)
                .build(),
            new JetstreamGrpcOperation$Callback<GetMeshSpeedTestResultsResponse>() {
              @Override
              public void onOk(GetMeshSpeedTestResultsResponse response) {
                // Only the first result is kept; a null or empty reply is logged and skipped, and
                // the walk still moves on.
                if (response != null && response.getResultsCount() > 0) {
                  resultList.add(response.getResults(0));
                } else {
                  AppLogger.warning(
                          null, "GetMeshSpeedTestResultsResponse did not contain the result we want");
                }
                // Calling testNextAp from the reply callback is what chains to the next AP;
                // nothing else advances the queue.
                testNextAp();
              }

              @Override
              public void onError(Exception e) {
                AppLogger.error(null, "Get mesh speed test results failed: %s", e.getMessage());
                // Unlike an empty reply, an error ends the whole run: no further AP is tested and
                // the partial resultList is never reported.
                callback.testFailed();
              }
            });
    getMeshSpeedTestResultsTask.executeOnThreadPool();
  }

  /**
   * At most one operation is pending at a time in this chain, and the null checks skip fields
   * whose operations have already finished.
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

  /** Callback interface for mesh health test. */
  interface Callback {

    /** Method to call when the mesh health test was completed successfully. */
    void testComplete(List<FileEntry> results);

    /** Method to call when the mesh health test failed. */
    void testFailed();
  }
}
