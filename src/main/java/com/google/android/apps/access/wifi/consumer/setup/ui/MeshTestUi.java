package com.google.android.apps.access.wifi.consumer.setup.ui;

import unnamed.Group;

/**
 * Interface for the mesh test step.
 */
public interface MeshTestUi extends ChooseLocationUi {

  /**
   * Called when the mesh test is in progress.
   */
  void meshTestInProgress();

  /**
   * Called while looking for the AP.
   */
  void meshTestLookingForAp();

  /**
   * Called when we have finished the looking for ap stage.
   * @param success whether or not the test succeeded.
   */
  void meshTestLookingForApComplete(boolean success);

  /**
   * Asks the user to move the AP.
   */
  void meshTestMoveAp(UserCallback<Boolean> callback, boolean moved);

  /**
   * Have the user plug in the AP.
   */
  void meshTestPluginAp(UserCallback<Void> callback);

  /**
   * Called if no result of the test was received.
   *
   * @param userCallback called with a boolean that tells whether the user wants to retry the
   *     test.
   */
  void meshTestNoResult(UserCallback<Boolean> userCallback);

  /**
   * Called when the test ran into connection issues.
   *
   * <p>This should offer the user various options on how to continue (e.g. run test again, contact
   * support, skip test).
   *
   * @param userCallback called once an option has been selected.
   */
  void meshTestConnectionIssues(UserCallback<MeshTestUi$ConnectionIssuesResponse> userCallback);

  /**
   * Called if the user asks to contact support.
   */
  void meshTestContactSupport(Group setupGroup);

  /**
   * Called if all is going well.
   */
  void meshTestEverythingLooksGood(UserCallback<Void> userCallback);

  /**
   * Called to allow the user to re-run the mesh test.
   *
   * @param callback called if the user re-runs the test.
   */
  void meshTestRerunMeshTest(UserCallback<Void> callback);

  /**
   * Tell the user the wireless test was completed.
   */
  void meshTestDone(boolean noMove);

  /**
   * Asks the user to confirm the mesh test step.
   */
  void meshTestConfirm(UserCallback<Void> callback);
}
