/*
 * Lets the user edit the guest Wi-Fi network: whether it is on, its SSID and password, and which
 * devices are shared through the selection in the recycler view. On create, the fields are filled
 * from the intent extras and the current group, or from saved state. Every edit reruns validation,
 * which turns the Save menu item on or off. Save builds an UpdateSettingsHelper whose request is
 * read from the views at send time, shows a progress dialog and runs the helper on a thread pool.
 * Each callback reports its outcome with a toast and most of them close the screen, while pausing
 * cancels any save still running.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper.TimingVariable;
import com.google.android.apps.access.wifi.consumer.app.views.HolePunchRecyclerView;
import com.google.android.apps.access.wifi.consumer.app.views.ToggleTextView;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.InputValidation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AccessPointInfo;
import unnamed.AppLogger;
import unnamed.EnabledSetting;
import unnamed.FlowInfo;
import unnamed.GuestSettings;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.UpdateGuestWirelessConfigRequest;
import unnamed.UpdateGuestWirelessConfigResponse;
import com.google.common.base.Preconditions;
import unnamed.MethodDescriptor;

/** An Activity to edit guest network settings. */
public class EditGuestNetworkSettingsActivity extends JetstreamActionBarActivity {

  /**
   * The bundle keys used by onSaveInstanceState; only the SSID text, the password text and the
   * show-password state are stored under them.
   */
  public static final String SAVED_STATE_SSID = "ssid";
  public static final String SAVED_STATE_PSK = "psk";
  public static final String SAVED_STATE_SHOW_PASSWORD = "showPassword";

  /**
   * Stays null until onCreateOptionsMenu runs, which is why setSaveButtonEnabled checks for null.
   */
  public MenuItem saveButton;
  // Guest network toggle
  public ToggleTextView guestNetworkToggleTextView;
  /**
   * Holds the credential header and the device list; its selected device shmacs become the shared
   * station IDs in both the request and the cached settings.
   */
  public HolePunchRecyclerView recyclerView;
  // Guest network SSID & PSK settings
  public EditText ssidEditText;
  public EditText pskEditText;
  public CheckBox showPasswordCheckBox;

  /**
   * Non-null only while a save is in progress; onBeforeTerminalCallback and onPauseDelegate reset
   * it to null.
   */
  public UpdateSettingsHelper<UpdateGuestWirelessConfigRequest, UpdateGuestWirelessConfigResponse>
      updateSettingsHelper;
  /**
   * Comes from the "primaryPsk" extra and may be null if the extra is missing; both the password
   * validator and validateInputs compare against it.
   */
  public String primaryPsk;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();
    // The callback refreshes the offline info bar each time the group's online state changes, so
    // the bar stays correct while the screen is open.
    enableBackgroundRefreshes(
        true,
        true,
        false,
        new GroupRefreshCallback() {
          @Override
          public void onAnyOnlineStateChange(
              boolean oldIsOnline,
              boolean hasOnlineChanged) {
            updateInfoBarWithOfflineStatus();
          }
        });

    // Initialize own data
    Bundle extras = Preconditions.checkNotNull(getIntent().getExtras(), (Object) null);

    // Initialize views
    setContentView(R.layout.activity_edit_wifi_settings_guest);
    setToolbarWithCloseButtonAndTitle(
        R.id.toolbar_in_dialog, R.string.title_activity_edit_guest_network_settings);

    updateInfoBarWithOfflineStatus();

    String guestPsk = extras.getString("guestPsk");
    // Must be assigned before setupCredentialSettingViews runs, because the password validator is
    // handed primaryPsk's value at registration time.
    primaryPsk = extras.getString("primaryPsk");
    String guestSsid = GroupHelper.extractGuestSsid(group);

    // Cancelled is the default result; only the success, group-refresh-failed and offline
    // callbacks change it to RESULT_OK.
    setResult(RESULT_CANCELED);

    // Recyclerview
    recyclerView = (HolePunchRecyclerView) findViewById(R.id.recycler_view_settings);
    // The header is inflated with attachToRoot false because initialize is given it and places it
    // in the list itself.
    View headerView =
        LayoutInflater.from(this)
            .inflate(
                R.layout.view_edit_guest_wifi_settings, recyclerView, /* attachToRoot= */ false);
    recyclerView.initialize(
        application.getUsageManager(groupId), getFragmentManager(), headerView, null, null);
    // Guest credential settings
    setupCredentialSettingViews(headerView);

    // Guest network toggle
    guestNetworkToggleTextView =
        (ToggleTextView) findViewById(R.id.toggle_text_view_guest_network);
    guestNetworkToggleTextView.setText(getString(R.string.toggle_on), getString(R.string.toggle_off));
    guestNetworkToggleTextView.setOnCheckedChangeListener(
        new ToggleTextView.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(boolean checked) {
            // Turning the guest network off disables the device list, so the shared-device
            // selection cannot be edited while the network is off.
            recyclerView.setEnabled(checked);
          }
        });

    // The restore branch sets only the three saved values; it does not set the toggle or the
    // device selection.
    if (savedInstanceState != null) {
      ssidEditText.setText(savedInstanceState.getString(SAVED_STATE_SSID));
      pskEditText.setText(savedInstanceState.getString(SAVED_STATE_PSK));
      showPasswordCheckBox.setChecked(savedInstanceState.getBoolean(SAVED_STATE_SHOW_PASSWORD));
    } else {

      // If the group has the guest network off but the extra "shouldTurnOnGuestNetwork" is true,
      // the toggle starts on (false || true).
      boolean shouldTurnOn = extras.getBoolean("shouldTurnOnGuestNetwork");
      guestNetworkToggleTextView.setChecked(
          GroupHelper.isGuestNetworkEnabled(group) || shouldTurnOn);

      // Preselects the devices the group already shares with the guest network.
      recyclerView.setSelectedStationShmacs(GroupHelper.extractGuestNetworkSharedStationIds(group));

      ssidEditText.setText(guestSsid);
      pskEditText.setText(guestPsk);
    }

    // Runs after both branches, so the device list's enabled state matches the toggle even when
    // state was restored.
    recyclerView.setEnabled(guestNetworkToggleTextView.isChecked());
  }

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  private void setupCredentialSettingViews(View headerView) {
    ssidEditText =
        (EditText) headerView.findViewById(R.id.edittext_new_network_name);
    // The validator is given the private network's SSID. Its callback ignores the per-field result
    // and rechecks both fields through validateInputs.
    InputValidation.addGuestSsidValidator(
        ssidEditText,
        GroupHelper.extractPrivateSsid(group),
        new InputValidation.Callback() {
          @Override
          public void onValidated(String ssid, boolean isValid) {
            validateInputs();
          }
        });
    TextView ssidLabelTextView =
        (TextView) headerView.findViewById(R.id.textview_new_network_name_label);
    // The label is enabled only while its field has focus; the password label below follows the
    // same rule.
    ssidEditText.setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            ssidLabelTextView.setEnabled(hasFocus);
          }
        });

    pskEditText =
        (EditText) headerView.findViewById(R.id.edittext_new_password);
    InputValidation.addGuestPskValidator(
        pskEditText,
        primaryPsk,
        new InputValidation.Callback() {
          @Override
          public void onValidated(String psk, boolean isValid) {
            validateInputs();
          }
        });
    TextView pskLabelTextView =
        (TextView) headerView.findViewById(R.id.textview_new_password_label);
    pskEditText.setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            pskLabelTextView.setEnabled(hasFocus);
          }
        });

    showPasswordCheckBox = (CheckBox) headerView.findViewById(R.id.checkbox_show_password);
    // Clearing the transformation method shows the password as plain text, and setting
    // PasswordTransformationMethod masks it again.
    showPasswordCheckBox.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Make sure to preserve the cursor position on "show password" setting changed.
            int cursorPos = pskEditText.getSelectionEnd();
            if (showPasswordCheckBox.isChecked()) {
              pskEditText.setTransformationMethod(null);
            } else {
              pskEditText.setTransformationMethod(new PasswordTransformationMethod());
            }
            pskEditText.setSelection(cursorPos);
          }
        });
  }

  /** Validates the changed input, and sets Save enabled accordingly. */
  final void validateInputs() {
    Resources resources = getResources();
    // Save is enabled only when both fields pass; for example, a valid SSID with a password that
    // fails isValidGuestPsk leaves Save disabled.
    boolean shouldEnableSave =
        InputValidation.isValidGuestSsid(
                ssidEditText.getText().toString(),
                GroupHelper.extractPrivateSsid(group),
                resources)
            && InputValidation.isValidGuestPsk(
                pskEditText.getText().toString(), primaryPsk, resources);
    // Does nothing before the menu exists; onCreateOptionsMenu calls validateInputs again once
    // saveButton is set.
    setSaveButtonEnabled(shouldEnableSave);
  }

  /** Enables/Disables the save button. */
  private void setSaveButtonEnabled(boolean enabled) {
    if (saveButton != null) {
      saveButton.setEnabled(enabled);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    // Reads the live text, so restoring state brings back unsaved edits and not the group's stored
    // values.
    savedInstanceState.putString(SAVED_STATE_SSID, ssidEditText.getText().toString());
    savedInstanceState.putString(SAVED_STATE_PSK, pskEditText.getText().toString());
    savedInstanceState.putBoolean(SAVED_STATE_SHOW_PASSWORD, showPasswordCheckBox.isChecked());
  }

  @Override
  protected void onPauseDelegate() {
    // Leaving the screen abandons the save: the dialog is dismissed and the helper is cancelled.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());

    if (updateSettingsHelper != null) {
      updateSettingsHelper.cancel();
      // Cleared after cancelling so no later code sees a cancelled helper.
      updateSettingsHelper = null;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.dialog, menu);
    saveButton = menu.findItem(R.id.action_save);
    // The menu is created after onCreateDelegate, so this is the first point where Save can be
    // given its starting enabled state.
    validateInputs();
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      // Starts the update and then falls through to the super call, without returning true.
      case R.id.action_save:
        updateGuestNetworkSettings();
        // fall through
      default: // fall through
    }
    return super.onOptionsItemSelected(item);
  }

  private void updateGuestNetworkSettings() {
    // The timing event is sent only from onSuccess ("Successful") and onRequestFailed ("Failed");
    // the other outcomes never close it.
    analyticsHelper.initTimingEvent(TimingVariable.GUEST_NETWORK_SETTINGS_SAVE);
    updateSettingsHelper =
        new UpdateSettingsHelper<
            UpdateGuestWirelessConfigRequest, UpdateGuestWirelessConfigResponse>(
            this.getApplicationContext(),
            group,
            grpcOperationFactory,
            new UpdateSettingsHelper$Callback() {
              @Override
              public void onBeforeTerminalCallback() {
                // Runs before every terminal callback, so the field is already null and the dialog
                // gone when the outcome is handled.
                updateSettingsHelper = null;
                ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
              }

              @Override
              public void onSuccess() {
                AppLogger.debug(
                    null, "Guest network configuration update succeeded");
                analyticsHelper.sendTimingEvent(
                    TimingVariable.GUEST_NETWORK_SETTINGS_SAVE, "Successful");
                Toast.makeText(
                        EditGuestNetworkSettingsActivity.this.getApplicationContext(),
                        getString(
                            R.string.message_guest_network_settings_update_success),
                        Toast.LENGTH_SHORT)
                    .show();
                setResult(RESULT_OK);
                finish();
              }

              @Override
              public void onSuccessGroupRefreshFailed() {
                AppLogger.debug(
                        null,
                        "Update successful, group refresh failed for unknown reason.");
                Toast.makeText(
                        EditGuestNetworkSettingsActivity.this.getApplicationContext(),
                        getString(
                            R.string.message_guest_network_settings_update_success_device_refresh_failed),
                        Toast.LENGTH_LONG)
                    .show();
                // The save worked but the group could not be refreshed, so the local cached group
                // is patched from the views to show the new settings.
                updateCachedSettings();
                setResult(RESULT_OK);
                finish();
              }

              @Override
              public void onGroupOffline() {
                AppLogger.debug(
                        null,
                        "group is offline, update request has been queued");
                Toast.makeText(
                        EditGuestNetworkSettingsActivity.this.getApplicationContext(),
                        getString(
                            R.string.message_guest_network_settings_update_device_offline),
                        Toast.LENGTH_LONG)
                    .show();
                // Treated as success because the request has been queued for when the group comes
                // back online.
                setResult(RESULT_OK);
                finish();
              }

              @Override
              public void onRequestFailed(Exception e) {
                // The screen stays open with the result still cancelled, so the user can correct
                // the input and save again.
                AppLogger.warning(
                        null, "Request failed with exception", e);
                analyticsHelper.sendTimingEvent(
                    TimingVariable.GUEST_NETWORK_SETTINGS_SAVE, "Failed");
                Toast.makeText(
                        EditGuestNetworkSettingsActivity.this.getApplicationContext(),
                        getString(
                            R.string.message_guest_network_settings_update_error),
                        Toast.LENGTH_SHORT)
                    .show();
              }

              @Override
              public void onGetOperationStateFailed() {
                AppLogger.warning(
                        null, "Get operation state failed");
                Toast.makeText(
                        EditGuestNetworkSettingsActivity.this.getApplicationContext(),
                        getString(
                            R.string.message_guest_network_settings_update_polling_error),
                        Toast.LENGTH_LONG)
                    .show();
                // Finishes without setting a result, so the caller receives the RESULT_CANCELED
                // set in onCreateDelegate.
                finish();
              }
            },
            groupListManager,
            true,
            GroupHelper.extractPrivateSsid(group)) {

          @Override
          protected UpdateGuestWirelessConfigRequest getUpdateRequest() {
            // Built when the helper asks for it, so it reflects the toggle, selection and text at
            // send time.
            UpdateGuestWirelessConfigRequest updateRequest =
                UpdateGuestWirelessConfigRequest.newBuilder()
                    .setGroupId(groupId)
                    .setEnabledSetting(
                        EnabledSetting.newBuilder()
                            .setEnabled(guestNetworkToggleTextView.isChecked()))
                    .addAllSharedStationIds(recyclerView.getSelectedDeviceShmacs())
                    .setAccessPointInfo(
                        AccessPointInfo.newBuilder()
                            .setSsid(ssidEditText.getText().toString())
                            .setPsk(pskEditText.getText().toString()))
                    .build();
            AppLogger.info(
                null, "Saving guest network settings");
            // The full access point info, password included, is logged only in debug builds.
            if (Config.build == Build.DEBUG) {
              AppLogger.debug(
                      null, "Configuration: " + updateRequest.getAccessPointInfo());
            }
            return updateRequest;
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(
              UpdateGuestWirelessConfigResponse response) {
            // The response holds one operation, which is wrapped in a single-element list for the
            // helper.
            return ImmutableList.of(response.getOperation());
          }

          @Override
          protected MethodDescriptor<
                  UpdateGuestWirelessConfigRequest, UpdateGuestWirelessConfigResponse>
              getMethodDescriptor() {
            return
                NetworkSettingsServiceMethods.getUpdateGuestWirelessConfigMethod();
          }
        };

    // The dialog is shown before the helper starts, so a fast callback always has a dialog to
    // dismiss.
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_updating_settings, false);
    updateSettingsHelper.executeOnThreadPool();
  }

  final void updateCachedSettings() {
    // Mirrors the sent request except for the password, which GuestSettings is not given here.
    GuestSettings response =
        GuestSettings.newBuilder()
            .setEnabled(guestNetworkToggleTextView.isChecked())
            .setSsid(ssidEditText.getText().toString())
            .addAllSharedStationIds(recyclerView.getSelectedDeviceShmacs())
            .build()
            ;
    // The group is updated first, then the new object is pushed into the group list so other
    // screens read the same value.
    group = GroupHelper.updateGuestNetworkSettings(group, response);
    groupListManager.updateGroupInGroupList(groupId, group);
  }
}
