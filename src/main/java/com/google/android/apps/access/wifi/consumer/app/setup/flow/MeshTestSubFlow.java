/*
 * Guides the user through a mesh speed test for one access point as a state machine of UI prompts
 * and cloud actions. Each step runs through execute, which cancels the running action, records the
 * step, builds an action whose onComplete calls execute with the next step, and starts it. An
 * unsatisfactory test leads the user through moving and re-plugging the access point, choosing its
 * room, waiting for it to come online, saving the room and testing again. DONE hands the chosen
 * result to the callback, and resume restarts whichever step was last recorded.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.MeshTestResultManager;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.Action;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.CheckMeshSpeedSufficientAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.UpdateApRoomTypeAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.WaitUntilApOnlineAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.MeshTestUi;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.MeshTestUi$ConnectionIssuesResponse;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.RoomData;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentResponse;

/**
 * The flow for mesh tests.
 */
public class MeshTestSubFlow extends UiFlow<MeshTestSubFlow.MeshTestSubFlowResult> {

  /**
   * The list of possible outcomes from the mesh test flow.
   */
  public enum MeshTestSubFlowResult {
    /**
     * Everything had completed successfully.
     */
    SUCCESSFUL,

    /**
     * The user has chosen to skip the rest of this flow.
     */
    SKIP
  }

  /**
   * The list of steps in the mesh test flow.
   */
  /* package */ enum MeshTestSubFlowStep {
    /**
     * CONFIRM_START is entered by start and MOVE_AP by startWithoutMeshTest; every other step is
     * reached only from another step's onComplete.
     */
    CONFIRM_START,
    RUN_TEST,
    NO_RESULT,
    MOVE_AP,
    RECONNECT_AP,
    USER_CHOOSE_AP_LOCATION,
    WAIT_FOR_AP_ONLINE,
    UPDATE_ROOM_TYPE,
    RERUN_MESH_TEST,
    CONNECTION_ISSUES,
    EVERYTHING_LOOKS_GOOD,
    DONE
  }

  public final MeshTestUi userInterface;
  public final AccessPoints accesspoints;
  public final Group group;
  public final String apId;
  public final MeshTestResultManager meshTestResultManager;
  public final ConnectionTypeRetrievalHelper connectionTypeHelper;
  /**
   * Counts unsatisfactory test results and is never reset, so after the second failure
   * meshTestMoveAp gets false (1 < 2 is true, 2 < 2 is false).
   */
  public int meshTestFailures = 0;
  /**
   * Null until the first execute call, so resume before start does nothing.
   */
  public MeshTestSubFlowStep currentStep;
  /**
   * Written only by USER_CHOOSE_AP_LOCATION and read by UPDATE_ROOM_TYPE, which always follows it
   * through WAIT_FOR_AP_ONLINE.
   */
  public RoomData apRoomData;
  /**
   * Every path into DONE sets this first: SKIP from NO_RESULT or CONNECTION_ISSUES, SUCCESSFUL
   * before EVERYTHING_LOOKS_GOOD.
   */
  public MeshTestSubFlowResult result;

  public MeshTestSubFlow(
      MeshTestUi userInterface,
      AccessPoints accesspoints,
      Group group,
      String apId,
      MeshTestResultManager meshTestResultManager,
      ConnectionTypeRetrievalHelper connectionTypeHelper) {
    this.userInterface = userInterface;
    this.accesspoints = accesspoints;
    this.group = group;
    this.apId = apId;
    this.meshTestResultManager = meshTestResultManager;
    this.connectionTypeHelper = connectionTypeHelper;
  }

  /**
   * Starts the subflow by asking the user to confirm the mesh test.
   */
  @Override
  public void start() {
    execute(MeshTestSubFlowStep.CONFIRM_START);
  }

  /**
   * Skips the confirmation and the test and starts at the move prompt, with meshTestFailures at
   * its current count.
   */
  public void startWithoutMeshTest() {
    execute(MeshTestSubFlowStep.MOVE_AP);
  }

  /**
   * Execute a specific step
   *
   * @param step Step to execute
   */
  protected void execute(MeshTestSubFlowStep step) {
    // Stays null for DONE, the only step that starts no action.
    Action action = null;
    // The previous step's action is cancelled before the new step is recorded, and the step is
    // saved before its action is built so resume can repeat it.
    cancelCurrentAction();
    currentStep = step;
    switch(step) {
      case CONFIRM_START:
        action = new UserAction<Void>("UserConfirmStartMeshTest") {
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
        // The progress screen is shown before the test action starts.
        userInterface.meshTestInProgress();
        action = new CheckMeshSpeedSufficientAction(
            accesspoints, group, apId, meshTestResultManager, connectionTypeHelper) {
          @Override
          protected void onComplete(boolean successful, Boolean satisfactory) {
            // successful false means the test gave no result, which leads to the retry-or-skip
            // prompt instead of counting a failure.
            if (successful) {
              userInterface.meshTestDone(satisfactory);
              if (satisfactory) {
                result = MeshTestSubFlowResult.SUCCESSFUL;
                execute(MeshTestSubFlowStep.EVERYTHING_LOOKS_GOOD);
              } else {
                // Incremented before MOVE_AP runs, so the move prompt's flag already counts this
                // failure.
                meshTestFailures++;
                execute(MeshTestSubFlowStep.MOVE_AP);
              }
            } else {
              execute(MeshTestSubFlowStep.NO_RESULT);
            }
          }
        };
        break;
      case NO_RESULT:
        action = new UserAction<Boolean>("UserAcknowledgeMeshTestNoResultAction") {
          @Override
          protected void executeAction() {
            userInterface.meshTestNoResult(this);
          }

          @Override
          protected void onComplete(Boolean runAgain) {
            // true tests again straight away; false ends the flow as SKIP.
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
        action = new UserAction<Boolean>("UserMeshTestPickNewLocationAction") {
          @Override
          protected void executeAction() {
            userInterface.meshTestMoveAp(this, meshTestFailures < 2);
          }

          @Override
          protected void onComplete(Boolean success) {
            // Declining the move leads to the connection issues prompt.
            if (success) {
              execute(MeshTestSubFlowStep.RECONNECT_AP);
            } else {
              execute(MeshTestSubFlowStep.CONNECTION_ISSUES);
            }
          }
        };
        break;
      case RECONNECT_AP:
        action = new UserAction<Void>("UserMeshTestReconnectAction") {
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
        action = new UserAction<RoomData>("UserMeshTestChooseApLocationAction") {
          @Override
          protected void executeAction() {
            // The prompt receives the room data currently held in group for the access point with
            // this apId.
            userInterface.chooseApLocation(
                this, GroupHelper.extractAccessPointRoomData(
                    GroupHelper.getAccessPoint(group, apId)));
          }

          @Override
          protected void onComplete(RoomData choosenRoomData) {
            apRoomData = choosenRoomData;
            execute(MeshTestSubFlowStep.WAIT_FOR_AP_ONLINE);
          }
        };
        break;
      case WAIT_FOR_AP_ONLINE:
        // The looking-for-AP screen is shown before polling starts, and
        // meshTestLookingForApComplete reports the outcome either way.
        userInterface.meshTestLookingForAp();
        action = new WaitUntilApOnlineAction(accesspoints, group.getId(), apId) {
          @Override
          protected void onComplete(boolean success, Void unused) {
            userInterface.meshTestLookingForApComplete(success);
            // On failure the user is sent back to re-plug the access point, and this loop has no
            // retry limit.
            if (success) {
              execute(MeshTestSubFlowStep.UPDATE_ROOM_TYPE);
            } else {
              execute(MeshTestSubFlowStep.RECONNECT_AP);
            }
          }
        };
        break;
      case UPDATE_ROOM_TYPE:
        action = new UpdateApRoomTypeAction(accesspoints, apId, apRoomData) {
          @Override
          protected void onComplete(
              boolean success, UpdateRoomAssignmentResponse updateRoomAssignmentResponse) {
            // On failure the user picks the room again, which then waits for the access point once
            // more before retrying the update.
            if (success) {
              execute(MeshTestSubFlowStep.RERUN_MESH_TEST);
            } else {
              execute(MeshTestSubFlowStep.USER_CHOOSE_AP_LOCATION);
            }
          }
        };
        break;
      case RERUN_MESH_TEST:
        action = new UserAction<Void>("UserRerunMeshTestAction") {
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
        action = new UserAction<MeshTestUi$ConnectionIssuesResponse>(
            "UserConnectionIssuesAction") {
          @Override
          protected void executeAction() {
            userInterface.meshTestConnectionIssues(this);
          }

          @Override
          protected void onComplete(MeshTestUi$ConnectionIssuesResponse response) {
            // CONTACT_SUPPORT calls no execute, so the flow stays on CONNECTION_ISSUES and resume
            // shows that prompt again.
            switch (response) {
              case SKIP_TEST:
                result = MeshTestSubFlowResult.SKIP;
                execute(MeshTestSubFlowStep.DONE);
                break;
              // Testing again leaves meshTestFailures unchanged, so a later move prompt still gets
              // false once two failures are counted.
              case TEST_CONNECTION:
                execute(MeshTestSubFlowStep.RUN_TEST);
                break;
              case CONTACT_SUPPORT:
                userInterface.meshTestContactSupport(group);
                break;
            }
          }
        };
        break;
      case EVERYTHING_LOOKS_GOOD:
        action = new UserAction<Void>("UserMeshTestEverythingLooksGoodAction") {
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
      case DONE:
        // With no callback set, the result is not delivered, though currentStep stays DONE.
        if (callback != null) {
          callback.onSubFlowDone(result);
        }
        break;
    }
    // currentAction is replaced only when a new action exists, which lets cancelCurrentAction
    // reach it on the next step.
    if (action != null) {
      currentAction = action;
      action.start();
    }
  }

  @Override
  public void resume() {
    // Re-runs the recorded step from its start: a test in progress is started again and a prompt
    // is shown again.
    if (currentStep != null) {
      execute(currentStep);
    }
  }
}
