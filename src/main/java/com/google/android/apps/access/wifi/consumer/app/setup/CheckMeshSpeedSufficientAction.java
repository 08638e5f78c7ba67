/*
 * Measures the mesh link between a newly added access point and the group root, and reports
 * whether that link is high quality. executeAction starts EnableMeshTestAction, which enables
 * local speed testing on the root. When that succeeds, it starts RunMeshTestAction, which runs a
 * speed test from the new AP with the root as the server. When that succeeds, it starts
 * FetchMeshTestResultsAction, which reads the group's result for the new AP and passes it to
 * success(). Each step stores itself in the shared nestedAction field so that stop() can cancel
 * whichever step is running, and a failure in any step ends the whole check through failed().
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.app.MeshTestResultManager;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.common.logwrapper.Logger;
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

/**
 * System action for retrieving Mesh test data between a new AP and the group root. If the
 * receive speed is at least 100 Mbps, a high quality link is reported.
 */
public abstract class CheckMeshSpeedSufficientAction extends SetupActions$SystemAction<Boolean> {

  /**
   * Client that builds the requests of all three steps; the nested steps read it through their
   * checkAction reference.
   */
  final AccessPoints accesspoints;

  final Group group;

  // The ID of the AP that we want to test with
  final String newApId;

  /**
   * Looked up once at construction; its ID is the target of the enable call and the server side of
   * the speed test.
   */
  final AccessPoint groot;

  /** Currently running nested action */
  SetupActions$SystemAction<?> nestedAction = null;
  /**
   * Receives each fetched result, keyed by the result's client AP ID.
   */
  private final MeshTestResultManager meshTestResultManager;

  public CheckMeshSpeedSufficientAction(AccessPoints accesspoints, Group group,
      String newApId, MeshTestResultManager manager) {
    this.accesspoints = accesspoints;
    this.group = group;
    this.newApId = newApId;
    this.groot = GroupHelper.extractGroupRoot(group);
    this.meshTestResultManager = manager;
  }

  @Override
  protected void executeAction() {
    // Only the first step is started here; each step starts the next one from its own onComplete
    // and replaces nestedAction with it.
    nestedAction = new EnableMeshTestAction(this);
    nestedAction.start();
  }

  @Override
  void stop() {
    // The base action is stopped before the running step; clearing nestedAction makes a second
    // stop() do nothing more for the chain.
    super.stop();
    if (nestedAction != null) {
      nestedAction.stop();
      nestedAction = null;
    }
  }

  /**
   * Any failing step ends the whole check this way, with no retry and no result.
   */
  final void failed() {
    reportResult(/* isSuccess= */ false, /* canRetry= */ false, /* result= */ null);
  }

  final void success(MeshSpeedTestResult results) {

    // A null result or a null receive speed becomes 0, so missing data can only count as not high
    // quality.
    long avgSpeed = (results != null && results.getReceiveSpeedBps() != null)
        ? results.getReceiveSpeedBps() : 0;

    if (results != null) {
      // The result is stored before it is evaluated, and only when it is non-null.
      meshTestResultManager.putMeshTestResult(results.getClientApId(), results);
    }

    // Evaluate and save the speed test result
    if (avgSpeed >= 100000000L) {
      // Detected a high quality mesh test
      submitMeshTestAnalytics(true, avgSpeed);
      // The threshold is 100,000,000 bps. For example, 150,000,000 sends a Pass event and reports
      // true, while 99,999,999 or a missing speed (0) takes the branch below.
      reportResult(/*isSuccess=*/true, /*canRetry=*/false, /*hasHQHops=*/true);
    } else {
      // Did not detect a high quality mesh test
      submitMeshTestAnalytics(false, avgSpeed);
      // A slow link is still a successful check; the false result only says the link is below the
      // threshold.
      reportResult(/*isSuccess=*/true, /*canRetry=*/false, /*hasHQHops=*/false);
    }
  }

  private void submitMeshTestAnalytics(boolean isHQClient, long bps) {
    // The event carries a Pass or Fail label and the measured bps as its value.
    analyticsHelper.sendEvent(
        "Setup",
        "Mesh Test Results",
        isHQClient ? "Pass" : "Fail",
        Long.valueOf(bps));
  }

  /**
   * Enables the local speed test on the group root.
   */
  static class EnableMeshTestAction
      extends SetupActions$ResultPollingCloudAction<EnableLocalSpeedTestResponse, GetOperationStateResponse, Void> {
    /**
     * Parent check whose client, IDs and nestedAction field this step uses.
     */
    final CheckMeshSpeedSufficientAction checkAction;

    EnableMeshTestAction(CheckMeshSpeedSufficientAction action) {
      checkAction = action;
    }

    @Override
    AbstractGoogleClientRequest<EnableLocalSpeedTestResponse> createCreateOperationRequest() {
      // Creates the enable operation on the group root with an empty request body.
      return checkAction.accesspoints.accesspoints().localSpeedTest(
          checkAction.groot.getId(), new EnableLocalSpeedTestRequest());
    }

    @Override
    AbstractGoogleClientRequest<GetOperationStateResponse> createGetResultRequest(
        EnableLocalSpeedTestResponse response) {
      // Polls the operation named by the ID in the create response.
      return checkAction.accesspoints.operations().get(response.getOperation().getOperationId());
    }

    @Override
    String extractOperationState(GetOperationStateResponse response) {
      return response.getOperationState();
    }

    @Override
    protected Void getResult(GetOperationStateResponse response) {
      // This step has no payload; only whether polling succeeded is used.
      return null;
    }

    @Override
    protected boolean shouldRetry(Void result) {
      // Never retried on its result, so a completed operation goes straight to onComplete.
      return false;
    }

    @Override
    protected void onComplete(boolean isSuccess, Void result) {
      if (isSuccess) {
        // Replacing nestedAction before start keeps stop() pointed at the step that is now
        // running.
        checkAction.nestedAction = new RunMeshTestAction(checkAction);
        checkAction.nestedAction.start();
      } else {
        checkAction.failed();
      }
    }
  }

  /**
   * Runs a mesh speed test between the new access point and the group root.
   */
  static class RunMeshTestAction
      extends SetupActions$ResultPollingCloudAction<StartMeshSpeedTestResponse, GetOperationStateResponse, Void> {
    final CheckMeshSpeedSufficientAction checkAction;

    RunMeshTestAction(CheckMeshSpeedSufficientAction action) {
      checkAction = action;
    }

    @Override
    AbstractGoogleClientRequest<StartMeshSpeedTestResponse> createCreateOperationRequest() {
      // The new AP runs as the test client and the group root as the server.
      return checkAction.accesspoints.accesspoints().meshSpeedTest(checkAction.newApId,
          new StartMeshSpeedTestRequest().setServerApId(checkAction.groot.getId()));
    }

    @Override
    AbstractGoogleClientRequest<GetOperationStateResponse> createGetResultRequest(
        StartMeshSpeedTestResponse response) {
      return checkAction.accesspoints.operations().get(response.getOperation().getOperationId());
    }

    @Override
    String extractOperationState(GetOperationStateResponse response) {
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
    protected void onComplete(boolean isSuccess, Void result) {
      if (isSuccess) {
        // After the test operation completes, the results are fetched in a separate step.
        checkAction.nestedAction = new FetchMeshTestResultsAction(checkAction);
        checkAction.nestedAction.start();
      } else {
        checkAction.failed();
      }
    }
  }

  /**
   * Retrieves the results of a previously executed mesh speed test.
   */
  static class FetchMeshTestResultsAction
      extends SetupActions$SystemAction<MeshSpeedTestResult> {
    final CheckMeshSpeedSufficientAction checkAction;

    FetchMeshTestResultsAction(CheckMeshSpeedSufficientAction action) {
      checkAction = action;
    }

    @Override
    protected void executeAction() {
      runOperation(new JetstreamOperation<GetMeshSpeedTestResultsResponse>(
          new JetstreamOperation.Callback<GetMeshSpeedTestResultsResponse>() {
            @Override
            public AbstractGoogleClientRequest<GetMeshSpeedTestResultsResponse> getRequest() {
              // Asks for the group's results, filtered to the new AP as the client.
              return checkAction.accesspoints.groups()
                  .getMeshSpeedTestResults(checkAction.group.getId())
                  .setClientApId(checkAction.newApId);
            }

            @Override
            public void onOk(GetMeshSpeedTestResultsResponse result) {
              List<MeshSpeedTestResult> results = result.getSpeedTestResults();
              // A null or empty list is a final failure; retrying is not allowed here.
              if (results == null || results.isEmpty()) {
                Logger.w("Expected mesh test results not found");
                reportResult(/*isSuccess=*/false, /*canRetry=*/false, null);
              } else {
                // Only the first result is used if several are returned.
                reportResult(/*isSuccess=*/true, /*canRetry=*/false, results.get(0));
              }
            }

            @Override
            public void onError(Exception exception) {
              // Unlike an empty result, a request error is reported as retryable.
              reportResult(/*isSuccess=*/false, /*canRetry=*/true, null);
            }
          }));
    }

    @Override
    protected void onComplete(boolean isSuccess, MeshSpeedTestResult result) {
      if (isSuccess) {
        // Hands the result to the parent, which evaluates it against the speed threshold.
        checkAction.success(result);
      } else {
        checkAction.failed();
      }
    }
  }

}
