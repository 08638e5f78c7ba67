/*
 * Lets the user view or change a group's WAN mode (DHCP, static IP or PPPoE), validates the typed
 * fields and, on save, sends the change through UpdateLocalHelper. selectedMode is the shared
 * state: the radio listeners, lifecycle hooks and saved instance state all write it, and
 * validateInputs reads it to drive the host activity's save button. When the device reports
 * success, the $4 callback calls waitForCloudUpdate, which refreshes the group with a
 * deadline-bearing callback. isNewConfigurationPopulated compares a refreshed group with what was
 * sent, and onSuccess or onSuccessCloudNotUpdated close the activity. In read-only mode the inputs
 * are disabled and values are reloaded from the group on every resume.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.WanSettingsUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.InsightCard;
import unnamed.WanMode;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * The fragment to support choosing WAN settings.
 */
public class WanSettingsFragment extends GroupInfoFragment {

  /**
   * Argument key for the read-only flag; newInstance writes it and onCreateDelegate reads it back.
   */
  public static final String FRAGMENT_READONLY = "wan_setting_fragment_readonly";
  /**
   * Cloud wait length: 10 s converted to 10000 ms. waitForCloudUpdate adds it to elapsedRealtime
   * to get the deadline.
   */
  public static final int CLOUD_UPDATE_POLL_TIME_MS = (int) TimeUnit.MILLISECONDS.convert(10L,
      TimeUnit.SECONDS);
  /**
   * 3 s expressed as 3000 ms in an int.
   */
  public static final int CLOUD_UPDATE_POLL_INTERVAL_MS = (int) TimeUnit.MILLISECONDS.convert(3L,
      TimeUnit.SECONDS);
  /**
   * Tag used only by the $4 callback's onError dialog.
   */
  public static final String WAN_SETTINGS_UPDATE_STATE_DIALOG_FRAGMENT =
      "wan_settings_update_state_dialog_fragment";
  /**
   * Bundle key for the selected mode's enum number; it is neither written nor read in read-only
   * mode.
   */
  public static final String PARAM_WAN_SELECTED_OPTION = "wan_selected_option";
  public boolean readonly;
  public EditText staticIpAddressEditText;
  public EditText staticSubnetMaskEditText;
  public EditText staticRouterAddressEditText;
  public EditText pppoeAccountNameEditText;
  public EditText pppoePasswordEditText;
  public EditText pppoeVerifyEditText;
  public TextInputLayout staticIpAddressTextInputLayout;
  public TextInputLayout staticRouterAddressTextInputLayout;
  public TextInputLayout staticSubnetMaskTextInputLayout;
  public TextInputLayout pppoeAccountNameTextInputLayout;
  public TextInputLayout pppoePasswordTextInputLayout;
  public TextInputLayout pppoeVerifyTextInputLayout;
  public RadioButton dhcpButton;
  public RadioButton staticButton;
  public RadioButton pppoeButton;
  public View staticFields;
  public View pppoeFields;
  /**
   * Starts as UNKNOWN_WAN_MODE. onCreateDelegate and onWanModeSelected turn a null mode back into
   * UNKNOWN_WAN_MODE before validateInputs switches on it.
   */
  public WanMode selectedMode = WanMode.UNKNOWN_WAN_MODE;
  /**
   * Static values captured in saveSettings just before sending. updateCachedSettings writes them
   * into the cached group, and isNewConfigurationPopulated compares refreshed groups against them.
   */
  public String newStaticIp;
  public String newStaticNetmask;
  public String newStaticGateway;
  /**
   * Set by saveSettings; onPauseDelegate cancels it and drops the reference.
   */
  public UpdateLocalHelper updateLocalHelper;
  public Handler refreshDeviceHandler;
  /**
   * Set by waitForCloudUpdate. While it is non-null, cancelRefreshDevice unregisters it from the
   * group list manager.
   */
  public JetstreamGrpcOperation$Callback<GroupResponse> refreshGroupCallback;
  public Runnable refreshDeviceRunnable;
  /**
   * Last dialog shown by the $4 callback, kept so onPauseDelegate can dismiss it.
   */
  public DialogFragment updateStateDialog;

  public static WanSettingsFragment newInstance(String groupId, boolean readonly) {
    // A null groupId is rejected here. It is stored under "groupId" together with the read-only
    // flag so both survive fragment recreation through the arguments bundle.
    ErrorUtils.checkArgumentNotNull(groupId, "Must provide groupId");
    WanSettingsFragment fragment = new WanSettingsFragment();
    Bundle args = new Bundle();
    args.putString("groupId", groupId);
    args.putBoolean(FRAGMENT_READONLY, readonly);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    // cancelRefreshDevice uses this handler to remove a pending refresh runnable.
    refreshDeviceHandler = new Handler();
    readonly = getArguments().getBoolean(FRAGMENT_READONLY);
    // extractWanMode can return null, which is mapped to UNKNOWN_WAN_MODE on the next lines.
    selectedMode = GroupHelper.extractWanMode(group);
    if (selectedMode == null) {
      selectedMode = WanMode.UNKNOWN_WAN_MODE;
    }
    AppLogger.info(null, "Set selectedMode to %s in onCreate", selectedMode);
    // The connectivity manager for this group is later handed to UpdateLocalHelper in
    // saveSettings.
    connectivityManager = application.getConnectivityManager(group.getId());
  }

  @Override
  public View onCreateViewDelegate(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view =
        inflater.inflate(R$layout.fragment_wan_settings, container, false /* attachToRoot */);

    initializeInfoButtons(view);
    initializeRadioButtons(view);
    // Reads readonly and selectedMode, so both must already be set by onCreateDelegate.
    initializeEditTextFields(view);
    return view;
  }

  private void initializeInfoButtons(View view) {
    FragmentActivity context = this.getActivity();
    InfoButtonBuilder infoButton =
        new InfoButtonBuilder(context,
            (ImageView) view.findViewById(R$id.button_dhcp_info));
    infoButton.build(R$string.message_dhcp_info);

    infoButton =
        new InfoButtonBuilder(context,
            (ImageView) view.findViewById(R$id.button_static_info));
    infoButton.build(R$string.message_static_info);

    infoButton = new InfoButtonBuilder(context, (ImageView) view.findViewById(R$id.button_pppoe_info));
    infoButton.build(R$string.message_pppoe_info);
  }

  private void initializeRadioButtons(View view) {
    dhcpButton = (RadioButton) view.findViewById(R$id.radio_button_dhcp);
    staticButton = (RadioButton) view.findViewById(R$id.radio_button_static);
    pppoeButton = (RadioButton) view.findViewById(R$id.radio_button_pppoe);
    staticFields = view.findViewById(R$id.fields_static);
    pppoeFields = view.findViewById(R$id.fields_pppoe);

    // Each radio button's listener forwards its own mode to onWanModeSelected.
    dhcpButton.setOnClickListener(new WanSettingsFragment$1(this));

    staticButton.setOnClickListener(new WanSettingsFragment$2(this));

    pppoeButton.setOnClickListener(new WanSettingsFragment$3(this));

    // In read-only mode all three choices are disabled, so selectedMode changes only through
    // onResumeDelegate's reload.
    dhcpButton.setEnabled(!readonly);
    staticButton.setEnabled(!readonly);
    pppoeButton.setEnabled(!readonly);
  }

  private void initializeEditTextFields(View view) {
    InsightCard wanProperties = GroupHelper.extractWanProperties(group);
    staticIpAddressTextInputLayout =
        (TextInputLayout) view.findViewById(R$id.edittext_static_ip_address_layout);
    staticSubnetMaskTextInputLayout =
        (TextInputLayout) view.findViewById(R$id.edittext_static_subnet_mask_layout);
    staticRouterAddressTextInputLayout =
        (TextInputLayout) view.findViewById(R$id.edittext_static_router_address_layout);
    pppoeAccountNameTextInputLayout =
        (TextInputLayout) view.findViewById(R$id.edittext_pppoe_account_name_layout);
    pppoePasswordTextInputLayout =
        (TextInputLayout) view.findViewById(R$id.edittext_pppoe_password_layout);
    pppoeVerifyTextInputLayout =
        (TextInputLayout) view.findViewById(R$id.edittext_pppoe_verify_password_layout);

    staticIpAddressTextInputLayout.setErrorEnabled(true);
    staticSubnetMaskTextInputLayout.setErrorEnabled(true);
    staticRouterAddressTextInputLayout.setErrorEnabled(true);
    pppoeAccountNameTextInputLayout.setErrorEnabled(true);
    pppoePasswordTextInputLayout.setErrorEnabled(true);
    pppoeVerifyTextInputLayout.setErrorEnabled(true);

    staticIpAddressEditText = staticIpAddressTextInputLayout.getEditText();
    staticSubnetMaskEditText = staticSubnetMaskTextInputLayout.getEditText();
    staticRouterAddressEditText = staticRouterAddressTextInputLayout.getEditText();
    pppoeAccountNameEditText = pppoeAccountNameTextInputLayout.getEditText();
    pppoePasswordEditText = pppoePasswordTextInputLayout.getEditText();
    pppoeVerifyEditText = pppoeVerifyTextInputLayout.getEditText();

    // Prefills the static fields only when the group is already static. IP, mask and router come
    // from the headline, summary and image URL of wanProperties, in that order.
    if (WanMode.STATIC == selectedMode) {
      staticIpAddressEditText.setText(wanProperties.getHeadline());
      staticSubnetMaskEditText.setText(wanProperties.getSummary());
      staticRouterAddressEditText.setText(wanProperties.getImageUrl());
    }

    // Read-only fields are disabled and get no watchers. Otherwise every edit reruns
    // validateInputs, so the save button follows the input.
    if (readonly) {
      disableEditText(staticIpAddressEditText);
      disableEditText(staticRouterAddressEditText);
      disableEditText(staticSubnetMaskEditText);
      disableEditText(pppoeAccountNameEditText);
      disableEditText(pppoePasswordEditText);
      disableEditText(pppoeVerifyEditText);
    } else {
      WanSettingsUtilities.addStaticIpTextWatchers(staticIpAddressTextInputLayout,
          staticRouterAddressTextInputLayout, staticSubnetMaskTextInputLayout,
          () -> validateInputs());
      WanSettingsUtilities.addPppoeTextWatchers(pppoeAccountNameTextInputLayout,
          pppoePasswordTextInputLayout, pppoeVerifyTextInputLayout, () -> validateInputs());
    }
  }

  private void disableEditText(EditText mEditText) {
    // Turning off both enabled and focusable stops the field from accepting typing and from taking
    // focus.
    mEditText.setEnabled(false);
    mEditText.setFocusable(false);
  }

  /**
   * Updates the UI for the selected WAN mode.
   */
  final void onWanModeSelected(WanMode newWanMode) {
    selectedMode = newWanMode;
    // An UNKNOWN mode leaves all three buttons unchecked and both field groups hidden, and
    // validateInputs' default case then disables save.
    if (selectedMode == null) {
      selectedMode = WanMode.UNKNOWN_WAN_MODE;
    }
    dhcpButton.setChecked(selectedMode.equals(WanMode.DHCP));
    staticButton.setChecked(selectedMode.equals(WanMode.STATIC));
    pppoeButton.setChecked(selectedMode.equals(WanMode.PPP));
    staticFields.setVisibility(
        selectedMode.equals(WanMode.STATIC) ? View.VISIBLE : View.GONE);
    // PPPoE fields stay hidden in read-only mode even for PPP. Static fields stay visible there,
    // disabled, showing the current addresses.
    pppoeFields.setVisibility(
        (readonly || !selectedMode.equals(WanMode.PPP))
            ? View.GONE : View.VISIBLE);

    // Revalidates so the save button matches the newly shown fields.
    validateInputs();
  }

  @Override
  public void onPauseDelegate() {
    if (updateLocalHelper != null) {
      // Cancels any in-flight update and drops the helper. The lines below stop cloud polling and
      // close the progress and state dialogs so none outlive the paused screen.
      updateLocalHelper.cancel();
      updateLocalHelper = null;
    }
    cancelRefreshDevice();
    ProgressDialogFragment.dismissDialog(getFragmentManager());
    dismissUpdateStateDialog();
  }

  @Override
  public void onResumeDelegate() {
    if (readonly) {
      // In read-only mode the mode and static addresses are reloaded from the group on each
      // resume; a null mode here is normalized by onWanModeSelected.
      selectedMode = GroupHelper.extractWanMode(group);
      AppLogger.info(null, "Set selectedMode to %s in onResume", selectedMode);
      staticIpAddressEditText.setText(GroupHelper.extractWanIp(group));
      staticSubnetMaskEditText.setText(GroupHelper.extractWanNetmask(group));
      staticRouterAddressEditText.setText(GroupHelper.extractWanGateway(group));
    }
    // Applies whichever mode onCreate, onActivityCreated or the reload produced to the buttons,
    // field visibility and save state.
    onWanModeSelected(selectedMode);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (!readonly) {
      // Stores the enum number; onActivityCreatedDelegate converts it back with WanMode.forNumber.
      outState.putInt(PARAM_WAN_SELECTED_OPTION, selectedMode.getNumber());
      AppLogger.info(null, "Save selectedMode %s in onSaveInstanceState", selectedMode);
    }
  }

  @Override
  public void onActivityCreatedDelegate(Bundle bundle) {
    // The saved WAN mode is not restored in read-only mode.
    if (!readonly && bundle != null) {
      // The restored mode replaces the one read from the group in onCreateDelegate.
      selectedMode = WanMode.forNumber(bundle.getInt(PARAM_WAN_SELECTED_OPTION));
      AppLogger.info(null, "Set selectedMode to %s in onActivityCreated", selectedMode);
    }
  }

  /**
   * Validates the user inputs for the selected mode.
   *
   * @return Whether the inputs are valid.
   */
  private boolean validateInputs() {
    boolean isValid = false;
    // DHCP is always valid; PPP and STATIC delegate to the field checks; UNKNOWN_WAN_MODE and any
    // other mode fall to the default and give false.
    switch (selectedMode) {
      case DHCP:
        isValid = true;
        break;
      case PPP:
        isValid =
            WanSettingsUtilities.isValidPppoeInput(pppoeAccountNameTextInputLayout,
                pppoePasswordTextInputLayout, pppoeVerifyTextInputLayout);
        break;
      case STATIC:
        isValid =
            WanSettingsUtilities.isValidStaticIpInput(staticIpAddressTextInputLayout,
                staticRouterAddressTextInputLayout, staticSubnetMaskTextInputLayout);
        break;
      default:
        // Default to false
        break;
    }

    // The save button is toggled only when the host is EditWanSettingsActivity; with any other
    // host only the return value carries the result.
    if (getActivity() instanceof EditWanSettingsActivity) {
      ((EditWanSettingsActivity) getActivity()).setSaveButtonEnabled(isValid);
    }

    return isValid;
  }

  /**
   * Saves the settings.
   */
  public void saveSettings() {
    // Check if the input is valid.
    if (!validateInputs()) {
      return;
    }

    // Each save gets a fresh callback and helper bound to the current group and connectivity
    // manager.
    WanSettingsFragment$4 callback = new WanSettingsFragment$4(this);

    updateLocalHelper =
        new UpdateLocalHelper(
            callback,
            connectivityManager,
            getActivity(),
            group);

    // Shown non-cancelable; the $4 callback relabels it, and only waitForCloudUpdate makes it
    // cancelable.
    ProgressDialogFragment.showDialog(getFragmentManager(), R$string.message_updating_wan_settings,
        false);

    switch (selectedMode) {
      case DHCP:
        AppLogger.info(null, "Sending WAN settings update - DHCP");
        updateLocalHelper.setWanModeDhcp();
        break;

      case STATIC:
        AppLogger.info(null, "Sending WAN settings update - static IP");
        // Captured before sending so updateCachedSettings and isNewConfigurationPopulated use
        // exactly the values that were sent.
        newStaticIp = staticIpAddressEditText.getText().toString();
        newStaticNetmask = staticSubnetMaskEditText.getText().toString();
        newStaticGateway = staticRouterAddressEditText.getText().toString();

        updateLocalHelper.setWanModeStatic(newStaticIp, newStaticNetmask, newStaticGateway);
        break;
      case PPP:
        AppLogger.info(null, "Sending WAN settings update - PPPoE");
        // Only the account name and password are sent; the verify field serves validation alone.
        updateLocalHelper.setWanModePppoe(pppoeAccountNameEditText.getText().toString(),
            pppoePasswordEditText.getText().toString());
        break;
      default:
        // Not reached in practice: for UNKNOWN_WAN_MODE or any other mode, validateInputs returns
        // false, so the method has already returned.
        throw new AssertionError();
    }
  }

  /**
   * Handles the cancel action from the waiting dialog.
   */
  public void onProgressDialogCancelled() {
    AppLogger.info(null, "WAN settings update - wait for cloud update cancelled");
    // The dialog becomes cancelable only in waitForCloudUpdate, after the device accepted the
    // change, so cancelling is reported as success without cloud confirmation.
    onSuccessCloudNotUpdated();
  }

  final void waitForCloudUpdate() {
    ProgressDialogFragment.updateDialog(getFragmentManager(),
        R$string.message_validating_configurations, /*cancelable=*/true);
    // Worked example: if elapsedRealtime is 50000, the deadline is 60000. elapsedRealtime counts
    // from boot, so wall-clock changes do not move the deadline.
    long endTime = SystemClock.elapsedRealtime() + CLOUD_UPDATE_POLL_TIME_MS;
    // Kept in a field so cancelRefreshDevice and the $5$1 runnable can reach it.
    refreshGroupCallback = new WanSettingsFragment$5(this, endTime);

    groupListManager.refreshGroup(group.getId(), refreshGroupCallback, true);
  }

  final void onSuccess() {
    AppLogger.info(null, "WAN settings update - success and cloud updated");
    // Both endings stop polling, close the progress dialog, show a toast and finish the host
    // activity.
    cancelRefreshDevice();
    ProgressDialogFragment.dismissDialog(getFragmentManager());
    Toast.makeText(
        getActivity(), R$string.message_wan_update_success, Toast.LENGTH_LONG)
        .show();
    getActivity().finish();
  }

  final void onSuccessCloudNotUpdated() {
    AppLogger.info(null, "WAN settings update - success but cloud not updated");
    cancelRefreshDevice();
    ProgressDialogFragment.dismissDialog(getFragmentManager());
    Toast.makeText(
        getActivity(), R$string.message_wan_update_success_cloud_not_updated, Toast.LENGTH_LONG)
        .show();
    getActivity().finish();
  }

  private void cancelRefreshDevice() {
    // Both fields are nulled, so a second call does nothing.
    if (refreshGroupCallback != null) {
      groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
      refreshGroupCallback = null;
    }
    if (refreshDeviceRunnable != null) {
      refreshDeviceHandler.removeCallbacks(refreshDeviceRunnable);
      refreshDeviceRunnable = null;
    }
  }

  final boolean isNewConfigurationPopulated(Group newGroup) {
    WanMode wanMode = GroupHelper.extractWanMode(newGroup);
    // A mode mismatch gives false. A matching non-static mode gives true. A static mode also needs
    // the IP, netmask and gateway to equal those sent, e.g. a matching mode with a different
    // gateway gives false.
    if (!selectedMode.equals(wanMode)) {
      return false;
    } else if (!WanMode.STATIC.equals(selectedMode)) {
      return true;
    } else {
      // TextUtils.equals treats two nulls as equal and one null as unequal.
      return TextUtils.equals(GroupHelper.extractWanIp(newGroup), newStaticIp)
          && TextUtils.equals(GroupHelper.extractWanNetmask(newGroup), newStaticNetmask)
          && TextUtils.equals(GroupHelper.extractWanGateway(newGroup), newStaticGateway);
    }
  }

  final void updateCachedSettings() {
    // Called by the $4 callback while the configuration is validated. Non-static modes store empty
    // strings for all three addresses.
    if (selectedMode.equals(WanMode.STATIC)) {
      group =
          GroupHelper.updateWanMode(group, selectedMode, newStaticIp, newStaticNetmask,
              newStaticGateway);
      groupListManager.updateGroupInGroupList(group.getId(), group);
    } else {
      group = GroupHelper.updateWanMode(group, selectedMode, "", "", "");
      groupListManager.updateGroupInGroupList(group.getId(), group);
    }
  }

  private void dismissUpdateStateDialog() {
    // Does nothing when no state dialog is held, and clears the reference after dismissing.
    if (updateStateDialog != null) {
      updateStateDialog.dismiss();
      updateStateDialog = null;
    }
  }
}
