package com.google.android.apps.access.wifi.consumer.app.setup.ui;

import com.google.api.services.accesspoints.v2.model.Group;

/** The UI extension for the mesh node test phase. */
public interface MeshTestUi extends ChooseLocationUi {

  /** Tells the user that we need them to confirm starting the test. */
  void meshTestConfirm(SetupUi$UserCallback<Void> callback);

  /** Tells the user we are testing the (new) AP. */
  void meshTestInProgress();

  /** Asks the user to plug in the previously unplugged AP. */
  void meshTestPluginAp(SetupUi$UserCallback<Void> callback);

  /** Tells the user that we confirm that issues could not be resolved. */
  void meshTestContactSupport(Group supportInfo);

  /**
  * The test is done. The parameter is true if there were no issues.
  */
  void meshTestDone(boolean noIssuesFound);

  /** Asks the user to move the AP; the flag selects the moderate-issues variant of the screen. */
  void meshTestMoveAp(SetupUi$UserCallback<Boolean> callback, boolean moderateIssues);

  /** Tells the user that the mesh test was unable to be ran successfully. */
  void meshTestNoResult(SetupUi$UserCallback<Boolean> callback);

  /** Tells the user that the mesh test has completed and there are no issues. */
  void meshTestEverythingLooksGood(SetupUi$UserCallback<Void> callback);

  /** Tells the user that we are looking for their AP. */
  void meshTestLookingForAp();

  /**
   * Tells the user that the AP search is complete, and whether it was found or not.
   *
   * @param wasFound whether the AP was found.
   */
  void meshTestLookingForApComplete(boolean wasFound);

  /** Tells the user that mesh test has to be rerun because they chose a different location. */
  void meshTestRerunMeshTest(SetupUi$UserCallback<Void> callback);

  /**
   * Tells the user that they have an issue connecting to their existing Wifi Point.
   *
   * @param callback returns one of the {@link MeshTestUi$ConnectionIssuesResponse} result types.
   */
  void meshTestConnectionIssues(SetupUi$UserCallback<MeshTestUi$ConnectionIssuesResponse> callback);
}
