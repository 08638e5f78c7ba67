/*
 * Runs a chain of cloud steps that measures the mesh link between a new access point and the group
 * root, then decides whether the receive speed meets a fixed threshold. The outer action starts
 * EnableMeshTestAction on the root. If that succeeds, RunMeshTestAction starts a test from the new
 * AP toward the root. If the group supports backhaul retrieval, FetchBackhaulTypeAction runs next;
 * FetchMeshTestResultsAction then fetches the outcome. Each step stores its successor in the
 * shared nestedAction field before starting it, so stop() always reaches the step that is running.
 * A failure in any step except backhaul retrieval ends the chain through failed(); the results
 * step ends it through success().
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.ConnectionTypeRetrievalHelper.ConnectionTypeRetrievalCallback;
import com.google.android.apps.access.wifi.consumer.app.MeshTestResultManager;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.ResultPollingCloudAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.AccessPoint;
import com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestResponse;
import com.google.api.services.accesspoints.v2.model.GetMeshSpeedTestResultsResponse;
import com.google.api.services.accesspoints.v2.model.GetOperationStateResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.MeshSpeedTestResult;
import com.google.api.services.accesspoints.v2.model.StartMeshSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.StartMeshSpeedTestResponse;

import java.util.List;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.AppLogger;

/**
 * Action that runs a mesh speed test between a new access point and the group root and reports
 * whether the measured speed is sufficient.
 */
public abstract class CheckMeshSpeedSufficientAction extends SystemAction<Boolean> {

  public static final String TAG = CheckMeshSpeedSufficientAction.class.getSimpleName();

  /**
   * Minimum bits/second requirement for the receive speed test to be successful
   */
  private static final long MESH_SPEED_THRESHOLD_BPS = 50_000_000L;

  public final AccessPoints accesspoints;
  public final Group group;
  public final String newApId;
  public final AccessPoint groot;
  public final MeshTestResultManager meshTestResultManager;
  public final ConnectionTypeRetrievalHelper connectionTypeHelper;

  /**
   * Holds the one step of the chain that is currently live. It is null until executeAction runs
   * and again after stop. Each step replaces it with its successor rather than starting the
   * successor untracked.
   */
  public SystemAction<?> nestedAction = null;

  public CheckMeshSpeedSufficientAction(
      AccessPoints accesspoints,
      Group group,
      String newApId,
      MeshTestResultManager meshTestResultManager,
      ConnectionTypeRetrievalHelper connectionTypeHelper) {
    this.accesspoints = accesspoints;
    this.group = group;
    this.newApId = newApId;
    // Resolved once here from the group. The enable step targets this AP's ID, and the run step
    // names it as the server AP.
    this.groot = GroupHelper.extractGroupRoot(group);
    this.meshTestResultManager = meshTestResultManager;
    this.connectionTypeHelper = connectionTypeHelper;
  }

  @Override
  protected void executeAction() {
    // The outer action reports nothing itself here; its result comes only later, when a nested
    // step calls failed() or success().
    nestedAction = new EnableMeshTestAction(this);
    nestedAction.start();
  }

  @Override
  public void stop() {
    super.stop();
    // The field is cleared after stopping the nested step, so a second stop() does not stop that
    // step again.
    if (nestedAction != null) {
      nestedAction.stop();
      nestedAction = null;
    }
  }

  final void failed() {
    // Reports failure with no verdict. This differs from a slow link, which success() reports as a
    // completed action with the result false.
    reportResult(false, false, null);
  }

  final void success(MeshSpeedTestResult result) {
    // A missing result or a missing receive speed counts as 0 bps. That falls below the threshold,
    // so the action still completes and reports false; it does not fail. For example, a null
    // result gives 0, an analytics label of Fail, and a result of false.
    final long receiveSpeed =
        (result != null && result.getReceiveSpeedBps() != null) ? result.getReceiveSpeedBps() : 0;
    if (result != null) {
      // The result is stored under the client AP ID taken from the result itself, whether it
      // passes or fails.
      meshTestResultManager.putMeshTestResult(result.getClientApId(), result);
    }
    // The comparison is inclusive. For example, 50,000,000 bps passes with the result true, and
    // 49,999,999 bps gives false. Both cases report successful completion; the Boolean carries the
    // verdict.
    if (receiveSpeed >= MESH_SPEED_THRESHOLD_BPS) {
      submitMeshTestAnalytics(true, receiveSpeed);
      reportResult(true, false, true);
    } else {
      submitMeshTestAnalytics(false, receiveSpeed);
      reportResult(true, false, false);
    }
  }

  private void submitMeshTestAnalytics(boolean success, long downloadSpeed) {
    // Uses the inherited analyticsHelper. The measured speed in bps is sent as the event value,
    // alongside the Pass or Fail label.
    analyticsHelper.sendEvent(
        "Setup",
        "Mesh Test Results",
        success ? "Pass" : "Fail",
        downloadSpeed);
  }

  /**
   * Asks the cloud to enable the local speed test on the root AP, then polls the returned
   * operation. Only whether the operation succeeded matters; the result type is Void.
   */
  static class EnableMeshTestAction
      extends
      ResultPollingCloudAction<EnableLocalSpeedTestResponse, GetOperationStateResponse, Void> {

    private final CheckMeshSpeedSufficientAction parent;

    EnableMeshTestAction(CheckMeshSpeedSufficientAction parent) {
      this.parent = parent;
    }

    @Override
    protected AbstractGoogleClientRequest<EnableLocalSpeedTestResponse> createCreateOperationRequest() {
      return parent.accesspoints.accesspoints()
          .localSpeedTest(parent.groot.getId(), new EnableLocalSpeedTestRequest());
    }

    @Override
    protected AbstractGoogleClientRequest<GetOperationStateResponse> createGetResultRequest(
        EnableLocalSpeedTestResponse response) {
      // The polling request is keyed by the operation ID from the create response. The run step
      // polls the same way.
      return parent.accesspoints.operations().get(response.getOperation().getOperationId());
    }

    @Override
    protected String extractOperationState(GetOperationStateResponse response) {
      return response.getOperationState();
    }

    @Override
    protected Void getResult(GetOperationStateResponse response) {
      // The polled response carries nothing the chain needs. Completion rests only on the state
      // read by extractOperationState.
      return null;
    }

    @Override
    protected boolean shouldRetry(Void result) {
      // Returns false for every result, so the outcome of the polled operation is never sent back
      // for another attempt.
      return false;
    }

    @Override
    protected void onComplete(boolean success, Void result) {
      if (success) {
        // The successor is stored before it is started, so a stop() that arrives in between still
        // reaches it.
        parent.nestedAction = new RunMeshTestAction(parent);
        parent.nestedAction.start();
      } else {
        parent.failed();
      }
    }
  }

  /**
   * Starts the mesh speed test with the new AP as client and the root as server, then polls the
   * operation until it settles.
   */
  static class RunMeshTestAction
      extends
      ResultPollingCloudAction<StartMeshSpeedTestResponse, GetOperationStateResponse, Void> {

    private final CheckMeshSpeedSufficientAction parent;

    RunMeshTestAction(CheckMeshSpeedSufficientAction parent) {
      this.parent = parent;
    }

    @Override
    protected AbstractGoogleClientRequest<StartMeshSpeedTestResponse> createCreateOperationRequest() {
      return parent.accesspoints.accesspoints()
          .meshSpeedTest(parent.newApId,
              new StartMeshSpeedTestRequest().setServerApId(parent.groot.getId()));
    }

    @Override
    protected AbstractGoogleClientRequest<GetOperationStateResponse> createGetResultRequest(
        StartMeshSpeedTestResponse response) {
      return parent.accesspoints.operations().get(response.getOperation().getOperationId());
    }

    @Override
    protected String extractOperationState(GetOperationStateResponse response) {
      return response.getOperationState();
    }

    @Override
    protected Void getResult(GetOperationStateResponse response) {
      return null;
    }

    @Override
    protected boolean shouldRetry(Void result) {
      return false;
    }

    @Override
    protected void onComplete(boolean success, Void result) {
      if (success) {
        // Backhaul lookup runs only for groups that support it. Either branch ends in
        // FetchMeshTestResultsAction.
        if (GroupHelper.isBackhaulRetrievalSupported(parent.group)) {
          parent.nestedAction = new FetchBackhaulTypeAction(parent);
        } else {
          parent.nestedAction = new FetchMeshTestResultsAction(parent);
        }
        parent.nestedAction.start();
      } else {
        parent.failed();
      }
    }
  }

  /** Retrieves the mesh backhaul type, then continues with fetching the mesh test results. */
  static class FetchBackhaulTypeAction extends SystemAction<Void> {
    private final CheckMeshSpeedSufficientAction parent;

    FetchBackhaulTypeAction(CheckMeshSpeedSufficientAction parent) {
      this.parent = parent;
    }

    @Override
    protected void executeAction() {
      // Both callbacks only report success or failure. onComplete continues the chain in either
      // case.
      parent.connectionTypeHelper.fetchConnectionTypes(new ConnectionTypeRetrievalCallback() {
        @Override
        public void onConnectionTypesRetrieved() {
          reportResult(true, false, null);
        }

        @Override
        public void onConnectionTypesRetrievalFailed() {
          reportResult(false, false, null);
        }
      });
    }

    @Override
    public void stop() {
      super.stop();
      // Also cancels the helper operation that executeAction started.
      parent.connectionTypeHelper.cancelOperation();
    }

    @Override
    protected void onComplete(boolean success, Void result) {
      // A failure is only logged. The mesh results are still fetched, so the backhaul type is best
      // effort and never fails the outer action.
      if (!success) {
        AppLogger.warn(TAG, "Couldn't retrieve mesh backhaul type");
      }
      parent.nestedAction = new FetchMeshTestResultsAction(parent);
      parent.nestedAction.start();
    }
  }

  /**
   * Fetches the group's mesh test results, filtered to the new AP as client, and passes the first
   * result to the parent. It allows up to MAX_RETRY_COUNT retries.
   */
  static class FetchMeshTestResultsAction extends SystemAction<MeshSpeedTestResult> {
    private final CheckMeshSpeedSufficientAction parent;

    /** Number of retries when fetching the results from the AP */
    public static final int MAX_RETRY_COUNT = 3;

    FetchMeshTestResultsAction(CheckMeshSpeedSufficientAction parent) {
      this.parent = parent;
      setMaxRetryCount(MAX_RETRY_COUNT);
    }

    @Override
    protected void executeAction() {
      runOperation(new JetstreamOperation<>(
          new JetstreamOperation.Callback<GetMeshSpeedTestResultsResponse>() {
            @Override
            public AbstractGoogleClientRequest<GetMeshSpeedTestResultsResponse> getRequest() {
              return parent.accesspoints.groups()
                  .getMeshSpeedTestResults(parent.group.getId())
                  .setClientApId(parent.newApId);
            }

            @Override
            public void onOk(GetMeshSpeedTestResultsResponse response) {
              List<MeshSpeedTestResult> results = response.getSpeedTestResults();
              // A null or empty list is reported the same way as a request error, with the same
              // flags as onError.
              if (results != null && !results.isEmpty()) {
                // Only the first entry is used; any further results are ignored.
                reportResult(true, false, results.get(0));
              } else {
                AppLogger.warn(null, "Expected mesh test results not found");
                reportResult(false, true, null);
              }
            }

            @Override
            public void onError(Exception e) {
              reportResult(false, true, null);
            }
          }));
    }

    @Override
    protected void onComplete(boolean success, MeshSpeedTestResult results) {
      // On success the parent applies the threshold. On failure the parent reports failure with no
      // verdict.
      if (success) {
        parent.success(results);
      } else {
        parent.failed();
      }
    }
  }
}
