/*
 * Runs setup as a SetupFlow and shows each step the flow asks for as a UiState through one
 * FlowUiManager. onCreateDelegate builds the video player, the UI manager and the two helper UIs,
 * restores an unexpired SetupState from the instance state and creates the flow. onResumeDelegate
 * and onPauseDelegate pass resume and pause on to the flow. The SetupUi methods show a screen
 * whose buttons complete the step's UserCallback, show a progress spinner, or start another
 * activity or a permission request and keep the callback in a field until the result arrives.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.setup.qr.ScanQrActivity;
import com.google.android.apps.access.wifi.consumer.app.uiflow.FlowUiManager;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor;
import com.google.android.apps.access.wifi.consumer.app.views.ContactSupportView;
import com.google.android.apps.access.wifi.consumer.setup.flow.SetupFlow;
import com.google.android.apps.access.wifi.consumer.setup.flow.SetupFlowFactory;
import com.google.android.apps.access.wifi.consumer.setup.flow.SetupState;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.setup.ui.UserCallback;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.RoomSelection;

/**
 * The setup screen: it runs a {@link SetupFlow} and shows each of its steps, one {@link UiState}
 * at a time, through a {@link FlowUiManager}. The user's answer on a screen goes back to the flow
 * through the step's {@link UserCallback}.
 *
 * <p>Started with the extra "groupId" it adds an access point to that network; without it, it sets
 * up a new network. It finishes with the new network's id in the result extra "groupId".
 */
public class SetupActivity extends JetstreamActionBarActivity
    implements SetupUi, UiStateProvider {

  public static final String TAG = SetupActivity.class.getSimpleName();

  /** Instance state key of the saved {@link SetupState}. */
  public static final String SAVED_STATE_SETUP_STATE = "setup_state";

  /**
   * Request codes, one for each case of onActivityResult and onRequestPermissionsResult. Each must
   * stay distinct so that a result reaches the right callback.
   */
  public static final int REQ_SCAN_QR = 1;
  public static final int REQ_CONNECTION_ISSUE_WIZARD = 2;
  public static final int REQ_LOCATION_SETTINGS = 3;
  public static final int REQ_LOCATION_PERMISSION = 4;

  /** Names of the videos as specified in the raw resources. */
  public static final String VIDEO_SEARCHING = "searching";
  public static final String VIDEO_CONNECTING = "setup_apply_code1";

  /**
   * setupFlowFactory must be set before onCreateDelegate runs, because that method creates the
   * flow with it.
   */
  SetupFlowFactory setupFlowFactory;
  AccessPointsLimitChecker accessPointsLimitChecker;

  /**
   * All of these are created in onCreateDelegate. The two helper UIs share uiManager, so their
   * screens replace the activity's own screens in the same place.
   */
  public SetupFlow setupFlow;
  public FlowUiManager uiManager;
  public Mp4Player mp4Player;
  public PlugInApUiImpl plugInApUi;
  public MeshTestUiImpl meshTestUi;

  /**
   * The callbacks of the steps that wait for another screen or the system; each is used once.
   */
  public UserCallback<String> scanQrCallback;
  /**
   * Shared by requestLocationPermission and enableLocationService. Whichever result arrives
   * completes the callback and then nulls the field.
   */
  public UserCallback<Void> locationCallback;
  /**
   * Set by noInternet and kept while the wizard runs. It is cleared when the wizard returns
   * RESULT_OK or when the WAN settings button is tapped, so it completes at most once.
   */
  public UserCallback<NoInternetResult> noInternetCallback;

  /** Kept between chooseApLocation and addLabel, which hands the label back to it. */
  public UserCallback<RoomSelection> chooseApLocationCallback;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setSetupStatusBarColor();
    setContentView(R.layout.activity_setup);
    setToolbar(R.id.toolbar_ui_flow);

    // The player draws into the video frame of the layout, so setContentView must run first.
    mp4Player = DependencyFactory.get()
        .createMp4Player((FrameLayout) findViewById(R.id.video_frame), this);
    // 0.5625 is 9 divided by 16.
    mp4Player.setVideoAspectRatio(0.5625f);
    // The UI manager is given this player, so the player is built first.
    uiManager = new FlowUiManager(this, R.color.jetstream_setup_background, mp4Player);
    plugInApUi = new PlugInApUiImpl(this, getResources(), this, uiManager);
    meshTestUi = new MeshTestUiImpl(getResources(), this, uiManager, this);

    // A state saved more than an hour ago is dropped and the flow starts over.
    SetupState savedState = null;
    // The bundle is only read when the key is present. onSaveInstanceState writes the key only for
    // a flow that has run a step.
    if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_STATE_SETUP_STATE)) {
      savedState = SetupState.createFromBundle(
          savedInstanceState.getBundle(SAVED_STATE_SETUP_STATE));
      if (savedState.hasBundleExpired()) {
        AppLogger.info(TAG, "Saved setup state expired, starting over");
        savedState = null;
      }
    }

    // savedState is null both for a fresh start and for a saved state that has expired.
    setupFlow = setupFlowFactory.create(this, plugInApUi, meshTestUi, savedState, groupId,
        groupListManager.getLatestGroupList());
  }

  /**
   * A new network may be set up without a group, so the screen stays without one.
   */
  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    // Returning false keeps the screen open when no group is found.
    return false;
  }

  @Override
  protected void onResumeDelegate() {
    // The flow resumes last, after the player and the UI manager that show its steps.
    mp4Player.initialize();
    uiManager.resume();
    setupFlow.resume();
  }

  @Override
  protected void onPauseDelegate() {
    // The flow pauses first, before the player's clip callback is cleared and the player is
    // released, which reverses the resume order.
    setupFlow.pause();
    mp4Player.setClipCallback(null);
    mp4Player.release();
  }

  @Override
  protected void onDestroyDelegate() {
    // mp4Player is only set in onCreateDelegate, so it is checked before dispose.
    if (mp4Player != null) {
      mp4Player.dispose();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // A flow that never ran a step has nothing to restore.
    if (setupFlow != null && setupFlow.getSetupState().currentStep != null) {
      // This bundle is what onCreateDelegate reads back under the same key.
      outState.putBundle(SAVED_STATE_SETUP_STATE, setupFlow.getSetupState().toBundle());
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Home behaves like back, so it also steps back in the flow or asks before leaving setup.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Back goes to the step the flow allows going back to; elsewhere it asks whether to leave setup.
   */
  @Override
  public void onBackPressed() {
    // Going back a step needs no confirmation; only leaving setup asks first.
    if (setupFlow.canGoBack()) {
      setupFlow.goBack();
      return;
    }
    new AlertDialog.Builder(this)
        .setTitle(R.string.setup_exit_title)
        .setMessage(R.string.setup_exit_description)
        .setPositiveButton(R.string.setup_action_exit, (dialog, which) -> {
          // Confirming cancels the flow first, then sets the cancelled result and finishes the
          // screen.
          setupFlow.cancel(true);
          setResult(RESULT_CANCELED);
          finish();
        })
        .setNegativeButton(R.string.action_cancel, null)
        .show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQ_SCAN_QR:
        // A cancelled scan completes with no code, which sends the user to typing it.
        String psk = resultCode == RESULT_OK && data != null
            ? data.getStringExtra(ScanQrActivity.EXTRA_PSK_RESULT) : null;
        // completeOnce ignores a result when no scan is pending. The field is nulled so that a
        // second result cannot complete the step again.
        completeOnce(scanQrCallback, psk);
        scanQrCallback = null;
        break;
      case REQ_CONNECTION_ISSUE_WIZARD:
        // A wizard result that arrives while no no-internet step is pending is ignored.
        if (noInternetCallback == null) {
          break;
        }
        // The wizard returns RESULT_OK once the access point is online again, or when it found
        // that the modem wants PPPoE; a wizard that was left shows the no-internet screen again.
        if (resultCode == RESULT_OK) {
          // The field is cleared before complete, so a noInternet call made from inside complete
          // keeps the callback it stores. Example: RESULT_OK with pppoeDetected true completes
          // PPPOE_DETECTED, and RESULT_OK with no data completes RECHECK_STATUS.
          UserCallback<NoInternetResult> callback = noInternetCallback;
          noInternetCallback = null;
          callback.complete(data != null && data.getBooleanExtra("pppoeDetected", false)
              ? NoInternetResult.PPPOE_DETECTED : NoInternetResult.RECHECK_STATUS);
        }
        break;
      case REQ_LOCATION_SETTINGS:
        // The result code is not read, so coming back from the settings screen completes the step
        // either way.
        completeOnce(locationCallback, null);
        locationCallback = null;
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == REQ_LOCATION_PERMISSION) {
      // The flow checks the permission again, whatever the answer was.
      completeOnce(locationCallback, null);
      // Nulled after completing, as on the settings path, so a later location result finds nothing
      // to complete.
      locationCallback = null;
      return;
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * The callback fields are not saved with the instance state, so after the activity is recreated
   * a returning result finds null and is dropped here.
   */
  private static <T> void completeOnce(UserCallback<T> callback, T result) {
    if (callback != null) {
      callback.complete(result);
    }
  }

  /**
   * The close button is shown where back leaves setup.
   */
  @Override
  public UiState getInitializedUiState() {
    // setupFlow is still null while onCreateDelegate is creating it, and in that case the close
    // button is shown.
    return new UiState().setShowCloseButton(setupFlow == null || !setupFlow.canGoBack());
  }

  // Screens that wait for the user.

  /**
   * Lists the networks the user owns and a new network, which completes with no group.
   */
  @Override
  public void chooseGroup(List<Group> groups, final UserCallback<Group> callback) {
    // A one-slot array lets the item listeners record the choice. The last item selected wins, and
    // Next completes with whatever the slot holds, which is null for the new network entry.
    final Group[] chosen = new Group[1];
    List<UiState$ListItemDescriptor> items = new ArrayList<>();
    for (final Group group : groups) {
      items.add(new UiState$ListItemDescriptor(
          GroupHelper.extractDisplayName(getResources(), group),
          selected -> {
            if (selected) {
              chosen[0] = group;
            }
          }));
    }
    items.add(new UiState$ListItemDescriptor(
        getString(R.string.setup_choose_group_new_network),
        selected -> {
          if (selected) {
            chosen[0] = null;
          }
        }));
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_choose_group_title))
        .setDescription(getString(R.string.setup_choose_group_description))
        .setListType(0)
        .setListItems(items)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_next, v -> callback.complete(chosen[0]))
            .addListSelectionRequiredValidator()));
  }

  @Override
  public void placeLeaf(UserCallback<Void> callback, boolean lastAp) {
    // lastAp only picks the description; the image and the button stay the same.
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_place_leaf_title))
        .setDescription(getString(lastAp
            ? R.string.setup_place_last_leaf_description : R.string.setup_place_leaf_description))
        .setImageResId(R.drawable.img_placement)
        .setPositiveButtonDescriptor(
            new UiState$ButtonDescriptor(R.string.setup_action_next,
                new VoidFlowClickListener(callback))));
  }

  @Override
  public void plugInLeaf(UserCallback<Void> callback) {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_plug_in_leaf_title))
        .setDescription(getString(R.string.setup_plug_in_leaf_description))
        .setImageResId(R.drawable.img_plugin_power_sans)
        .setPositiveButtonDescriptor(
            new UiState$ButtonDescriptor(R.string.action_step_completed,
                new VoidFlowClickListener(callback))));
  }

  /**
   * Asks for the location permission that Wi-Fi scans need; the flow checks again on the answer.
   */
  @Override
  public void requestLocationPermission(UserCallback<Void> callback) {
    // Stored before the request, because the answer arrives later in onRequestPermissionsResult.
    locationCallback = callback;
    ActivityCompat.requestPermissions(this,
        new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, REQ_LOCATION_PERMISSION);
  }

  @Override
  public void enableLocationService(final UserCallback<Void> callback) {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_enable_location_title))
        .setDescription(getString(R.string.setup_enable_location_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_open_settings,
            v -> {
              // The callback is only stored once the user taps to open the settings, so a screen
              // left without tapping leaves no pending callback.
              locationCallback = callback;
              startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                  REQ_LOCATION_SETTINGS);
            })));
  }

  @Override
  public void requestBluetooth(UserCallback<Boolean> callback) {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_request_bluetooth_title))
        .setDescription(getString(R.string.setup_request_bluetooth_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_turn_on, new FlowClickListener<>(callback, true)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_no_thanks, new FlowClickListener<>(callback, false))));
  }

  @Override
  public void chooseAp(List<AvailableAp> aps, final UserCallback<AvailableAp> callback,
      boolean newGroup) {
    // Uses the same one-slot pattern as chooseGroup. Each row is labelled with the access point's
    // id, and newGroup only picks the title.
    final AvailableAp[] chosen = new AvailableAp[1];
    List<UiState$ListItemDescriptor> items = new ArrayList<>();
    for (final AvailableAp ap : aps) {
      items.add(new UiState$ListItemDescriptor(ap.getId(), selected -> {
        if (selected) {
          chosen[0] = ap;
        }
      }));
    }
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(newGroup
            ? R.string.setup_choose_ap_title : R.string.setup_choose_leaf_title))
        .setDescription(getString(R.string.setup_choose_ap_description))
        .setListType(0)
        .setListItems(items)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_next, v -> callback.complete(chosen[0]))
            .addListSelectionRequiredValidator()));
  }

  /**
   * The QR code is scanned on its own screen, which returns the code it read.
   */
  @Override
  public void scanQr(UserCallback<String> callback, String apId) {
    // The access point id is sent as the ssid extra. The code comes back in onActivityResult under
    // REQ_SCAN_QR.
    scanQrCallback = callback;
    startActivityForResult(new Intent(this, ScanQrActivity.class).putExtra("ssid", apId),
        REQ_SCAN_QR);
  }

  @Override
  public void confirmWhisper(UserCallback<Boolean> callback) {
    // Listen completes true and Enter code completes false, which leaves the choice between the
    // two ways of getting the code to the flow.
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_confirm_whisper_title))
        .setDescription(getString(R.string.setup_confirm_whisper_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_listen, new FlowClickListener<>(callback, true)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_enter_code, new FlowClickListener<>(callback, false))));
  }

  /**
   * The code is checked as it is typed; Next completes only with a code of the right form, and
   * otherwise shows what is wrong with it.
   */
  @Override
  public void getManualCode(final UserCallback<String> callback) {
    // The code field turns off suggestions and starts empty on each visit.
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_enter_code_title))
        .setDescription(getString(R.string.setup_enter_code_description))
        .setShowEditText()
        .setEditTextInitialValue("")
        .setEditTextInputType(InputType.TYPE_CLASS_TEXT
            | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        .setHintText(getString(R.string.setup_enter_code_hint))
        .setShowKeyboard()
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_next,
            v -> {
              // An invalid code completes nothing, so the screen stays until the user enters a
              // valid code.
              if (SetupUtilities.isCodeValid(uiManager.getEditText())) {
                callback.complete(uiManager.getEditText().getText().toString());
              }
            })));
  }

  @Override
  public void updateOnHubLeaf(UserCallback<Void> callback) {
    // The contact support button completes the step, and the flow decides what follows.
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_update_onhub_leaf_title))
        .setDescription(getString(R.string.setup_update_onhub_leaf_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_contact_support, new VoidFlowClickListener(callback))));
  }

  @Override
  public void unplugWiredLeaf(UserCallback<Void> callback) {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_unplug_wired_leaf_title))
        .setDescription(getString(R.string.setup_unplug_wired_leaf_description))
        .setImageResId(R.drawable.img_plugin_ethernet_sans)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_step_completed, new VoidFlowClickListener(callback))));
  }

  @Override
  public void plugInWan(UserCallback<Void> callback, String hardwareType) {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_plug_in_wan_title))
        .setDescription(getString(R.string.setup_plug_in_wan_description))
        .setImageResId("NLS-1304-25".equals(hardwareType)
            ? R.drawable.img_plugin_ethernet : R.drawable.img_plugin_ethernet_sans)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_step_completed, new VoidFlowClickListener(callback))));
  }

  /**
   * PPPoE is offered first when the access point detected it, and a PPPoE status of 1 means the
   * modem refused the credentials.
   */
  @Override
  public void getWanSettings(final UserCallback<WanSettings> callback, int pppoeStatus,
      boolean usePppoe, WanSettings previous) {
    // The form starts from the previous settings, so a repeated visit keeps what was entered
    // before.
    final WanSettingsLayout layout = new WanSettingsLayout(this, previous, usePppoe);
    if (pppoeStatus == 1) {
      layout.setPppoeErrorMessage(getString(R.string.setup_pppoe_invalid_credentials));
    }
    uiManager.setNextUiState(getInitializedUiState()
        .setToolbarTitle(getString(R.string.setup_wan_settings_title))
        .setShouldUseWhiteBackground(true)
        .setCustomView(layout)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_next,
            v -> {
              // A failed validation completes nothing and leaves the screen open.
              if (layout.validate()) {
                callback.complete(layout.getSettings());
              }
            })));
  }

  @Override
  public void restartModem(UserCallback<Void> callback) {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.title_reconnect_modem))
        .setDescription(getString(R.string.setup_restart_modem_description))
        .setImageResId(R.drawable.img_plugin_modem)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_step_completed, new VoidFlowClickListener(callback))));
  }

  /**
   * Offers the connection issue wizard, which walks through the modem and cables, or the WAN
   * settings.
   */
  @Override
  public void noInternet(final UserCallback<NoInternetResult> callback,
      final AvailableAp chosenAp, final String hardwareType, final String setupPsk) {
    // Stored when the screen is shown so that onActivityResult can complete it after the wizard.
    // Tapping the wizard button leaves the field in place, so the wizard can be started again
    // after it was left.
    noInternetCallback = callback;
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_no_internet_title))
        .setDescription(getString(R.string.setup_no_internet_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_fix_connection,
            v -> startActivityForResult(
                new Intent(this, ConnectionIssueWizardActivity.class)
                    .putExtra("chosenAp", chosenAp)
                    .putExtra("deviceModel", hardwareType)
                    .putExtra("setupPsk", setupPsk),
                REQ_CONNECTION_ISSUE_WIZARD)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_wan_settings,
            v -> {
              // Cleared before completing, so a wizard result that arrives later cannot complete
              // the step a second time.
              noInternetCallback = null;
              callback.complete(NoInternetResult.PROCEED_TO_SETTINGS);
            })));
  }

  @Override
  public void groupConfigurationError(UserCallback<Void> callback, int error) {
    // The error number is formatted into the description, and Retry completes the step.
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_group_configuration_error_title))
        .setDescription(getString(R.string.setup_group_configuration_error_description_fmt,
            error))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.retry, new VoidFlowClickListener(callback))));
  }

  @Override
  public void checkWiredLeaf(UserCallback<Void> callback) {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_check_wired_leaf_title))
        .setDescription(getString(R.string.setup_check_wired_leaf_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.retry, new VoidFlowClickListener(callback))));
  }

  @Override
  public void chooseApLocation(UserCallback<RoomSelection> callback, RoomSelection roomSelection) {
    // Kept in a field because addLabel completes this same callback later.
    chooseApLocationCallback = callback;
    // With no earlier choice the screen starts from the default room.
    if (roomSelection == null) {
      roomSelection = RoomSelection.getDefaultInstance();
    }
    uiManager.setNextUiState(UiStateUtilities.createChooseLocationUiState(
        this, this, getResources(), roomSelection, callback, getWindow().getDecorView()));
  }

  @Override
  public void addLabel(RoomSelection roomSelection) {
    // chooseApLocation must run first, or chooseApLocationCallback is null. The label is read from
    // the UI manager's current edit text.
    uiManager.setNextUiState(UiStateUtilities.createAddLabelUiState(
        this, this, getResources(), roomSelection, uiManager.getEditText(),
        chooseApLocationCallback));
  }

  @Override
  public void getSsid(final UserCallback<String> callback) {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_enter_ssid_title))
        .setDescription(getString(R.string.setup_enter_ssid_description))
        .setShowEditText()
        .setEditTextInitialValue("")
        .setHintText(getString(R.string.setup_enter_ssid_hint))
        .setShowKeyboard()
        .setInputValidator(ssid -> TextUtils.isEmpty(ssid.trim())
            ? R.string.setup_error_ssid_empty : -1)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_next,
            v -> callback.complete(uiManager.getEditText().getText().toString().trim()))
            .addTextInputValidator()));
  }

  @Override
  public void getPsk(final UserCallback<String> callback) {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_enter_psk_title))
        .setDescription(getString(R.string.setup_enter_psk_description))
        .setShowEditText()
        .setEditTextInitialValue("")
        .setEditTextInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
        .setHintText(getString(R.string.setup_enter_psk_hint))
        .setShowKeyboard()
        .setInputValidator(psk -> psk.length() < 8 ? R.string.setup_error_psk_too_short : -1)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_next,
            v -> callback.complete(uiManager.getEditText().getText().toString()))
            .addTextInputValidator()));
  }

  @Override
  public void turnOnCloudServices(UserCallback<Boolean> callback) {
    // Turn on completes true and Turn off completes false.
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_turn_on_cloud_services_title))
        .setDescription(getString(R.string.setup_turn_on_cloud_services_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_turn_on, new FlowClickListener<>(callback, true)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_turn_off, new FlowClickListener<>(callback, false))));
  }

  @Override
  public void chooseAdditionalApCount(final UserCallback<Integer> callback, int bundledApCount) {
    // The bundled points of a multi-pack are offered first; otherwise one more point.
    final int offered = Math.max(bundledApCount, 1);
    // Example: a bundledApCount of 3 offers 3, while 0 or a negative count offers 1. Not now
    // completes 0.
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_additional_ap_title))
        .setDescription(getString(R.string.setup_additional_ap_description_fmt, offered))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_set_up_more, new FlowClickListener<>(callback, offered)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_not_now, new FlowClickListener<>(callback, 0))));
  }

  /**
   * Done completes false and goes on to the end of setup; the other button sets up another point.
   */
  @Override
  public void summary(Group group, String ssid, String psk, UserCallback<Boolean> callback) {
    // The name shown is the typed ssid if there is one, otherwise the group's private ssid, and
    // otherwise an empty string.
    String networkName = !TextUtils.isEmpty(ssid) ? ssid
        : group != null ? GroupHelper.extractPrivateSsid(group) : "";
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_summary_title))
        .setDescription(getString(R.string.setup_summary_description_fmt, networkName))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_done, new FlowClickListener<>(callback, false)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_add_another_ap, new FlowClickListener<>(callback, true))));
  }

  @Override
  public void promptForEmailOptIn(UserCallback<Boolean> callback) {
    // Yes completes true and No thanks completes false.
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_email_opt_in_title))
        .setDescription(getString(R.string.setup_email_opt_in_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_yes_opt_in, new FlowClickListener<>(callback, true)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.setup_action_no_thanks, new FlowClickListener<>(callback, false))));
  }

  @Override
  public void recapEmailDoubleOptIn(UserCallback<Void> callback) {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_email_double_opt_in_title))
        .setDescription(getString(R.string.setup_email_double_opt_in_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_next, new VoidFlowClickListener(callback))));
  }

  // Screens that show what the flow is doing.

  private void showProgress(int titleResId) {
    showProgress(getString(titleResId), null);
  }

  private void showProgress(String title, String description) {
    // A spinner screen sets no buttons of its own, and the description is only set when one is
    // given.
    UiState uiState = getInitializedUiState().setTitle(title).setShowSpinner();
    if (description != null) {
      uiState.setDescription(description);
    }
    uiManager.setNextUiState(uiState);
  }

  @Override
  public void searchingForAps() {
    showProgress(R.string.setup_searching_for_aps);
  }

  @Override
  public void searchingForApsDone(boolean success) {
    // Only logs; the spinner from searchingForAps stays until the flow shows its next screen.
    AppLogger.info(TAG, "Search for access points done: %b", success);
  }

  @Override
  public void listeningToWhisper() {
    showProgress(R.string.setup_listening_to_whisper);
  }

  @Override
  public void settingPsk() {
    showProgress(R.string.setup_connecting_to_ap);
  }

  @Override
  public void enablingMesh() {
    showProgress(R.string.setup_enabling_mesh);
  }

  @Override
  public void checkingApStatus() {
    showProgress(R.string.setup_checking_ap_status);
  }

  @Override
  public void preparingWifiPoint() {
    showProgress(R.string.setup_preparing_wifi_point);
  }

  @Override
  public void applyingWanSettings() {
    showProgress(R.string.setup_applying_wan_settings);
  }

  @Override
  public void waitForBlockingUpdate(String title, String message) {
    // The flow passes this title and message as text, not as resource ids; encouragedUpdate does
    // the same.
    showProgress(title, message);
  }

  @Override
  public void joinGroup() {
    showProgress(R.string.setup_joining_group);
  }

  @Override
  public void registering(boolean addingToExistingGroup) {
    // The same spinner shows a different title when adding to an existing group.
    showProgress(addingToExistingGroup
        ? R.string.setup_adding_to_network : R.string.setup_creating_network);
  }

  @Override
  public void backgroundOobeStarted() {
    // Only logs; the screen does not change.
    AppLogger.info(TAG, "The cloud finishes setting up the access point");
  }

  @Override
  public void connectingToUserNetwork() {
    showProgress(R.string.setup_connecting_to_user_network);
  }

  @Override
  public void waitForSetupCompletion(boolean addingToExistingGroup) {
    showProgress(addingToExistingGroup
        ? R.string.setup_finishing_wifi_point : R.string.setup_finishing_network);
  }

  @Override
  public void encouragedUpdate(String title, String message) {
    showProgress(title, message);
  }

  // Endings.

  @Override
  public void contactSupport() {
    ContactSupportView contactSupportView = new ContactSupportView(this).initialize(this, group);
    // This screen sets no button that completes a step, so the flow gets no answer from it.
    uiManager.setNextUiState(getInitializedUiState()
        .setToolbarTitle(getString(R.string.setup_contact_support_title))
        .setShouldUseWhiteBackground(true)
        .setCustomView(contactSupportView));
  }

  @Override
  public void displayError(int messageResId, UserCallback<Void> callback) {
    // messageResId comes from the flow, and OK completes the step so the flow can decide what
    // follows.
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_error_title))
        .setDescription(getString(messageResId))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_ok, new VoidFlowClickListener(callback))));
  }

  @Override
  public void failed() {
    uiManager.setNextUiState(getInitializedUiState()
        .setTitle(getString(R.string.setup_failed_title))
        .setDescription(getString(R.string.setup_failed_description))
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(
            R.string.action_close,
            v -> {
              // A failed setup ends with no network id in the result.
              setResult(RESULT_CANCELED);
              finish();
            })));
  }

  /**
   * The caller selects the network named in the result and refreshes its list.
   */
  @Override
  public void setupCompleted(boolean connectedToUserNetwork, String groupId) {
    AppLogger.info(TAG, "Setup completed, connected to the user's network: %b",
        connectedToUserNetwork);
    // The id is returned under the same extra key this activity reads as its input.
    setResult(Activity.RESULT_OK, new Intent().putExtra("groupId", groupId));
    finish();
  }
}
