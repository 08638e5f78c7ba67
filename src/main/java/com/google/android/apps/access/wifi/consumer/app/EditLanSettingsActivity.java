/*
 * Lets the user view and change the group's LAN address, subnet mask and DHCP pool range, then
 * sends them to the network settings service. On create, the four fields are filled from saved
 * instance state if there is any, otherwise from the activity's group. Each field re-validates on
 * focus change and shows its error inline. Saving checks the whole configuration, asks for
 * confirmation, then runs an UpdateSettingsHelper whose request reads the current field text. A
 * server rejection recorded from the response is turned into a field error before any outcome
 * message, and pausing cancels the running helper.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.LanSettingsUtilities;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppInfo;
import unnamed.AppLogger;
import unnamed.FlowInfo;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.OobeResponse;
import unnamed.StepAction;
import unnamed.StepResponse;
import unnamed.UpdateLanAddressesRequest;
import unnamed.MethodDescriptor;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Allows viewing and editing of LAN settings.
 */
public class  EditLanSettingsActivity extends JetstreamActionBarActivity {

  public static final String TAG = "EditLanSettingsActivity";

  /**
   * Bundle keys under which onSaveInstanceState stores the four field texts; onCreateDelegate
   * reads them back so edits in progress survive recreation.
   */
  public static final String SAVED_STATE_LAN_ADDRESS = "lan_address";
  public static final String SAVED_STATE_SUBNET_MASK = "subnet_mask";
  public static final String SAVED_STATE_DHCP_POOL_START = "dhcp_pool_start";
  public static final String SAVED_STATE_DHCP_POOL_END = "dhcp_pool_end";

  /**
   * Fragment tag for the confirmation dialog shown by onSaveClicked.
   */
  public static final String TAG_SAVE_CONFIRMATION_DIALOG_FRAGMENT =
      "edit_lan_settings_activity_save_confirmation_dialog_fragment";

  /**
   * Named flags for the finish argument of showMessage, so callback calls read clearly.
   */
  public static final boolean DONT_FINISH_ACTIVITY = false;
  public static final boolean FINISH_ACTIVITY = true;

  public TextInputLayout customLanAddressLayout;
  public TextInputLayout customSubnetMaskLayout;
  public TextInputLayout dhcpRangeStartIpLayout;
  public TextInputLayout dhcpRangeEndIpLayout;
  public CoordinatorLayout coordinatorLayout;

  /**
   * The single save in flight, or null when none is running. It is set in save and cleared in
   * onBeforeTerminalCallback and onPauseDelegate.
   */
  public UpdateSettingsHelper<UpdateLanAddressesRequest, OobeResponse> updateSettingsHelper;

  /** Information about any errors that occurred when saving LAN settings. */
  public StepResponse errorDetails;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();
    setContentView(R.layout.activity_edit_lan_settings);
    setToolbarWithCloseButton(R.id.toolbar_in_dialog);

    coordinatorLayout = findViewById(R.id.coordinator_layout);
    customLanAddressLayout = findViewById(R.id.edittext_custom_lan_address_layout);
    customSubnetMaskLayout = findViewById(R.id.edittext_custom_subnet_mask_layout);
    dhcpRangeStartIpLayout = findViewById(R.id.edittext_dhcp_range_start_ip_layout);
    dhcpRangeEndIpLayout = findViewById(R.id.edittext_dhcp_range_end_ip_layout);

    // Restored text takes precedence over the group's values, so recreation such as a rotation
    // keeps what the user typed instead of resetting it.
    if (savedInstanceState != null) {
      customLanAddressLayout.getEditText().setText(savedInstanceState.getString(SAVED_STATE_LAN_ADDRESS));
      customSubnetMaskLayout.getEditText().setText(savedInstanceState.getString(SAVED_STATE_SUBNET_MASK));
      dhcpRangeStartIpLayout.getEditText().setText(savedInstanceState.getString(SAVED_STATE_DHCP_POOL_START));
      dhcpRangeEndIpLayout.getEditText().setText(savedInstanceState.getString(SAVED_STATE_DHCP_POOL_END));
    }
    else {
      customLanAddressLayout.getEditText().setText(GroupHelper.extractLanIp(group));
      customSubnetMaskLayout.getEditText().setText(GroupHelper.extractLanSubnetMask(group));
      dhcpRangeStartIpLayout.getEditText().setText(GroupHelper.extractLanDhcpPoolStart(group));
      dhcpRangeEndIpLayout.getEditText().setText(GroupHelper.extractLanDhcpPoolEnd(group));
    }

    // Validation returns -1 when there is no error, otherwise a string resource id.
    customLanAddressLayout.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
      // hasFocus is ignored, so validation runs both when the field gains focus and when it loses
      // it.
      int error=LanSettingsUtilities.validateLanIp(customLanAddressLayout.getEditText().getText().toString());
      if (error != -1) {
        customLanAddressLayout.setError(getString(error));
      }
      else {
        // Clearing the error removes a message left from an earlier invalid value or from
        // processError.
        customLanAddressLayout.setError(null);
      }
    });

    customSubnetMaskLayout.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
      int error=LanSettingsUtilities.validateLanSubnet(customSubnetMaskLayout.getEditText().getText().toString());
      if (error != -1) {
        customSubnetMaskLayout.setError(getString(error));
      }
      else {
        customSubnetMaskLayout.setError(null);
      }
    });

    dhcpRangeStartIpLayout.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
      // The start and end fields share a validator that checks each address on its own. Range
      // order and subnet membership are left to validateLanConfiguration at save time.
      int error=LanSettingsUtilities.validateDhcpAddress(dhcpRangeStartIpLayout.getEditText().getText().toString());
      if (error != -1) {
        dhcpRangeStartIpLayout.setError(getString(error));
      }
      else {
        dhcpRangeStartIpLayout.setError(null);
      }
    });

    dhcpRangeEndIpLayout.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
      int error=LanSettingsUtilities.validateDhcpAddress(dhcpRangeEndIpLayout.getEditText().getText().toString());
      if (error != -1) {
        dhcpRangeEndIpLayout.setError(getString(error));
      }
      else {
        dhcpRangeEndIpLayout.setError(null);
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.dialog, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // The save item validates and confirms; it does not send anything by itself.
    if (itemId == R.id.action_save) {
      onSaveClicked();
      return true;
    }
    // The close button acts like back and discards unsaved edits without asking.
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPauseDelegate() {
    // Cancels any save in progress when the activity leaves the foreground and drops the
    // reference. The progress dialog is dismissed as well, so it does not outlive the request.
    if (updateSettingsHelper != null) {
      updateSettingsHelper.cancel();
      updateSettingsHelper = null;
    }
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
  }

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    // Returning false keeps the help and feedback entry out of this editing screen's menu.
    return false;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(SAVED_STATE_LAN_ADDRESS, customLanAddressLayout.getEditText().getText().toString());
    outState.putString(SAVED_STATE_SUBNET_MASK, customSubnetMaskLayout.getEditText().getText().toString());
    outState.putString(
        SAVED_STATE_DHCP_POOL_START, dhcpRangeStartIpLayout.getEditText().getText().toString());
    outState.putString(SAVED_STATE_DHCP_POOL_END, dhcpRangeEndIpLayout.getEditText().getText().toString());
  }

  private void onSaveClicked() {
    // Moving focus to the coordinator takes it away from the edited field, which fires that
    // field's focus listener and refreshes its inline error.
    coordinatorLayout.requestFocus();
    // Checks all four values together, which catches cross-field problems the per-field listeners
    // cannot see. It returns -1 when valid, otherwise a string resource id.
    int error = LanSettingsUtilities.validateLanConfiguration(
        customLanAddressLayout.getEditText().getText().toString(),
        customSubnetMaskLayout.getEditText().getText().toString(),
        dhcpRangeStartIpLayout.getEditText().getText().toString(),
        dhcpRangeEndIpLayout.getEditText().getText().toString());
    if (error != -1) {
      hideKeyboard();
      // On a local error the message goes to a snackbar and no confirmation opens, so nothing is
      // sent.
      UiUtilities.showSnackBar(coordinatorLayout, getString(error), 0);
      return;
    }
    // The request is sent only if the user confirms; the dialog's positive button calls save.
    new SaveConfirmationDialogFragment()
        .show(getSupportFragmentManager(), TAG_SAVE_CONFIRMATION_DIALOG_FRAGMENT);
  }

  final void save() {
    // The helper is stored before it starts, so onPauseDelegate can cancel it while it runs.
    updateSettingsHelper = createUpdateLanSettingsRuleHelper();
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_saving_settings);
    updateSettingsHelper.executeOnThreadPool();
  }

  private UpdateSettingsHelper<UpdateLanAddressesRequest, OobeResponse>
      createUpdateLanSettingsRuleHelper() {
    // Every terminal callback first calls showRecordedError, so a server rejection recorded from
    // the response takes priority over the generic outcome message.
    final UpdateSettingsHelper$Callback callback =
        new UpdateSettingsHelper$Callback() {

          @Override
          public void onRequestQueued() {
            // Nothing to do.
          }

          @Override
          public void onBeforeTerminalCallback() {
            // Runs before each terminal callback. Clearing the reference means a later pause does
            // not cancel a helper that has already finished.
            updateSettingsHelper = null;
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
          }

          @Override
          public void onSuccess() {
            if (showRecordedError()) {
              return;
            }
            AppLogger.info(TAG, "Lan settings updated successfully");
            // On success the activity closes after a toast.
            showMessage(R.string.message_settings_update_success, FINISH_ACTIVITY);
          }

          @Override
          public void onSuccessGroupRefreshFailed() {
            if (showRecordedError()) {
              return;
            }
            AppLogger.warning(TAG, "Lan settings updated successfully, but refresh failed");
            showMessage(R.string.message_settings_update_success, FINISH_ACTIVITY);
          }

          @Override
          public void onGroupOffline() {
            if (showRecordedError()) {
              return;
            }
            AppLogger.error(TAG, "Failed to update lan settings because AP is offline");
            // An offline device also closes the activity rather than letting the user retry.
            showMessage(R.string.message_settings_update_device_offline, FINISH_ACTIVITY);
          }

          @Override
          public void onRequestFailed(Exception e) {
            if (showRecordedError()) {
              return;
            }
            AppLogger.error(TAG, "Failed to update lan settings: %s", e.getMessage());
            // Only a failed request keeps the activity open, so the user can retry with the same
            // values.
            showMessage(R.string.message_settings_update_error, DONT_FINISH_ACTIVITY);
          }

          @Override
          public void onGetOperationStateFailed() {
            if (showRecordedError()) {
              return;
            }
            AppLogger.warning(
                TAG, "Lan settings updated, but getting the operation state failed");
            // Closes the activity because, as the log says, the update went through and only the
            // state polling failed.
            showMessage(R.string.message_settings_update_polling_error, FINISH_ACTIVITY);
          }
        };
    return new UpdateSettingsHelper<UpdateLanAddressesRequest, OobeResponse>(
            getApplicationContext(),
            group,
            grpcOperationFactory,
            callback,
            groupListManager) {

       @Override
      protected UpdateLanAddressesRequest getUpdateRequest() {
        // Field text is read when the helper asks for the request, so it reflects the fields at
        // that moment.
        return UpdateLanAddressesRequest.newBuilder()
            .setGroupId(group.getId())
            .setLanAddresses(
                AppInfo.newBuilder()
                    .setIpAddress(customLanAddressLayout.getEditText().getText().toString())
                    .setNetmask(customSubnetMaskLayout.getEditText().getText().toString())
                    .setDhcpPoolBegin(dhcpRangeStartIpLayout.getEditText().getText().toString())
                    .setDhcpPoolEnd(dhcpRangeEndIpLayout.getEditText().getText().toString()))
            .build();
      }

      @Override
      protected List<FlowInfo> getOperationsFromResponse(OobeResponse response) {
        if (response.hasStepResponse()) {
          // Only records the rejection detail here; the terminal callbacks turn it into a field
          // error because this method runs before them.
          errorDetails = response.getStepResponse();
        }
        // The flow response is the single operation the helper tracks.
        return ImmutableList.of(response.getFlowResponse());
      }

      @Override
      protected MethodDescriptor<UpdateLanAddressesRequest, OobeResponse> getMethodDescriptor() {
        return NetworkSettingsServiceMethods.getUpdateLanAddressesMethod();
      }
    };
  }

  /**
   * Maps the rejection reason to a string resource, then shows it on the field named by the
   * subject. For example, reason WRONG_ORDER with subject DHCP_POOL_END puts the
   * range-end-before-start message on the end field. An unknown reason falls back to the generic
   * update error, and an unknown subject shows the message in a snackbar.
   */
  final void processError(StepResponse details) {
    hideKeyboard();

    int helpMessage;

    switch (details.getReason()) {
      case MISSING:
        helpMessage = R.string.error_message_input_required;
        break;
      case IPV4_SYNTAX:
        helpMessage = R.string.error_invalid_ip_address;
        break;
      case NETMASK_SYNTAX:
        helpMessage = R.string.error_invalid_netmask;
        break;
      case NON_PRIVATE_ADDRESS:
        helpMessage = R.string.error_not_rfc_1918_compliant;
        break;
      case CONFLICT_AP:
        helpMessage = R.string.error_ip_and_dhcp_reservation_conflict;
        break;
      case CONFLICT_NETWORK:
        helpMessage = R.string.error_ip_and_subnet_network_conflict;
        break;
      case CONFLICT_BROADCAST:
        helpMessage = R.string.error_ip_and_subnet_broadcast_conflict;
        break;
      case CONFLICT_WAN:
        helpMessage = R.string.error_subnet_wan_conflict;
        break;
      case CONFLICT_DHCP_RESERVATION:
        helpMessage = R.string.error_two_dhcp_reservations_conflict;
        break;
      case CONFLICT_DHCP_POOL:
        helpMessage = R.string.error_ip_and_dhcp_range_conflict;
        break;
      case WRONG_SUBNET:
        helpMessage = R.string.error_dhcp_start_not_in_subnet;
        break;
      case WRONG_ORDER:
        helpMessage = R.string.error_dhcp_range_end_before_start;
        break;
      default:
        helpMessage = R.string.message_settings_update_error;
    }

    StepAction action = details.getSubject();

    switch (action) {
      case IP_ADDRESS:
        customLanAddressLayout.setError(getString(helpMessage));
        break;
      case NETMASK:
        customSubnetMaskLayout.setError(getString(helpMessage));
        break;
      case DHCP_POOL_BEGIN:
        dhcpRangeStartIpLayout.setError(getString(helpMessage));
        break;
      case DHCP_POOL_END:
        dhcpRangeEndIpLayout.setError(getString(helpMessage));
        break;
      default:
        UiUtilities.showSnackBar(coordinatorLayout, getString(helpMessage), 0);
    }
  }

  /**
   * Shows a short toast, then closes the activity only when finish is true.
   */
  final void showMessage(int messageResourceId, boolean finish) {
    Toast.makeText(this, getString(messageResourceId), Toast.LENGTH_SHORT).show();
    if (finish) {
      finish();
    }
  }

  /**
   * Public and static so the framework can recreate it. Its button casts the host to
   * EditLanSettingsActivity, so it only works when shown from this activity.
   */
  public static class SaveConfirmationDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_save_lan_settings_confirmation)
          .setMessage(R.string.message_save_lan_settings_confirmation)
          .setPositiveButton(
              R.string.action_save,
              (dialog, which) -> ((EditLanSettingsActivity) getActivity()).save())
          .setNegativeButton(R.string.action_cancel, null)
          .create();
    }
  }

  /** Shows and clears a recorded server rejection; returns whether there was one. */
  private boolean showRecordedError() {
    // Null means no rejection was recorded, and the caller goes on with its normal outcome
    // handling.
    if (errorDetails == null) {
      return false;
    }
    AppLogger.info(TAG, "Invalid argument when updating LAN settings.");
    processError(errorDetails);
    // Cleared after display so the same rejection is not shown again on a later save.
    errorDetails = null;
    return true;
  }

  private void hideKeyboard() {
    // Hiding the keyboard needs the focused view's window token; if no view has focus, nothing is
    // done.
    View view = getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
