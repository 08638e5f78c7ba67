/*
 * Runs a WAN speed test on a group in two network steps. start sends the start request through
 * UpdateHelper, and only on its onSuccess does fetchResults ask the cloud for the single latest
 * result. Each failure path, as well as the end of the fetch, reports to the caller through
 * testFailed or testComplete. The two task fields hold whichever request is in flight so cancel
 * can stop it, and each is cleared just before its task's terminal callback.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.AccessPoints.Groups.GetSpeedTestResults;
import com.google.api.services.accesspoints.v2.model.GetSpeedTestResultsResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.SpeedTestResult;
import com.google.api.services.accesspoints.v2.model.StartWanSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.StartWanSpeedTestResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.bts;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Handles running a WAN speed test on an AP and getting the results.
 */
class WanSpeedTest {

  /**
   * Handles callbacks from a WAN speed test.
   */
  public static interface Callback {

    /** Called when speedtest is complete. */
    public void testComplete(SpeedTestResult speedTest);

    /** Called when speedtest fails. */
    public void testFailed();
  }

  final Callback callback;
  private final Context context;
  final Group group;
  final AccessPoints accesspoints;

  /**
   * Non-null only while the start request is in flight; onBeforeTerminalCallback clears it so
   * cancel does not act on a finished task.
   */
  UpdateHelper<StartWanSpeedTestResponse> startWanSpeedTestTask;
  /**
   * Non-null only while the results request is in flight; onBeforeCallback clears it for the same
   * reason.
   */
  JetstreamOperation<GetSpeedTestResultsResponse> getResultsTask;

  /**
   * Constructor with the values the speed test relies on.
   *
   * @param context Activity/App context for resolution
   * @param group Group to run the speed test on
   * @param callback Callback to handle when request finishes
   */
  public WanSpeedTest(Context context, Group group, Callback callback) {
    this.callback = bts.a(callback, null);
    this.context = bts.a(context, null);
    this.group = bts.a(group, null);
    // One service client is built per test and is used by both the start request and the results
    // request.
    this.accesspoints = DependencyFactory.get().createAccesspointsService(context);
  }

  /**
   * Starts a WAN speed test on the AP.
   */
  public void start() {
    startWanSpeedTestTask = new UpdateHelper<StartWanSpeedTestResponse>(
        context, group, new UpdateHelper.Callback() {
      // The queued state is not passed on to the caller; only terminal outcomes are reported.
      @Override public void onRequestQueued() {
        // Nothing to do while the request is queued.
      }

      @Override public void onBeforeTerminalCallback() {
        startWanSpeedTestTask = null;
      }

      // Success here only means the test operation finished; the speeds themselves come from a
      // separate results request.
      @Override public void onSuccess() {
        Logger.i("Successfully ran WAN speed test on the AP");
        fetchResults();
      }

      // Offline group, request errors, poll failures and recoverable errors all collapse into
      // testFailed, so the caller cannot tell them apart.
      @Override public void onGroupOffline() {
        Logger.w("Group offline when trying to run WAN speed test");
        callback.testFailed();
      }

      @Override public void onRequestFailed(Exception e) {
        Logger.w("Request failed when trying to run WAN speed test", e);
        callback.testFailed();
      }

      @Override public void onGetOperationStateFailed() {
        Logger.w("Poll failed when trying to run WAN speed test");
        callback.testFailed();
      }

      @Override public void onRecoverable() {
        Logger.w("Recoverable exception when trying to run WAN speed test");
        callback.testFailed();
      }
    }) {
      @Override protected AbstractGoogleClientRequest<StartWanSpeedTestResponse> getUpdateRequest() {
        // The request body is empty; the group id alone selects where the test runs.
        return accesspoints.groups().wanSpeedTest(group.getId(), new StartWanSpeedTestRequest());
      }

      @Override protected List<UpdateOperation> getOperationsFromResponse(
          StartWanSpeedTestResponse response) {
        List<UpdateOperation> updateOperations = new ArrayList<>();
        // The response carries one operation, so the returned list always has exactly one entry.
        updateOperations.add(new UpdateOperation(response.getOperation()));
        return updateOperations;
      }
    };
    startWanSpeedTestTask.executeOnThreadPool();
  }

  /**
   * Fetches the latest speed test results from the cloud.
   */
  final void fetchResults() {
    getResultsTask = new JetstreamOperation<>(
        new JetstreamOperation.Callback<GetSpeedTestResultsResponse>() {

      @Override public AbstractGoogleClientRequest<GetSpeedTestResultsResponse> getRequest() {
        GetSpeedTestResults speedTestResults =
            accesspoints.groups().getSpeedTestResults(group.getId());
        // Only one result is requested, and onOk takes the entry at index 0 as the outcome of this
        // run.
        speedTestResults.setMaxResultCount(1);
        return speedTestResults;
      }

      @Override public void onBeforeCallback() {
        getResultsTask = null;
      }

      @Override public void onOk(GetSpeedTestResultsResponse response) {
        SpeedTestResult speedTest = null;
        // A null response, a null list or an empty list all leave speedTest null and are reported
        // as a failure.
        if (response != null
            && response.getSpeedTestResults() != null
            && !response.getSpeedTestResults().isEmpty()) {
          speedTest = response.getSpeedTestResults().get(0);
        }
        if (speedTest == null) {
          Logger.w("Didn't receive any WAN speed test results");
          callback.testFailed();
        } else if (speedTest.getReceiveWanSpeedBps() == null
            || speedTest.getTransmitWanSpeedBps() == null
            || speedTest.getReceiveWanSpeedBps() < 0
            || speedTest.getTransmitWanSpeedBps() < 0) {
          // Missing or negative speeds are treated as invalid results.
          Logger.w("Received invalid results. Download: %d, Upload: %d",
              speedTest.getReceiveWanSpeedBps(), speedTest.getTransmitWanSpeedBps());
          // Example: a receive speed of -1, or a missing transmit speed, fails the test even
          // though the results request itself succeeded.
          callback.testFailed();
        } else {
          Logger.i("Successfully retrieved WAN speed test results");
          // This is the only path to testComplete; it needs both speeds present and at least 0, so
          // a reading of 0 bps is still accepted.
          callback.testComplete(speedTest);
        }
      }

      @Override public void onError(Exception e) {
        Logger.w("Couldn't retrieve WAN speed test results");
        callback.testFailed();
      }

      @Override public void onRecoverable(Intent intent) {
        Logger.w("Couldn't retrieve WAN speed test results. Recoverable error.");
        // The recovery intent is not used; the caller only sees testFailed.
        callback.testFailed();
      }
    });
    getResultsTask.executeOnThreadPool();
  }

  /** Cancels any pending tasks. */
  public void cancel() {
    // Either task may already be null because it finished or was never started, so each is
    // checked, cancelled and cleared on its own.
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
