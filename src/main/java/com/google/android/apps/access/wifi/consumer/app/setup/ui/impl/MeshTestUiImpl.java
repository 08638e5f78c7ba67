/*
 * Drives the mesh-test and placement screens of setup by building a UiState per step and handing
 * it to FlowUiManager.setNextUiState. Buttons carry FlowClickListener or VoidFlowClickListener, so
 * a tap completes the caller's callback with the result fixed when the screen was built.
 * meshTestDone and meshTestLookingForApComplete push no screen; they only set the outro text, and
 * on failure the fail outro, on the manager. chooseApLocation stores its callback and room data in
 * fields that addLabel reads later, so the location step must run before the label step.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.ui.impl;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.MeshTestUi;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.MeshTestUi$ConnectionIssuesResponse;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$UserCallback;
import com.google.android.apps.access.wifi.consumer.app.uiflow.FlowUiManager;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.app.views.ContactSupportView;
import com.google.android.apps.access.wifi.consumer.util.UnitsUtils;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.RoomData;

import java.util.Locale;

import android.support.v7.app.AppCompatActivity;

/** Mesh node test UI implementation. */
public class MeshTestUiImpl implements MeshTestUi {
  /**
   * Recommended spacing between mesh nodes, shown in the poor-connection text.
   * displayPoorConnectionDescription picks the metres or feet value by locale, so the two numbers
   * are not converted from each other at runtime.
   */
  public static final int MESH_NODE_RECOMMENDED_DISTANCE_FEET = 30;
  public static final int MESH_NODE_RECOMMENDED_DISTANCE_METERS = 10;

  /**
   * Video names handed to setVideoToPlay for the AP search and connection test screens.
   */
  public static final String VIDEO_LOOKING_FOR_AP = "searching";
  public static final String VIDEO_TESTING_CONNECTION = "testing_connection";

  /**
   * Set by chooseApLocation and reused by addLabel, so both screens work on the same rooms and
   * complete the same callback.
   */
  public SetupUi$UserCallback<RoomData> chooseApLocationCallback;
  public RoomData roomData;

  public final Resources resources;
  public final UiStateProvider uiStateProvider;
  public final FlowUiManager uiManager;
  public final AppCompatActivity activity;

  public MeshTestUiImpl(
      Resources resources,
      UiStateProvider uiStateProvider,
      FlowUiManager uiManager,
      AppCompatActivity activity) {
    this.resources = resources;
    this.uiStateProvider = uiStateProvider;
    this.uiManager = uiManager;
    this.activity = activity;
  }

  @Override
  public void meshTestConfirm(final SetupUi$UserCallback<Void> callback) {
    // The confirm screen has a single "test now" button that completes the callback; the test
    // starts only after that tap.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R$string.setup_test_wifi_point_title))
            .setDescription(resources.getString(R$string.setup_test_wifi_point_description))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.setup_action_test_now,
                    new VoidFlowClickListener(callback)))
            .setVideoStillResId(R$drawable.testing_connection_start));
  }

  @Override
  public void meshTestInProgress() {
    // This progress screen has no buttons and takes no callback; it stays until the flow sets
    // another state.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R$string.setup_testing_wifi_point))
            .setVideoToPlay(VIDEO_TESTING_CONNECTION)
            .setVideoStillResId(R$drawable.testing_connection_start));
  }

  @Override
  public void meshTestDone(boolean noIssues) {
    // On success nothing changes here, so the manager's current outro settings are left as they
    // are; only a failed test changes them to the fail outro and poor-connection text.
    if (!noIssues) {
      uiManager.setPlayFailOutro();
      uiManager.setOutroText(
          resources.getString(R$string.setup_test_wifi_point_first_attempt_poor_connection_title),
          resources.getString(
              R$string.setup_test_wifi_point_first_attempt_poor_connection_description));
    }
  }

  @Override
  public void meshTestMoveAp(final SetupUi$UserCallback<Boolean> callback, boolean moderateIssues) {
    final String titleMoveCloser =
        resources.getString(R$string.setup_test_wifi_move_closer_title);
    final String titleTroubleshoot =
        resources.getString(R$string.setup_test_wifi_point_second_attempt_poor_connection_title);
    String descriptionMoveCloser =
        resources.getString(R$string.setup_test_wifi_move_closer_description);
    String descriptionTroubleshoot =
        resources.getString(R$string.setup_test_wifi_point_second_attempt_poor_connection_description);
    // The moderateIssues flag chooses both the title and the description, plus the button set
    // below.
    UiState uiState = uiStateProvider
        .getInitializedUiState()
        .setTitle(moderateIssues ? titleMoveCloser : titleTroubleshoot)
        .setDescription(moderateIssues ? descriptionMoveCloser : descriptionTroubleshoot)
        .setVideoStillResId(R$drawable.testing_connection_fail);
    // For moderate issues, "Next" completes true and "more options" completes false. Otherwise a
    // single "get help" button completes false, so a caller gets true only from the moderate
    // screen.
    if (moderateIssues) {
      uiState
          .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
              R$string.action_next,
              new FlowClickListener<>(callback, true)))
          .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
              R$string.setup_action_more_options,
              new FlowClickListener<>(callback, false)));
    } else {
      uiState
          .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
              R$string.setup_action_get_help,
              new FlowClickListener<>(callback, false)));
    }
    uiManager.setNextUiState(uiState);
  }

  @Override
  public void meshTestPluginAp(final SetupUi$UserCallback<Void> callback) {
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
        .setTitle(resources.getString(R$string.setup_test_wifi_replug_ap_title))
        .setDescription(resources.getString(R$string.setup_test_wifi_replug_ap_description))
        .setImageResId(R$drawable.img_plugin_power_sans)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R$string.action_step_completed,
            new VoidFlowClickListener(callback))));
  }

  @Override
  public void meshTestNoResult(final SetupUi$UserCallback<Boolean> callback) {
    // "Retry" completes the callback with true and "Skip" with false.
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
        .setTitle(resources.getString(R$string.setup_could_not_test_wifi_point_title))
        .setDescription(resources.getString(R$string.setup_could_not_test_wifi_point_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R$string.retry,
            new FlowClickListener<>(callback, true)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R$string.action_skip,
            new FlowClickListener<>(callback, false))));
  }

  @Override
  public void chooseApLocation(final SetupUi$UserCallback<RoomData> callback,
      RoomData availableRooms) {
    chooseApLocationCallback = callback;
    // A null room list becomes an empty RoomData, so the location screen and the later addLabel
    // step always receive a non-null object.
    roomData = availableRooms != null ? availableRooms : new RoomData();

    uiManager.setNextUiState(UiStateUtilities.createChooseLocationUiState(
        this,
        uiStateProvider,
        resources,
        roomData,
        chooseApLocationCallback));
  }

  @Override
  public void addLabel() {
    // Reads roomData and chooseApLocationCallback saved by chooseApLocation, together with the
    // text the user typed from the manager's edit field.
    uiManager.setNextUiState(UiStateUtilities.createAddLabelUiState(
        this,
        uiStateProvider,
        resources,
        roomData,
        uiManager.getEditText(),
        chooseApLocationCallback));
  }

  @Override
  public void meshTestLookingForAp() {
    UiState uiState = uiStateProvider.getInitializedUiState();
    uiManager.setNextUiState(
        uiState
            .setTitle(resources.getString(R$string.title_placement_looking_for_ap))
            .setVideoToPlay(VIDEO_LOOKING_FOR_AP));
  }

  @Override
  public void meshTestLookingForApComplete(boolean wasFound) {
    // Both outcomes only set the outro title with an empty description. The not-found case also
    // turns on the fail outro first.
    if (wasFound) {
      uiManager.setOutroText(resources.getString(R$string.title_placement_ap_found), "");
    } else {
      uiManager.setPlayFailOutro();
      uiManager.setOutroText(resources.getString(R$string.title_placement_ap_not_found), "");
    }
  }

  @Override
  public void meshTestRerunMeshTest(SetupUi$UserCallback<Void> callback) {
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R$string.title_placement_rerun_mesh_test))
            .setDescription(resources.getString(R$string.desc_placement_rerun_mesh_test))
            .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
                R$string.button_test_again,
                new VoidFlowClickListener(callback)))
            .setVideoStillResId(R$drawable.testing_connection_start));
  }

  @Override
  public void meshTestConnectionIssues(
      SetupUi$UserCallback<MeshTestUi$ConnectionIssuesResponse> callback) {
    // Inflated with no parent, because the view is attached later through setCustomView.
    final View view = View.inflate(activity, R$layout.view_mesh_test_connection_issues, null);

    // The contact-support button inside the custom view completes the callback with
    // CONTACT_SUPPORT. The toolbar buttons below give SKIP_TEST and TEST_CONNECTION, so all three
    // enum values can come back from this one screen.
    view.findViewById(R$id.button_contact_support)
        .setOnClickListener(
            new FlowClickListener<>(callback, MeshTestUi$ConnectionIssuesResponse.CONTACT_SUPPORT));

    TextView poorConnectionsTextView =
        (TextView) view.findViewById(R$id.text_view_poor_connection_description);
    displayPoorConnectionDescription(poorConnectionsTextView);

    uiManager.setNextUiState(
        uiStateProvider.getInitializedUiState()
            .setToolbarTitle(activity.getResources().getString(
                R$string.title_setup_connection_issue))
            .setCustomView(view)
            .setShouldUseWhiteBackground(true)
            .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
                R$string.setup_action_skip,
                new FlowClickListener<>(callback, MeshTestUi$ConnectionIssuesResponse.SKIP_TEST)))
            .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
                R$string.setup_action_test_connection,
                new FlowClickListener<>(
                    callback, MeshTestUi$ConnectionIssuesResponse.TEST_CONNECTION))));
  }

  /**
   * Displays the description for the situation in which a user has poor connection. Picks
   * mesh node recommended distance depending on the locale.
   *
   * @param textView The TextView in which this description will populated.
   */
  private void displayPoorConnectionDescription(TextView textView) {
    // Uses the default locale rather than the view's configuration to choose units.
    Context context = textView.getContext();
    Locale locale = Locale.getDefault();
    int distance;
    String units;

    // Example: a metric locale gives 10 with the metres string, and any other locale gives 30 with
    // the feet string. Both are then filled into the format resource as distance and then unit.
    boolean shouldUseMetricUnits = UnitsUtils.shouldUseMetricLengths(locale);
    if (shouldUseMetricUnits) {
      distance = MESH_NODE_RECOMMENDED_DISTANCE_METERS;
      units = context.getString(R$string.unit_meters);
    } else {
      distance = MESH_NODE_RECOMMENDED_DISTANCE_FEET;
      units = context.getString(R$string.unit_feet);
    }

    textView.setText(context.getString(R$string.mesh_test_poor_connection_description_fmt,
        distance, units));
  }

  /** Tells the user that the mesh test has completed and there are no issues. */
  @Override
  public void meshTestEverythingLooksGood(final SetupUi$UserCallback<Void> callback) {
    // The success screen has one "Next" button that completes the callback so the flow can move
    // on.
    uiManager.setNextUiState(uiStateProvider
        .getInitializedUiState()
        .setTitle(resources.getString(R$string.setup_test_wifi_point_success_title))
        .setDescription(resources.getString(R$string.setup_test_wifi_point_success_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R$string.action_next,
            new VoidFlowClickListener(callback)))
        .setVideoStillResId(R$drawable.testing_connection_success));
  }

  @Override
  public void meshTestContactSupport(Group supportInfo) {
    // A contact-support screen with no buttons and no callback; the flow does not resume from here
    // through this class.
    ContactSupportView contactSupportView = new ContactSupportView(activity).initialize(activity,
        supportInfo);
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
        .setToolbarTitle(resources.getString(R$string.setup_contact_support_title))
        .setShouldUseWhiteBackground(true)
        .setCustomView(contactSupportView));
  }
}
