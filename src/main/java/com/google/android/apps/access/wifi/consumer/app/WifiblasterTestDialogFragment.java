/*
 * Shows a dialog that runs a speed test for one station through one access point, then shows the
 * result or a failure. newInstance packs the group (as bytes), the IDs, the display strings and
 * the account into the fragment arguments. onCreate unpacks them and derives the access point name
 * and room. onCreateView binds three layouts: testing, results and failed. Each onResume starts a
 * new WifiblasterTest whose callback calls showResults or showError, and onPause cancels it. A
 * group that fails to parse skips the test and shows the failed layout.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.networkcheck.WifiblasterTest;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.common.base.Strings;

import java.util.List;

import unnamed.AppLogger;
import android.support.v7.app.AppCompatActivity;
import unnamed.Group;
import unnamed.ParseException;
import unnamed.Stamp;

/** Dialog fragment for the wifiblaster test to check the speed of the network connection. */
public class WifiblasterTestDialogFragment extends DialogFragment {
  /**
   * Log tag for warnings from this fragment; the constants below are the argument Bundle keys
   * shared by newInstance and onCreate.
   */
  public static final String TAG = "WifiblasterTestDialogFragment";
  public static final String GROUP_BYTE_ARRAY = "group_byte_array";
  public static final String STATION_ID= "station_id";
  public static final String STATION_NAME = "station_name";
  public static final String ACCESSPOINT_ID = "accesspoint_id";
  public static final String STATION_DESCRIPTION = "station_description";
  public static final String SELECTED_ACCOUNT = "selected_account";

  /**
   * Filled from the arguments in onCreate. They stay null if parsing the group fails, because
   * onCreate returns before reading them.
   */
  public String stationId;
  public String stationName;
  public String stationDescription;
  public String accesspointId;
  /**
   * Derived from the group's access point in onCreate; resolveDescriptionText prefers the name
   * over the room.
   */
  public String accesspointName;
  public String accesspointRoom;
  public Account selectedAccount;

  /**
   * Bound in onCreateView. showResults and showError toggle the three layouts so that exactly one
   * of them is visible.
   */
  public LinearLayout testingLayout;
  public Button cancelButton;
  public LinearLayout resultsLayout;
  public TextView speedTextView;
  public TextView deviceNameTextView;
  public TextView deviceDescriptionTextView;
  public TextView resultDescriptionTextView;
  public Button doneButton;
  public Button learnMoreButton;
  public LinearLayout failedLayout;
  public Button okButton;

  /**
   * Set only between onResume and onPause, or until the test reports failure; onPause cancels it
   * only while it is non-null.
   */
  public WifiblasterTest wifiblasterTest;
  public Group group;
  /**
   * When true, onCreateView shows the failed layout at once and onResume never starts a test.
   */
  private boolean groupParseFailed;

  /**
   * The group travels as its serialized bytes so that the Bundle can hold it; onCreate parses it
   * back with Group.parseFrom.
   */
  static WifiblasterTestDialogFragment newInstance(
      Group group,
      String stationId,
      String stationName,
      String stationDescription,
      String accesspointId,
      Account selectedAccount) {
    WifiblasterTestDialogFragment wifiblasterTestDialogFragment =
        new WifiblasterTestDialogFragment();
    Bundle args = new Bundle();
    args.putByteArray(GROUP_BYTE_ARRAY, group.toByteArray());
    args.putString(STATION_ID, stationId);
    args.putString(STATION_NAME, stationName);
    args.putString(ACCESSPOINT_ID, accesspointId);
    args.putString(STATION_DESCRIPTION, stationDescription);
    args.putParcelable(SELECTED_ACCOUNT, selectedAccount);
    wifiblasterTestDialogFragment.setArguments(args);
    return wifiblasterTestDialogFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    try {
      byte[] groupBytes = getArguments().getByteArray(GROUP_BYTE_ARRAY);

      if (groupBytes != null) {
        // With no bytes in the arguments, group stays null rather than failing.
        group = Group.parseFrom(groupBytes);
      }
    } catch (ParseException e) {
      AppLogger.warning(TAG, "Runtime exception when parsing Group proto byte array", e);
      groupParseFailed = true;
      return;
    }

    stationId = getArguments().getString(STATION_ID);
    stationName = getArguments().getString(STATION_NAME);
    stationDescription = getArguments().getString(STATION_DESCRIPTION);
    accesspointId = getArguments().getString(ACCESSPOINT_ID);
    selectedAccount = getArguments().getParcelable(SELECTED_ACCOUNT);
    // The room and the name are both read from the access point that matches accesspointId in the
    // parsed group.
    accesspointRoom = GroupHelper.extractAccessPointRoomData(
        GroupHelper.getAccessPoint(group, accesspointId)).getName();
    accesspointName = GroupHelper.extractInternationalizedAccessPointDisplayName(getResources(),
          GroupHelper.getAccessPoint(group, accesspointId));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.fragment_wifiblaster_test_dialog,
        container,
        false);

    // The views must be bound before showError runs, because it changes the visibility of all
    // three layouts.
    onCreateTestingView(view);
    onCreateResultsView(view);
    onCreateFailedView(view);
    if (groupParseFailed) {
      showError();
    }
    return view;
  }

  private void onCreateTestingView(View view) {
    testingLayout = (LinearLayout) view.findViewById(R.id.testing_layout);
    cancelButton = (Button) view.findViewById(R.id.cancel_button);
    cancelButton.setOnClickListener(clickedView -> dismiss());
  }

  private void onCreateResultsView(View view) {
    resultsLayout = (LinearLayout) view.findViewById(R.id.results_layout);
    speedTextView = (TextView) view.findViewById(R.id.speed);
    deviceNameTextView = (TextView) view.findViewById(R.id.device_name);
    deviceDescriptionTextView = (TextView) view.findViewById(R.id.device_description);

    resultDescriptionTextView = (TextView) view.findViewById(R.id.wifi_blaster_description);
    // Runs after onCreate, so the access point name and room are already known here; if parsing
    // failed both are null and the default text is used.
    resultDescriptionTextView.setText(resolveDescriptionText());

    doneButton = (Button) view.findViewById(R.id.done_button);
    doneButton.setOnClickListener(clickedView -> dismiss());

    learnMoreButton = (Button) view.findViewById(R.id.learn_more_button);
    // Opens help and feedback for the selected account and group; the host activity has to be an
    // AppCompatActivity for the cast to succeed.
    learnMoreButton.setOnClickListener(
        clickedView ->
            new FeedbackHelper()
                .startHelpAndFeedback(
                    (AppCompatActivity) getActivity(),
                    selectedAccount,
                    group,
                    "7578264"));
  }

  private void onCreateFailedView(View view) {
    failedLayout = (LinearLayout) view.findViewById(R.id.failed_layout);
    okButton = (Button) view.findViewById(R.id.ok_button);
    okButton.setOnClickListener(clickedView -> dismiss());
  }

  /**
   * Picks the text in order name, room, default. For example, an empty name with room "Kitchen"
   * gives the room format filled with "Kitchen".
   */
  private String resolveDescriptionText() {
    if (!Strings.isNullOrEmpty(accesspointName)) {
      return getString(R.string.message_wifiblaster_description_label_fmt, accesspointName);
    } else if (!Strings.isNullOrEmpty(accesspointRoom)) {
      return getString(R.string.message_wifiblaster_description_room_fmt, accesspointRoom);
    }
    return getString(R.string.message_wifiblaster_description_default);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (groupParseFailed) {
      return;
    }

    // Creates a new test each time this dialog is shown, independent of last state.
    wifiblasterTest = new WifiblasterTest(
        getActivity(),
        group,
        ((JetstreamApplication) getActivity().getApplication()).getUsageManager(
            group.getId()),
        DependencyFactory.get().getGrpcFactory(),
        new WifiblasterTest.Callback() {
          @Override
          public void testComplete(String name, List<Stamp> sampleStamps) {
            // A test that finishes with a null or empty sample list counts as a failure; otherwise
            // only the first sample is shown.
            if (sampleStamps == null || sampleStamps.isEmpty()) {
              showError();
            } else {
              Stamp stamp = sampleStamps.get(0);
              showResults(stamp.getTimestamp());
            }
          }

          @Override
          public void testFailed() {
            // Clearing the field means onPause has nothing left to cancel once the test has
            // failed.
            wifiblasterTest = null;
            showError();
          }
        }
    );

    wifiblasterTest.start(accesspointId, stationId);
  }

  @Override
  public void onPause() {
    // Cancels the test while the dialog is hidden; onResume then starts a fresh one.
    super.onPause();
    if (wifiblasterTest != null) {
      wifiblasterTest.cancel();
      wifiblasterTest = null;
    }
  }

  final void showResults(long timestamp) {
    // Passes the sample's timestamp divided by 1000 to getFriendlySpeedText; for example, 48000
    // becomes 48.
    String friendlySpeed = UsageManager.getFriendlySpeedText(getResources(), timestamp / 1000)
        .toString();
    speedTextView.setText(friendlySpeed);
    deviceNameTextView.setText(stationName);
    deviceDescriptionTextView.setText(stationDescription);
    testingLayout.setVisibility(View.GONE);
    resultsLayout.setVisibility(View.VISIBLE);
    failedLayout.setVisibility(View.GONE);
  }

  final void showError() {
    testingLayout.setVisibility(View.GONE);
    resultsLayout.setVisibility(View.GONE);
    failedLayout.setVisibility(View.VISIBLE);
  }
}
