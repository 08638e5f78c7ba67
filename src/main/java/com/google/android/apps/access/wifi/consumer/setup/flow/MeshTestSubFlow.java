package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.CheckMeshSpeedSufficientAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.UpdateApRoomTypeAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.WaitUntilApOnlineAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.Action;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;
import com.google.android.apps.access.wifi.consumer.setup.ui.MeshTestUi;
import com.google.android.apps.access.wifi.consumer.setup.ui.MeshTestUi$ConnectionIssuesResponse;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.MeshTestResultManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.UpdateRoomAssignmentResponse;
import unnamed.AccessPointRequest;
import unnamed.Group;
import unnamed.RoomSelection;

/**
 * Mesh test sub flow
 */
public class MeshTestSubFlow extends UiFlow<MeshTestSubFlow.MeshTestSubFlowResult> {

  /** Interface used to display the user interface */
  public final MeshTestUi userInterface;

  /** Utility for making jetstream grpc service calls */
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;

  /** The group the AP(s) have been added to */
  public final Group group;

  /** The id of the AP to run mesh test on */
  public final String apId;

  /** Used to keep track of mesh test results */
  public final MeshTestResultManager meshTestResultManager;
  /** Utility for determining the connection type */
  public final ConnectionTypeRetrievalHelper connectionTypeHelper;

  public final AnalyticsService analyticsService;

  /**
   * Counts only results where the speed was insufficient. A test that returns no result does not
   * count. The count is never reset, so it adds up across every retry in this flow.
   */
  public int meshTestFailures = 0;
  /**
   * Null until the first execute(). It is kept after DONE as well.
   */
  public MeshTestSubFlowStep currentStep;
  // Result and Room selection data
  public MeshTestSubFlowResult result;
  /**
   * Written in USER_CHOOSE_AP_LOCATION, which always runs before UPDATE_ROOM_TYPE reads it.
   */
  public RoomSelection apRoomData;

  /**
   * @param userInterface interface to use to display the user interface
   * @param grpcOperationFactory utility for making jetstream grpc service calls
   * @param group the group the AP(s) will be added to
   * @param apId the AP id to run mesh test on
   * @param meshTestResultManager used to keep track of mesh test results
   * @param analyticsService the service for reporting analytics events
   */
  public MeshTestSubFlow(
      MeshTestUi userInterface,
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      Group group,
      String apId,
      MeshTestResultManager meshTestResultManager,
      ConnectionTypeRetrievalHelper connectionTypeHelper,
      AnalyticsService analyticsService) {
    this.userInterface = userInterface;
    this.grpcOperationFactory = grpcOperationFactory;
    this.group = group;
    this.apId = apId;
    this.meshTestResultManager = meshTestResultManager;
    this.connectionTypeHelper = connectionTypeHelper;
    this.analyticsService = analyticsService;
  }

  @Override
  public void start() {
    execute(MeshTestSubFlowStep.CONFIRM_START);
  }

  public void startWithoutMeshTest() {
    // Enters the flow at the "move the AP" screen without first confirming or running a test.
    execute(MeshTestSubFlowStep.MOVE_AP);
  }

  protected void execute(MeshTestSubFlowStep stepToExecute) {
    // Ends whatever action the previous step started before the step changes. Each onComplete
    // calls execute(), so this also runs while the action that just completed is still current.
    cancelCurrentAction();

    currentStep = stepToExecute;
    Action action = null;
    switch (currentStep) {
      case CONFIRM_START:
        /*
         * Ask the user to confirm starting the mesh test.
         */
        action =
            new UserAction<Void>("UserConfirmStartMeshTest") {
              @Override
              protected void executeAction() {
                userInterface.meshTestConfirm(this);
              }

              @Override
              protected void onComplete(Void unused) {
                execute(MeshTestSubFlowStep.RUN_TEST);
              }
            };
        break;

      case RUN_TEST:
        /*
         * Run the mesh test; if the speed is not sufficient, the user is asked to move the AP.
         */
        userInterface.meshTestInProgress();
        action =
            new CheckMeshSpeedSufficientAction(
                grpcOperationFactory, group, apId, meshTestResultManager, connectionTypeHelper) {
              @Override
              protected void onComplete(boolean requestCompleted, Boolean speedSufficient) {
                if (requestCompleted) {
                  userInterface.meshTestDone(speedSufficient);
                  if (speedSufficient) {
                    // Set before moving on, because EVERYTHING_LOOKS_GOOD then goes to DONE, which
                    // reports this field.
                    result = MeshTestSubFlowResult.SUCCESSFUL;
                    execute(MeshTestSubFlowStep.EVERYTHING_LOOKS_GOOD);
                  } else {
                    meshTestFailures++;
                    execute(MeshTestSubFlowStep.MOVE_AP);
                  }
                } else {
                  // A request that did not complete is kept apart from a slow result. It leads to
                  // retry or skip instead of asking the user to move the AP.
                  execute(MeshTestSubFlowStep.NO_RESULT);
                }
              }
            };
        break;

      case NO_RESULT:
        /*
         * The test gave no result.  The user can retry or skip the test.
         */
        action =
            new UserAction<Boolean>("UserAcknowledgeMeshTestNoResultAction") {
              @Override
              protected void executeAction() {
                userInterface.meshTestNoResult(this);
              }

              @Override
              protected void onComplete(Boolean runAgain) {
                if (runAgain) {
                  execute(MeshTestSubFlowStep.RUN_TEST);
                } else {
                  result = MeshTestSubFlowResult.SKIP;
                  execute(MeshTestSubFlowStep.DONE);
                }
              }
            };
        break;

      case MOVE_AP:
        /*
         * Ask the user to move the AP.  The UI is told whether fewer than two tests have
         * failed so far.
         */
        action =
            new UserAction<Boolean>("UserMeshTestPickNewLocationAction") {
              @Override
              protected void executeAction() {
                // The flag is true for the first insufficient-speed result and false from the
                // second on. Entering through startWithoutMeshTest() gives true, since the count
                // is still 0.
                userInterface.meshTestMoveAp(this, meshTestFailures < 2);
              }

              @Override
              protected void onComplete(Boolean userMovedAp) {
                if (userMovedAp) {
                  execute(MeshTestSubFlowStep.RECONNECT_AP);
                } else {
                  execute(MeshTestSubFlowStep.CONNECTION_ISSUES);
                }
              }
            };
        break;

      case RECONNECT_AP:
        /*
         * Ask the user to plug the AP back in.
         */
        action =
            new UserAction<Void>("UserMeshTestReconnectAction") {
              @Override
              protected void executeAction() {
                userInterface.meshTestPluginAp(this);
              }

              @Override
              protected void onComplete(Void unused) {
                execute(MeshTestSubFlowStep.USER_CHOOSE_AP_LOCATION);
              }
            };
        break;

      case USER_CHOOSE_AP_LOCATION:
        /*
         * Ask the user to choose the room of the AP.
         */
        action =
            new UserAction<RoomSelection>("UserMeshTestChooseApLocationAction") {
              @Override
              protected void executeAction() {
                // The room type already stored for this AP is passed to the UI, which receives it
                // as the current choice.
                AccessPointRequest apRequest = SetupUtilities.getAccessPoint(group, apId);
                userInterface.chooseApLocation(
                    this, apRequest.getApInfo().getRoomData());
              }

              @Override
              protected void onComplete(RoomSelection result) {
                // The parameter named result shadows the result field, so this stores only the
                // RoomSelection. The sub flow result is left unchanged.
                apRoomData = result;
                execute(MeshTestSubFlowStep.WAIT_FOR_AP_ONLINE);
              }
            };
        break;

      case WAIT_FOR_AP_ONLINE:
        /*
         * Wait for the AP to show up as online before moving on.
         */
        userInterface.meshTestLookingForAp();
        // group.getId() is passed here, while the other cloud actions take the whole group or only
        // the AP id.
        action =
            new WaitUntilApOnlineAction(grpcOperationFactory, group.getId(), apId) {
              @Override
              protected void onComplete(boolean succeeded, Void unused) {
                userInterface.meshTestLookingForApComplete(succeeded);
                if (succeeded) {
                  execute(MeshTestSubFlowStep.UPDATE_ROOM_TYPE);
                } else {
                  // A failed wait sends the user back to plug the AP in, then to choose the room
                  // again. This loop has no retry limit.
                  execute(MeshTestSubFlowStep.RECONNECT_AP);
                }
              }
            };
        break;

      case UPDATE_ROOM_TYPE:
        /*
         * Update the AP room type.
         */
        action =
            new UpdateApRoomTypeAction(grpcOperationFactory, apId, apRoomData) {
              @Override
              protected void onComplete(boolean success, UpdateRoomAssignmentResponse unused) {
                if (success) {
                  execute(MeshTestSubFlowStep.RERUN_MESH_TEST);
                } else {
                  // On failure the user picks the room again, and apRoomData is overwritten before
                  // the next update.
                  execute(MeshTestSubFlowStep.USER_CHOOSE_AP_LOCATION);
                }
              }
            };
        break;

      case RERUN_MESH_TEST:
        /*
         * Ask the user to rerun the mesh test.
         */
        action =
            new UserAction<Void>("UserRerunMeshTestAction") {
              @Override
              protected void executeAction() {
                userInterface.meshTestRerunMeshTest(this);
              }

              @Override
              public void onComplete(Void unused) {
                execute(MeshTestSubFlowStep.RUN_TEST);
              }
            };
        break;

      case CONNECTION_ISSUES:
        /*
         * Let the user skip the test, test again or contact support.
         */
        action =
            new UserAction<MeshTestUi$ConnectionIssuesResponse>("UserConnectionIssuesAction") {
              @Override
              protected void executeAction() {
                userInterface.meshTestConnectionIssues(this);
              }

              @Override
              protected void onComplete(MeshTestUi$ConnectionIssuesResponse response) {
                switch (response) {
                  case SKIP_TEST:
                    result = MeshTestSubFlowResult.SKIP;
                    execute(MeshTestSubFlowStep.DONE);
                    break;
                  case TEST_CONNECTION:
                    execute(MeshTestSubFlowStep.RUN_TEST);
                    break;
                  case CONTACT_SUPPORT:
                    // No execute call is made, so currentStep stays CONNECTION_ISSUES and the
                    // current action is not replaced. A later resume() shows the connection issues
                    // screen again.
                    userInterface.meshTestContactSupport(group);
                    // Deliberately don't call execute here
                    break;
                }
              }
            };
        break;

      case EVERYTHING_LOOKS_GOOD:
        /*
         * Show the success screen, then finish.
         */
        action =
            new UserAction<Void>("UserMeshTestEverythingLooksGoodAction") {
              @Override
              protected void executeAction() {
                userInterface.meshTestEverythingLooksGood(this);
              }

              @Override
              protected void onComplete(Void unused) {
                execute(MeshTestSubFlowStep.DONE);
              }
            };
        break;

      // Reached only by DONE, the one step without an action. Every path to DONE sets result
      // first: SKIP from NO_RESULT or CONNECTION_ISSUES, and SUCCESSFUL before
      // EVERYTHING_LOOKS_GOOD. With no callback, the result is not delivered.
      default:
        if (callback != null) {
          callback.onSubFlowDone(result);
        }
        break;
    }

    // Only DONE leaves action null, so currentAction keeps the action cancelled above.
    if (action != null) {
      currentAction = action;
      action.start(analyticsService);
    }
  }

  @Override
  public void resume() {
    // resume in the same step we left, to show the same UI again
    if (currentStep != null) {
      execute(currentStep);
    }
  }

  /** Steps for the Mesh Test sub-state */
  enum MeshTestSubFlowStep {
    /* Ask the user to confirm running the mesh test */
    CONFIRM_START,
    /* Run the mesh test */
    RUN_TEST,
    /* No test result */
    NO_RESULT,
    /* Ask the user to move the device to another location */
    MOVE_AP,
    /* Ask the user to plug the AP back in */
    RECONNECT_AP,
    /* Ask the user to choose a room type for the AP .*/
    USER_CHOOSE_AP_LOCATION,
    /* Wait for the AP from the user selected room to be online */
    WAIT_FOR_AP_ONLINE,
    /* Update the room type of the AP */
    UPDATE_ROOM_TYPE,
    /* Re-run Mesh Test */
    RERUN_MESH_TEST,
    /* Connection issues options */
    CONNECTION_ISSUES,
    /* Everything looks good */
    EVERYTHING_LOOKS_GOOD,
    /* We are done with this sub-state */
    DONE
  }

  /**
   * Final result of the sub flow
   */
  public enum MeshTestSubFlowResult {
    /**
     * Mesh test succeeded.  Everything looks good.
     */
    SUCCESSFUL,
    /** The user chose to skip the mesh test. */
    SKIP,
  }
}
