/*
 * Lets the user edit the router's private network name and password, and saves them through a
 * background helper. onCreateDelegate reads the starting passwords from the intent extras and the
 * name from the inherited group, then wires a validator to each field. Every validator callback,
 * and menu creation, re-runs validateInputs, which enables or disables the Save item. Saving with
 * changed values starts an UpdateWifiSettingsHelper under a progress dialog, and its callback
 * decides the activity result and whether to finish. Pausing cancels any update still running and
 * drops the helper.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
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
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.InputValidation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import unnamed.AppLogger;
import com.google.common.base.Preconditions;

/** Activity for editing WiFi settings of the router. */
public class EditWifiSettingsActivity extends JetstreamActionBarActivity {

  /**
   * Bundle key under which onSaveInstanceState stores whether the show-password box is checked.
   */
  public static final String SAVED_STATE_SHOW_PASSWORD = "showPassword";

  public EditText ssidEditText;
  public EditText pskEditText;
  public CheckBox showPasswordCheckBox;
  public UpdateWifiSettingsHelper updateHelper;
  /**
   * Starting values kept so onSaveClicked can tell whether anything changed; guestPsk is also
   * passed to the password validator.
   */
  public String initialSsid;
  public String initialPsk;
  public String guestPsk;

  /** Stores the "Save" menu item for ease of use. */
  public MenuItem saveButton;

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();

    // Registers a refresh callback that redraws the offline info bar whenever the group's online
    // state changes.
    enableBackgroundRefreshes(
        true,
        true,
        false,
        new GroupRefreshCallback() {
          @Override
          public void onAnyOnlineStateChange(boolean isOnline, boolean wasOnline) {
            updateInfoBarWithOfflineStatus();
          }
        });

    Intent startingIntent = getIntent();
    // Extras are required, because both passwords come from them; missing extras throw a
    // NullPointerException here.
    Bundle extras = Preconditions.checkNotNull(startingIntent.getExtras(), null);

    setContentView(R.layout.activity_edit_wifi_settings);
    setToolbarWithCloseButtonAndTitle(
        R.id.toolbar_in_dialog, R.string.title_activity_edit_wifi_settings);
    updateInfoBarWithOfflineStatus();
    // Defaults the result to cancelled, so closing or an unchanged save reports no change; only
    // the update callbacks switch it to RESULT_OK.
    this.setResult(RESULT_CANCELED);

    initialPsk = extras.getString("primaryPsk");
    guestPsk = extras.getString("guestPsk");
    initialSsid = GroupHelper.extractPrivateSsid(group);

    View credentialsSection = findViewById(R.id.linear_layout_wifi_credentials);
    setupCredentialSettingViews(credentialsSection);

    ssidEditText.setText(initialSsid);
    pskEditText.setText(initialPsk);
  }

  private void setupCredentialSettingViews(final View credentialsSection) {
    // Whether the guest network is on changes the rules both validators apply, and the guest name
    // and password are handed to them for comparison.
    boolean useWpaPsk = GroupHelper.isGuestNetworkEnabled(group);

    ssidEditText = (EditText) credentialsSection.findViewById(R.id.edittext_new_network_name);
    InputValidation.addPrimarySsidValidator(
        ssidEditText,
        useWpaPsk,
        GroupHelper.extractGuestSsid(group),
        new InputValidation.Callback() {
          @Override
          public void onValidated(String input, boolean valid) {
            validateInputs();
          }
        });
    final TextView ssidLabel =
        (TextView) credentialsSection.findViewById(R.id.textview_new_network_name_label);
    ssidEditText.setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View view, boolean hasFocus) {
            ssidLabel.setEnabled(hasFocus);
          }
        });

    pskEditText = (EditText) credentialsSection.findViewById(R.id.edittext_new_password);
    InputValidation.addPrimaryPskValidator(
        pskEditText,
        useWpaPsk,
        guestPsk,
        new InputValidation.Callback() {
          @Override
          public void onValidated(String input, boolean valid) {
            validateInputs();
          }
        });
    final TextView pskLabel =
        (TextView) credentialsSection.findViewById(R.id.textview_new_password_label);
    pskEditText.setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View view, boolean hasFocus) {
            pskLabel.setEnabled(hasFocus);
          }
        });

    showPasswordCheckBox =
        (CheckBox) credentialsSection.findViewById(R.id.checkbox_show_password);
    showPasswordCheckBox.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Swapping the transformation method can move the cursor, so the end of the selection
            // is saved first and restored afterwards; a cursor at index 5 stays at 5 after
            // toggling.
            int selectionEndIndex = pskEditText.getSelectionEnd();
            if (showPasswordCheckBox.isChecked()) {
              pskEditText.setTransformationMethod(null);
            } else {
              pskEditText.setTransformationMethod(new PasswordTransformationMethod());
            }
            pskEditText.setSelection(selectionEndIndex);
          }
        });
  }

  /** Update the enabled state of the "Save" menu item based on validity of inputs. */
  final void validateInputs() {
    // Re-checks both fields with the same inputs the per-field validators use, so Save is enabled
    // only when the name and the password are both valid.
    Resources resources = getResources();
    boolean useWpaPsk = GroupHelper.isGuestNetworkEnabled(group);
    boolean inputsAreValid =
        InputValidation.isValidPrimarySsid(
                ssidEditText.getText().toString(),
                useWpaPsk,
                GroupHelper.extractGuestSsid(group),
                resources)
            && InputValidation.isValidPrimaryPsk(
                pskEditText.getText().toString(), useWpaPsk, guestPsk, resources);

    setSaveButtonEnabled(inputsAreValid);
  }

  private void setSaveButtonEnabled(boolean enabled) {
    // The menu is created after onCreateDelegate, so validator callbacks can fire while saveButton
    // is still null; onCreateOptionsMenu applies the real state once the item exists.
    if (saveButton != null) {
      saveButton.setEnabled(enabled);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putBoolean(SAVED_STATE_SHOW_PASSWORD, showPasswordCheckBox.isChecked());
  }

  @Override
  protected void onPauseDelegate() {
    // An update still running is cancelled and its dialog closed, so no callback acts on a paused
    // activity; a new save must be started after resuming.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    if (updateHelper != null) {
      updateHelper.cancel();
      updateHelper = null;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.dialog, menu);
    saveButton = menu.findItem(R.id.action_save);
    // Sets Save's initial enabled state as soon as the item exists.
    validateInputs();
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      case R.id.action_save:
        onSaveClicked();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Saves the updated WiFi settings if the SSID or PSK has changed, otherwise just closes the
   * activity.
   */
  public void onSaveClicked() {
    String ssid = ssidEditText.getText().toString();
    String psk = pskEditText.getText().toString();

    // Plain string comparison: if the name and password both match the starting values, the
    // activity simply closes with the cancelled result. If the extras held no password, initialPsk
    // is null and equals returns false, so an update is always sent.
    if (ssid.equals(initialSsid) && psk.equals(initialPsk)) {
      AppLogger.info(null, "SSID and PSK unchanged");
      finish();
    } else {
      updatePrimaryWifiSettings(ssid, psk);
    }
  }

  private void updatePrimaryWifiSettings(final String ssid, final String psk) {
    // The current private name is read from the group before any change and passed as the old
    // name, so the helper can tell which network is being changed.
    final String oldSsid = GroupHelper.extractPrivateSsid(group);

    // The timing event started here is only sent on a full success or a request failure; the other
    // outcomes leave it unsent.
    analyticsHelper.initTimingEvent(TimingVariable.ROUTER_SETTINGS_SAVE);
    UpdateWifiSettingsHelper$Callback callback =
        new UpdateWifiSettingsHelper$Callback() {
          @Override
          public void onRequestQueued() {}

          @Override
          public void onBeforeTerminalCallback() {
            // Clears the helper reference, so onPauseDelegate will not cancel a request that has
            // already finished, and closes the progress dialog.
            updateHelper = null;
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
          }

          @Override
          public void onSuccess() {
            analyticsHelper.sendTimingEvent(TimingVariable.ROUTER_SETTINGS_SAVE, "Successful");
            Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.message_wifi_settings_update_success),
                    Toast.LENGTH_SHORT)
                .show();

            // Only the new name is written into the local group and the shared group list; the
            // password is not kept locally.
            group = GroupHelper.updatePrivateSsid(group, ssid);
            groupListManager.updateGroupInGroupList(groupId, group);
            setResult(Activity.RESULT_OK);
            finish();
          }

          @Override
          public void onSuccessWlanUpdateFailed() {
            Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.message_wifi_settings_update_success_wlan_update_failed),
                    Toast.LENGTH_LONG)
                .show();

            group = GroupHelper.updatePrivateSsid(group, ssid);
            groupListManager.updateGroupInGroupList(groupId, group);
            setResult(Activity.RESULT_OK);
            finish();
          }

          @Override
          public void onGroupOffline() {
            Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.message_wifi_settings_update_device_offline),
                    Toast.LENGTH_LONG)
                .show();
            // Reports RESULT_OK even though the local group is left unchanged.
            setResult(Activity.RESULT_OK);
            finish();
          }

          @Override
          public void onRequestFailed(Exception e) {
            // The activity stays open with the user's input, so the user can press Save again.
            analyticsHelper.sendTimingEvent(TimingVariable.ROUTER_SETTINGS_SAVE, "Failed");
            Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.message_wifi_settings_update_error),
                    Toast.LENGTH_SHORT)
                .show();
          }

          @Override
          public void onGetOperationStateFailed() {
            Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.message_wifi_settings_update_polling_error),
                    Toast.LENGTH_LONG)
                .show();
            finish();
          }
        };

    // Show progress dialog
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_updating_settings, false);

    // Run update helper
    updateHelper =
        new UpdateWifiSettingsHelper(
            getApplicationContext(), group, grpcOperationFactory, callback, oldSsid, ssid, psk);
    // Stored in updateHelper so onPauseDelegate can cancel it while it is running.
    updateHelper.executeOnThreadPool();
  }
}
