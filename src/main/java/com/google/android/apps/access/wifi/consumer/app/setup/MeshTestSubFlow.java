/*
 * Runs a mesh speed test for one access point as a state machine. execute cancels any running
 * action, records the step, then builds an action: either a prompt through MeshTestUi or a server
 * call. Each action's onComplete calls execute with the next step. A slow test leads the user
 * through moving the AP, plugging it back in, choosing its room, waiting for it to come online,
 * saving the room and rerunning the test. The fields result, apRoomData and meshTestFailures carry
 * state between steps, DONE hands result to the callback, and resume replays the last recorded
 * step.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.app.MeshTestResultManager;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.Action;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.UserAction;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.RoomData;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentResponse;

/** User Flow for testing the speed between this AP and a primary mesh AP. */
public class MeshTestSubFlow extends UiFlow<MeshTestSubFlowResult> {

  private final AccessPoints accesspoints;
  final Group group;
  final String apId;
  final MeshTestUi userInterface;
  /**
   * Set to SUCCESSFUL after a passing test or SKIP when the user skips. On the shown paths, DONE
   * is reached only after one of these assignments, so the callback gets a non-null value.
   */
  MeshTestSubFlowResult result;
  /**
   * Filled in by USER_CHOOSE_AP_LOCATION and read later by UPDATE_ROOM_TYPE, so that step depends
   * on the earlier choice.
   */
  RoomData apRoomData;
  private final MeshTestResultManager meshTestResultManager;

  /**
   * Holds the step last passed to execute. resume replays it, so the step's prompt or server call
   * starts again from the beginning.
   */
  private MeshTestSubFlowStep currentStep;
  /**
   * Counts slow test results across every retry loop and is never reset. MOVE_AP reads it.
   */
  int meshTestFailures = 0;

  /**
   * Creates a new MeshTestSubFlow.
   *
   * @param userInterface Delegate for user interface interactions.
   * @param accesspoints Accesspoints API client.
   * @param group Group for the Access Points.
   * @param apId ID of access point to check.
   */
  public MeshTestSubFlow(
      MeshTestUi userInterface,
      AccessPoints accesspoints,
      Group group,
      String apId,
      MeshTestResultManager meshTestResultManager) {
    this.userInterface = userInterface;
    this.accesspoints = accesspoints;
    this.group = group;
    this.apId = apId;
    this.meshTestResultManager = meshTestResultManager;
  }

  @Override
  void start() {
    // start asks for confirmation first. startWithoutMeshTest below skips the test and opens the
    // move-AP prompt directly.
    execute(MeshTestSubFlowStep.CONFIRM_START);
  }

  public void startWithoutMeshTest() {
    execute(MeshTestSubFlowStep.MOVE_AP);
  }

  protected void execute(final MeshTestSubFlowStep step) {
    // The previous action is cancelled before the new one is built, so only one action is current
    // at a time.
    cancelCurrentAction();
    this.currentStep = step;

    Action action = null;
    switch (step) {
      case CONFIRM_START:
        action =
            new UserAction<Void>("UserConfirmStartMeshTest") {
              @Override
              protected void executeAction() {
                userInterface.meshTestConfirm(this);
              }

              @Override
              protected void onComplete(Void ret) {
                execute(MeshTestSubFlowStep.RUN_TEST);
              }
            };
        break;
      case RUN_TEST:
        // The in-progress screen is shown before the speed check starts.
        userInterface.meshTestInProgress();

        action = new CheckMeshSpeedSufficientAction(accesspoints, group, apId, meshTestResultManager) {
          @Override
          protected void onComplete(boolean success, Boolean ok) {
            // When success is false, the check gave no verdict and the flow goes to NO_RESULT. ok
            // is only read when success is true.
            if (success) {
              userInterface.meshTestDone(ok);

              if (ok) {
                result = MeshTestSubFlowResult.SUCCESSFUL;
                execute(MeshTestSubFlowStep.EVERYTHING_LOOKS_GOOD);
              } else {
                // Example: after the first slow test the count is 1, and MOVE_AP passes true to
                // the UI. After the second slow test it is 2 and passes false.
                meshTestFailures++;
                execute(MeshTestSubFlowStep.MOVE_AP);
              }
            } else {
              execute(MeshTestSubFlowStep.NO_RESULT);
            }
          }
        };
        break;
      case EVERYTHING_LOOKS_GOOD:
        action =
            new UserAction<Void>("UserMeshTestEverythingLooksGoodAction") {
              @Override
              protected void executeAction() {
                userInterface.meshTestEverythingLooksGood(this);
              }

              @Override
              protected void onComplete(Void ret) {
                execute(MeshTestSubFlowStep.DONE);
              }
            };
        break;
      case MOVE_AP:
        action =
            new UserAction<Boolean>("UserMeshTestPickNewLocationAction") {
              @Override
              protected void executeAction() {
                // canPlugInInSameLocation stays true only while fewer than two slow results have
                // been seen.
                userInterface.meshTestMoveAp(this, meshTestFailures < 2);
              }

              @Override
              protected void onComplete(Boolean movedAp) {
                // movedAp is unboxed here, so the UI must complete this prompt with a non-null
                // Boolean.
                if (movedAp) {
                  execute(MeshTestSubFlowStep.RECONNECT_AP);
                } else {
                  execute(MeshTestSubFlowStep.CONNECTION_ISSUES);
                }
              }
            };
        break;
      case USER_CHOOSE_AP_LOCATION:
        action =
            new UserAction<RoomData>("UserMeshTestChooseApLocationAction") {
              @Override
              protected void executeAction() {
                // The prompt's default room is read from this AP's entry in the group.
                userInterface.meshTestChooseApLocation(this,
                    GroupHelper.extractAccessPointRoomData(
                        GroupHelper.getAccessPoint(group, apId)));
              }

              @Override
              protected void onComplete(RoomData roomName) {
                apRoomData = roomName;
                execute(MeshTestSubFlowStep.WAIT_FOR_AP_ONLINE);
              }
            };
        break;
      case WAIT_FOR_AP_ONLINE:
        // If the AP is not found online, the flow returns to RECONNECT_AP. That forms a loop of
        // plug in, choose room and wait until the AP appears.
        userInterface.meshTestLookingForAp();
        action =
            new WaitUntilApOnlineAction(accesspoints, group.getId(), apId) {
              @Override
              protected void onComplete(boolean success, Void ret) {
                userInterface.meshTestLookingForApComplete(success);
                if (success) {
                  execute(MeshTestSubFlowStep.UPDATE_ROOM_TYPE);
                } else {
                  execute(MeshTestSubFlowStep.RECONNECT_AP);
                }
              }
            };
        break;
      case UPDATE_ROOM_TYPE:
        // Sends the room chosen earlier. On failure the user picks a room again, and the flow
        // waits for the AP online again before retrying.
        action =
            new UpdateApRoomTypeAction(accesspoints, apId, apRoomData) {
              @Override
              protected void onComplete(boolean success, UpdateRoomAssignmentResponse ret) {
                if (success) {
                  // After the room is saved, the user acknowledges before the test reruns. The
                  // rerun goes through RUN_TEST, so meshTestFailures keeps counting.
                  execute(MeshTestSubFlowStep.RERUN_MESH_TEST);
                } else {
                  execute(MeshTestSubFlowStep.USER_CHOOSE_AP_LOCATION);
                }
              }
            };
        break;
      case RECONNECT_AP:
        action =
            new UserAction<Void>("UserMeshTestReconnectAction") {
              @Override
              protected void executeAction() {
                userInterface.meshTestPluginAp(this);
              }

              @Override
              protected void onComplete(Void ret) {
                execute(MeshTestSubFlowStep.USER_CHOOSE_AP_LOCATION);
              }
            };
        break;
      case RERUN_MESH_TEST:
        action =
            new UserAction<Void>("UserRerunMeshTestAction") {
              @Override
              protected void executeAction() {
                userInterface.meshTestRerunMeshTest(this);
              }

              @Override
              public void onComplete(Void ret) {
                execute(MeshTestSubFlowStep.RUN_TEST);
              }
            };
        break;
      case NO_RESULT:
        action =
            new UserAction<Boolean>("UserAcknowledgeMeshTestNoResultAction") {
              @Override
              protected void executeAction() {
                userInterface.meshTestNoResult(this);
              }

              @Override
              protected void onComplete(Boolean bool) {
                // If the user declines, no further step starts. currentStep stays NO_RESULT, so
                // resume shows this prompt again.
                if (bool) {
                  execute(MeshTestSubFlowStep.RUN_TEST);
                }
              }
            };
        break;
      case CONNECTION_ISSUES:
        action =
            new UserAction<ConnectionIssuesResponse>("UserConnectionIssuesAction") {
              @Override
              protected void executeAction() {
                userInterface.meshTestConnectionIssues(this);
              }

              @Override
              protected void onComplete(ConnectionIssuesResponse response) {
                // CONTACT_SUPPORT has no case here, so choosing it starts no further step.
                switch (response) {
                  case SKIP_TEST:
                    result = MeshTestSubFlowResult.SKIP;
                    execute(MeshTestSubFlowStep.DONE);
                    break;
                  case TEST_CONNECTION:
                    execute(MeshTestSubFlowStep.RUN_TEST);
                    break;
                }
              }
            };
        break;
      case DONE:
        // DONE starts no action. Because currentStep stays DONE, a later resume calls the callback
        // again with the same result.
        if (callback != null) {
          callback.onSubFlowDone(result);
        }
        break;
    }

    // Every step except DONE builds an action. It is stored as currentAction before it starts, so
    // the next execute can cancel it.
    if (action != null) {
      currentAction = action;
      action.start();
    }
  }

  /** Results from the mesh test. */
  enum MeshTestSubFlowResult {
    /**
     * The mesh test succeeded.
     */
    SUCCESSFUL,

    /**
     * The mesh test was skipped.
     */
    SKIP
  }

  /** Steps of the MeshTest flow. */
  enum MeshTestSubFlowStep {
    CONFIRM_START, RUN_TEST, NO_RESULT, MOVE_AP, RECONNECT_AP,
    USER_CHOOSE_AP_LOCATION, WAIT_FOR_AP_ONLINE, UPDATE_ROOM_TYPE, RERUN_MESH_TEST,
    CONNECTION_ISSUES, EVERYTHING_LOOKS_GOOD, DONE
  }

  enum ConnectionIssuesResponse {
    SKIP_TEST,
    TEST_CONNECTION,
    CONTACT_SUPPORT
  }

  @Override
  protected void resume() {
    // currentStep is null until start or startWithoutMeshTest runs, so resuming earlier does
    // nothing.
    if (currentStep != null) {
      execute(currentStep);
    }
  }
}
