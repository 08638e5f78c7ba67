/*
 * Checks whether the mesh link between a newly added access point and the group's root access
 * point is fast enough, and reports a Boolean: true if the measured speed meets the threshold in
 * MeshTestResultManager. It runs a chain of nested steps. The first enables local speed testing on
 * the root. The next starts the mesh test between the new AP and the root. Backhaul types are then
 * fetched only when the group supports it, and finally the results are read back. The field
 * nestedAction always holds the step currently running, so stop() can cancel it. Each step's
 * onComplete either replaces nestedAction and starts the next step, or ends the whole action
 * through success() or failed().
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.ResultPollingCloudAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback;
import com.google.android.apps.access.wifi.consumer.util.MeshTestResultManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.List;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.EnableLocalSpeedTestRequest;
import unnamed.EnableLocalSpeedTestResponse;
import unnamed.FileEntry;
import unnamed.GetMeshSpeedTestResultsRequest;
import unnamed.GetMeshSpeedTestResultsResponse;
import unnamed.GetOperationRequest;
import unnamed.GetOperationResponse;
import unnamed.Group;
import unnamed.InsightsServiceMethods;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.OperationState;
import unnamed.OperationServiceMethods;
import unnamed.StartMeshSpeedTestRequest;
import unnamed.StartMeshSpeedTestResponse;

/**
 * Tests the mesh connection between two Access Points and determines if the speed is sufficient.
 */
public abstract class CheckMeshSpeedSufficientAction extends SystemAction<Boolean> {
  public static final String TAG = CheckMeshSpeedSufficientAction.class.getSimpleName();

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final ConnectionTypeRetrievalHelper connectionTypeHelper;
  public final MeshTestResultManager meshTestResultManager;
  public final Group group;
  /**
   * Root AP of the group, resolved once in the constructor and reused as the target of the enable
   * request and as the root side of the mesh test.
   */
  public final AccessPointRequest groot;
  public final String newApId;

  /**
   * The step currently in progress; null until executeAction runs and again after stop(). Each
   * step overwrites it just before starting its successor.
   */
  public SystemAction<?> nestedAction = null;

  public CheckMeshSpeedSufficientAction(
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      Group group,
      String newApId,
      MeshTestResultManager meshTestResultManager,
      ConnectionTypeRetrievalHelper connectionTypeHelper) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.group = group;
    this.newApId = newApId;
    this.groot = getGroupRoot(group);
    this.meshTestResultManager = meshTestResultManager;
    this.connectionTypeHelper = connectionTypeHelper;
  }

  @Override
  protected void executeAction() {
    // The chain always begins with the enable step; nested steps are started with the inherited
    // analyticsService, the same one this action was given.
    nestedAction = new EnableMeshTestAction();
    nestedAction.start(analyticsService);
  }

  @Override
  public void stop() {
    // The outer action is stopped before the nested step so it is already cancelled when the
    // nested stop runs; clearing the field afterwards keeps a repeated stop() from stopping the
    // same step twice.
    super.stop();  // Cancels self

    if (nestedAction != null) {
      // Cancel nested action
      nestedAction.stop();
      nestedAction = null;
    }
  }

  /**
   * Used when the enable, run or fetch step fails; reports failure with no result.
   */
  final void failed() {
    // A failed step gives the outer action no Boolean at all (null), as opposed to success(),
    // which always reports true or false.
    reportResult(false, false, null);
  }

  final void success(FileEntry testResult) {
    // A null entry is treated as a speed of 0, so it is compared against the threshold like any
    // other measurement instead of failing the action.
    long meshSpeed = (testResult != null ? testResult.getSize() : 0);

    if (testResult != null) {
      // The entry is cached under its own name before the speed check, so even an insufficient
      // result is kept in the manager.
      meshTestResultManager.putMeshTestResult(testResult.getName(), testResult);
    }

    // The comparison is inclusive: a size exactly equal to MESH_TEST_THRESHOLD_OK_BPS counts as
    // sufficient. In both branches the action itself succeeds, and only the reported Boolean
    // differs.
    if (meshSpeed >= MeshTestResultManager.MESH_TEST_THRESHOLD_OK_BPS) {
      submitMeshTestAnalytics(true, meshSpeed);

      // Mesh test succeeded, and speed was sufficient
      reportResult(true, false, true);
    } else {
      submitMeshTestAnalytics(false, meshSpeed);

      // Mesh test succeeded, but speed was not sufficient
      reportResult(true, false, false);
    }
  }

  /**
   * Returns the first access point in the group's list whose settings mark it as root. If several
   * are marked, the earliest in the list wins.
   */
  private AccessPointRequest getGroupRoot(Group group) {
    for (AccessPointRequest accessPoint : group.getAccessPointsList()) {
      if (accessPoint.getSettings().isRoot()) {
        return accessPoint;
      }
    }

    // If no root AP was found then return an empty instance instead of null.
    AppLogger.wtf(TAG, "No root AP found");
    // Falling back to the default instance lets the request builders call groot.getName() without
    // a null check.
    return AccessPointRequest.getDefaultInstance();
  }

  /**
   * The following actions are used internally by CheckMeshSpeedSufficientAction
   * to perform a specific task described in its name. When a step is finished (or a failure occurs)
   * it either starts the next step or calls one of the {@link #success} or {@link #failed} methods
   * in the parent.
   */
  class EnableMeshTestAction
      extends ResultPollingCloudAction<EnableLocalSpeedTestResponse, GetOperationResponse, Void> {

    EnableMeshTestAction() {
      super();
    }

    @Override
    protected JetstreamGrpcOperation<?, EnableLocalSpeedTestResponse> getCreateOperationRpc(
        JetstreamGrpcOperation$Callback<EnableLocalSpeedTestResponse> callback) {
      // The speed test is enabled on the root AP only; the operation id in the response is what
      // the result RPC below polls.
      return grpcOperationFactory.create(
          NetworkSettingsServiceMethods.getEnableLocalSpeedTestMethod(),
          EnableLocalSpeedTestRequest.newBuilder().setApId(groot.getName()).build(),
          callback);
    }

    @Override
    protected JetstreamGrpcOperation<?, GetOperationResponse> getGetResultRpc(
        EnableLocalSpeedTestResponse response,
        JetstreamGrpcOperation$Callback<GetOperationResponse> callback) {
      // Looks up the long-running operation returned by the enable call by its id.
      return grpcOperationFactory.create(
          OperationServiceMethods.getGetOperationMethod(),
          GetOperationRequest.newBuilder().setOperationId(response.getOperation().getId()).build(),
          callback);
    }

    @Override
    protected OperationState extractOperationState(GetOperationResponse response) {
      return response.getOperationState();
    }

    @Override
    protected Void getResult(GetOperationResponse response) {
      // Only the operation's outcome matters for this step, so no payload is extracted.
      return null;
    }

    @Override
    protected boolean shouldRetry(Void result) {
      // With no result content to judge, this never asks for another round.
      return false;
    }

    @Override
    protected void onComplete(boolean success, Void result) {
      if (success) {
        // On success the run step replaces this one as the current nested action.
        nestedAction = new RunMeshTestAction();
        nestedAction.start(analyticsService);
      } else {
        failed();
      }
    }
  }

  class RunMeshTestAction
      extends ResultPollingCloudAction<StartMeshSpeedTestResponse, GetOperationResponse, Void> {

    RunMeshTestAction() {
      super();
    }

    @Override
    protected JetstreamGrpcOperation<?, StartMeshSpeedTestResponse> getCreateOperationRpc(
        JetstreamGrpcOperation$Callback<StartMeshSpeedTestResponse> callback) {
      // The test is defined by both ends: the new AP being added and the root AP found in the
      // constructor.
      return grpcOperationFactory.create(
          NetworkSettingsServiceMethods.getStartMeshSpeedTestMethod(),
          StartMeshSpeedTestRequest.newBuilder()
              .setNewApId(newApId)
              .setRootApId(groot.getName())
              .build(),
          callback);
    }

    @Override
    protected JetstreamGrpcOperation<?, GetOperationResponse> getGetResultRpc(
        StartMeshSpeedTestResponse response,
        JetstreamGrpcOperation$Callback<GetOperationResponse> callback) {
      return grpcOperationFactory.create(
          OperationServiceMethods.getGetOperationMethod(),
          GetOperationRequest.newBuilder().setOperationId(response.getOperation().getId()).build(),
          callback);
    }

    @Override
    protected OperationState extractOperationState(GetOperationResponse response) {
      return response.getOperationState();
    }

    @Override
    protected Void getResult(GetOperationResponse response) {
      return null;
    }

    @Override
    protected boolean shouldRetry(Void result) {
      return false;
    }

    @Override
    protected void onComplete(boolean success, Void result) {
      if (success) {
        // Start the next action depending on if the connection type needs to be retrieved
        if (SetupUtilities.isBackhaulRetrievalSupported(group)) {
          nestedAction = new FetchBackhaulTypeAction();
        } else {
          nestedAction = new FetchMeshTestResultsAction();
        }
        nestedAction.start(analyticsService);
      } else {
        failed();
      }
    }
  }

  /**
   * This step is only performed if backhaul retrieval is supported for the group. If it is not
   * supported then this step is skipped.
   */
  class FetchBackhaulTypeAction extends SystemAction<Void> {
    @Override
    protected void executeAction() {
      // The helper's two callbacks are mapped onto this step's success or failure; neither carries
      // a value.
      connectionTypeHelper.fetchConnectionTypes(new ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback() {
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
      // The helper runs its own request outside runOperation, so stopping this step must also
      // cancel that request explicitly.
      connectionTypeHelper.cancelOperation();
    }

    @Override
    protected void onComplete(boolean success, Void result) {
      // Whether the fetch worked or not, the chain continues. A failure is only logged and never
      // reaches failed().
      if (!success) {
        // Failure to fetch the backhaul type will not be treated as a failure.
        AppLogger.warning(TAG, "Couldn't retrieve mesh backhaul type");
      }

      nestedAction = new FetchMeshTestResultsAction();
      nestedAction.start(analyticsService);
    }
  }

  /**
   * Retrieves the test results from the Insights RPC.
   */
  class FetchMeshTestResultsAction extends SystemAction<FileEntry> {

    /**
     * Passed to setMaxRetryCount so the results RPC may be attempted up to this many more times.
     */
    public static final int MAX_RETRY_COUNT = 3;

    FetchMeshTestResultsAction() {
      setMaxRetryCount(MAX_RETRY_COUNT);
    }

    @Override
    protected void executeAction() {
      // Results are looked up by the new AP's id within the group, not by the root.
      runOperation(grpcOperationFactory.create(
          InsightsServiceMethods.getMeshSpeedTestResultsMethod(),
          GetMeshSpeedTestResultsRequest.newBuilder()
              .setApId(newApId)
              .setGroupId(group.getId())
              .build(),
          new JetstreamGrpcOperation$Callback<GetMeshSpeedTestResultsResponse>() {
            @Override
            public void onOk(GetMeshSpeedTestResultsResponse response) {
              List<FileEntry> testResults = response.getResultsList();
              // An empty list is reported the same way as an RPC error, with the second flag set
              // to true.
              if (testResults.isEmpty()) {
                AppLogger.wtf(null, "Expected mesh test results not found");

                // This shouldn't happen; report a failure.
                reportResult(false, true, null);
              } else {
                // Only the first entry of the list is used; any further entries are ignored.
                reportResult(true, false, testResults.get(0));
              }
            }

            @Override
            public void onError(Exception error) {
              reportResult(false, true, null);
            }
          }));
    }

    @Override
    protected void onComplete(boolean success, FileEntry result) {
      if (success) {
        // Hand the test result to the parent, which checks the speed
        success(result);
      } else {
        failed();
      }
    }
  }

  /**
   * Records mesh test results to analytics.
   */
  private void submitMeshTestAnalytics(boolean sufficient, long speed) {
    // Records whether the speed was sufficient together with the raw value compared, which is 0
    // when no entry was present.
    analyticsService.recordMeshTestAnalysis(sufficient, speed);
  }
}
