package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.app.setup.MeshTestSubFlow.ConnectionIssuesResponse;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.UserCallback;
import com.google.api.services.accesspoints.v2.model.RoomData;

/**
 * UI interactions for when testing the mesh test.
 *
 * <p>Provides methods for testing a points mesh connection strength.
 *
 */
public interface MeshTestUi {

  /**
   * Requests the user confirm they are ready to begin the mesh test.
   */
  void meshTestConfirm(UserCallback<Void> callback);

  /**
   * The mesh test is currently running.
   */
  void meshTestInProgress();

  /**
   * Tells the user the results from the mesh test.
   */
  void meshTestDone(boolean speedOk);

  /**
   * Requests the user to place the access point next to the main router for another test.
   */
  void meshTestMoveAp(UserCallback<Boolean> move, boolean canPlugInInSameLocation);

  /**
   * Requests the user plug in the access point again.
   */
  void meshTestPluginAp(UserCallback<Void> callback);

  /**
   * Requests the user to choose the physical location of the access point.
   */
  void meshTestChooseApLocation(UserCallback<RoomData> callback,
      RoomData defaultRoomData);

  /**
   * The server is checking for the access point.
   */
  void meshTestLookingForAp();

  /**
   * The server is done checking for the access point.
   */
  void meshTestLookingForApComplete(boolean success);

  /**
   * Tells the user that the mesh test didn't have any results for some reason.
   */
  void meshTestNoResult(UserCallback<Boolean> callback);

  /**
   * Tells the user that the mesh test was put into place and we'll automatically run it.
   */
  void meshTestRerunMeshTest(UserCallback<Void> callback);

  /**
   * SKIP_TEST ends the flow with a SKIP result, and TEST_CONNECTION runs the test again.
   * CONTACT_SUPPORT causes no further step.
   */
  void meshTestConnectionIssues(UserCallback<ConnectionIssuesResponse> callback);

  /**
   * Shown only after a passing test. Completing the callback finishes the flow with a SUCCESSFUL
   * result.
   */
  void meshTestEverythingLooksGood(UserCallback<Void> callback);
}
