/*
 * Implements MeshTestUi by turning each step of the mesh test flow into a screen. Most methods
 * take a fresh UiState from uiStateProvider, fill in title, description, media and buttons, and
 * pass it to uiManager.setNextUiState. Buttons reply to the flow through FlowClickListener, which
 * completes the flow's UserCallback with a fixed value, or through VoidFlowClickListener. The two
 * result methods, meshTestDone and meshTestLookingForApComplete, show no new screen; they only set
 * outro text and, on failure, the fail outro. chooseApLocation stores its callback, and addLabel
 * later reuses it, so chooseApLocation has to run first.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.uiflow.FlowUiManager;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.app.views.ContactSupportView;
import com.google.android.apps.access.wifi.consumer.setup.ui.MeshTestUi;
import com.google.android.apps.access.wifi.consumer.setup.ui.MeshTestUi$ConnectionIssuesResponse;
import com.google.android.apps.access.wifi.consumer.setup.ui.UserCallback;
import com.google.android.apps.access.wifi.consumer.util.UnitsUtils;

import java.util.Locale;

import unnamed.Group;
import android.support.v7.app.AppCompatActivity;
import unnamed.RoomSelection;

public class MeshTestUiImpl implements MeshTestUi {

  /**
   * Video name that meshTestLookingForAp passes to setVideoToPlay.
   */
  public static final String VIDEO_LOOKING_FOR_AP = "searching";

  /**
   * Video name that meshTestInProgress passes to setVideoToPlay; that screen also shows the
   * testing_connection_start still.
   */
  public static final String VIDEO_TESTING_CONNECTION = "testing_connection";

  /**
   * displayPoorConnectionDescription uses 10 with the meters unit in metric locales and 30 with
   * the feet unit in all others.
   */
  public static final int MESH_NODE_RECOMMENDED_DISTANCE_METERS = 10;
  public static final int MESH_NODE_RECOMMENDED_DISTANCE_FEET = 30;

  public final FlowUiManager uiManager;
  public final Resources resources;
  public final UiStateProvider uiStateProvider;
  public final AppCompatActivity activity;
  /**
   * Set only by chooseApLocation and read by addLabel; it stays null until chooseApLocation has
   * run.
   */
  public UserCallback<RoomSelection> chooseApLocationCallback;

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
  public void meshTestConfirm(UserCallback<Void> callback) {
    // A single "test now" button completes the callback through VoidFlowClickListener; the screen
    // shows the test start still and no video.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R$string.setup_test_wifi_point_title))
            .setDescription(resources.getString(R$string.setup_test_wifi_point_description))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.setup_action_test_now, new VoidFlowClickListener(callback)))
            .setVideoStillResId(R$drawable.testing_connection_start));
  }

  @Override
  public void meshTestInProgress() {
    // Shows no buttons, so the flow must move on by pushing its next state itself.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R$string.setup_testing_wifi_point))
            .setVideoToPlay(VIDEO_TESTING_CONNECTION)
            .setVideoStillResId(R$drawable.testing_connection_start));
  }

  @Override
  public void meshTestDone(
      boolean success) {
    // Success changes nothing here; only failure sets the fail outro and the first-attempt
    // poor-connection title and description.
    if (!success) {
      uiManager.setPlayFailOutro();
      uiManager.setOutroText(
          resources.getString(R$string.setup_test_wifi_point_first_attempt_poor_connection_title),
          resources.getString(
              R$string.setup_test_wifi_point_first_attempt_poor_connection_description));
    }
  }

  @Override
  public void meshTestMoveAp(
      UserCallback<Boolean> callback,
      boolean testAfterMoving) {
    // testAfterMoving picks both strings. For example, true gives the move-closer text, and false
    // gives the second-attempt poor-connection text.
    String title =
        resources.getString(
            testAfterMoving
                ? R$string.setup_test_wifi_move_closer_title
                : R$string.setup_test_wifi_point_second_attempt_poor_connection_title);
    String description =
        resources.getString(
            testAfterMoving
                ? R$string.setup_test_wifi_move_closer_description
                : R$string.setup_test_wifi_point_second_attempt_poor_connection_description);

    UiState state =
        uiStateProvider
            .getInitializedUiState()
            .setTitle(title)
            .setDescription(description)
            .setVideoStillResId(R$drawable.testing_connection_fail);
    // If true, there are two buttons: Next completes with true and More options with false. If
    // false, there is only Get help, which completes with false, so the callback's value alone
    // says whether to test again.
    if (testAfterMoving) {
      state
          .setPositiveButtonDescriptor(
              new UiState$ButtonDescriptor(R$string.action_next, new FlowClickListener<>(callback, true)))
          .setNegativeButtonDescriptor(
              new UiState$ButtonDescriptor(
                  R$string.setup_action_more_options, new FlowClickListener<>(callback, false)));
    } else {
      state.setPositiveButtonDescriptor(
          new UiState$ButtonDescriptor(
              R$string.setup_action_get_help, new FlowClickListener<>(callback, false)));
    }
    uiManager.setNextUiState(state);
  }

  @Override
  public void meshTestPluginAp(UserCallback<Void> callback) {
    // Shows a plug-in image instead of a video still; the single button completes the callback
    // through VoidFlowClickListener.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R$string.setup_test_wifi_replug_ap_title))
            .setDescription(resources.getString(R$string.setup_test_wifi_replug_ap_description))
            .setImageResId(R$drawable.img_plugin_power_sans)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_step_completed, new VoidFlowClickListener(callback))));
  }

  @Override
  public void meshTestNoResult(UserCallback<Boolean> callback) {
    // Retry completes the callback with true and Skip with false.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R$string.setup_could_not_test_wifi_point_title))
            .setDescription(resources.getString(R$string.setup_could_not_test_wifi_point_description))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(R$string.retry, new FlowClickListener<>(callback, true)))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.action_skip, new FlowClickListener<>(callback, false))));
  }

  @Override
  public void chooseApLocation(
      UserCallback<RoomSelection> callback,
      RoomSelection currentlySelected) {

    // Stored before the null check so that addLabel reuses the same callback whatever
    // currentlySelected was.
    chooseApLocationCallback = callback;
    // Replaces null with RoomSelection's default instance so createChooseLocationUiState always
    // gets a selection.
    if (currentlySelected == null) {
      currentlySelected = RoomSelection.getDefaultInstance();
    }
    uiManager.setNextUiState(
        UiStateUtilities.createChooseLocationUiState(
            this,
            uiStateProvider,
            resources,
            currentlySelected,
            chooseApLocationCallback,
            activity.getWindow().getDecorView()));
  }

  @Override
  public void addLabel(RoomSelection roomSelection) {
    // Takes the label text source from uiManager.getEditText() and hands over the stored location
    // callback, which is null if chooseApLocation has not run.
    uiManager.setNextUiState(
        UiStateUtilities.createAddLabelUiState(
            this,
            uiStateProvider,
            resources,
            roomSelection,
            uiManager.getEditText(),
            chooseApLocationCallback));
  }

  @Override
  public void meshTestLookingForAp() {
    UiState initializedUiState = uiStateProvider.getInitializedUiState();
    uiManager.setNextUiState(
        initializedUiState
            .setTitle(resources.getString(R$string.title_placement_looking_for_ap))
            .setVideoToPlay(VIDEO_LOOKING_FOR_AP));
  }

  @Override
  public void meshTestLookingForApComplete(boolean result) {
    // Both branches set an empty description. Only failure also sets the fail outro, as
    // meshTestDone does.
    if (result) {
      uiManager.setOutroText(resources.getString(R$string.title_placement_ap_found), "");
    } else {
      uiManager.setPlayFailOutro();
      uiManager.setOutroText(
          resources.getString(R$string.title_placement_ap_not_found), "");
    }
  }

  @Override
  public void meshTestRerunMeshTest(UserCallback<Void> callback) {
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R$string.title_placement_rerun_mesh_test))
            .setDescription(resources.getString(R$string.desc_placement_rerun_mesh_test))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.button_test_again, new VoidFlowClickListener(callback)))
            .setVideoStillResId(R$drawable.testing_connection_start));
  }

  @Override
  public void meshTestConnectionIssues(UserCallback<MeshTestUi$ConnectionIssuesResponse> callback) {
    // Inflated with no parent and passed as the state's custom view. The contact-support button
    // inside it completes the callback with CONTACT_SUPPORT, while the toolbar buttons send
    // SKIP_TEST or TEST_CONNECTION.
    View view = View.inflate(activity, R$layout.view_mesh_test_connection_issues, null);
    view.findViewById(R$id.button_contact_support)
        .setOnClickListener(
            new FlowClickListener<>(callback, MeshTestUi$ConnectionIssuesResponse.CONTACT_SUPPORT));

    TextView poorConnectionDescription =
        (TextView) view.findViewById(R$id.text_view_poor_connection_description);
    displayPoorConnectionDescription(poorConnectionDescription);

    // Reads the toolbar title through the activity's resources rather than the resources field
    // used elsewhere.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setToolbarTitle(activity.getResources().getString(R$string.title_setup_connection_issue))
            .setCustomView(view)
            .setShouldUseWhiteBackground(true)
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.setup_action_skip,
                    new FlowClickListener<>(callback, MeshTestUi$ConnectionIssuesResponse.SKIP_TEST)))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R$string.setup_action_test_connection,
                    new FlowClickListener<>(callback, MeshTestUi$ConnectionIssuesResponse.TEST_CONNECTION))));
  }

  /**
   * Formats the description with a distance and a unit. For example, a metric default locale gives
   * the arguments (10, the meters string); any other locale gives (30, the feet string).
   */
  private void displayPoorConnectionDescription(TextView textView) {
    Context context = textView.getContext();

    // The default locale is read on each call, so a locale change shows up the next time this
    // screen is built.
    boolean metricLocale = UnitsUtils.shouldUseMetricLengths(Locale.getDefault());
    int meshNodeLimitDistance =
        metricLocale ? MESH_NODE_RECOMMENDED_DISTANCE_METERS : MESH_NODE_RECOMMENDED_DISTANCE_FEET;
    String unitString =
        context.getString(metricLocale ? R$string.unit_meters : R$string.unit_feet);
    textView.setText(
        context.getString(
            R$string.mesh_test_poor_connection_description_fmt, meshNodeLimitDistance, unitString));
  }

  @Override
  public void meshTestEverythingLooksGood(UserCallback<Void> callback) {
    // Success screen with the testing_connection_success still; Next completes the callback
    // through VoidFlowClickListener.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R$string.setup_test_wifi_point_success_title))
            .setDescription(resources.getString(R$string.setup_test_wifi_point_success_description))
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(R$string.action_next, new VoidFlowClickListener(callback)))
            .setVideoStillResId(R$drawable.testing_connection_success));
  }

  @Override
  public void meshTestContactSupport(Group currentGroup) {
    // Builds the contact-support view from the activity and the given group. The screen gets no
    // button descriptors and this method takes no callback.
    ContactSupportView contactSupportScreen =
        new ContactSupportView(activity).initialize(activity, currentGroup);

    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setToolbarTitle(resources.getString(R$string.setup_contact_support_title))
            .setShouldUseWhiteBackground(true)
            .setCustomView(contactSupportScreen));
  }
}
