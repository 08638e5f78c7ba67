/*
 * Lets the user view and change a group's DNS mode (automatic, ISP or custom) and, in custom mode,
 * up to two IPv4 and two IPv6 server addresses. On creation the stored policy is read from the
 * group, kept as the baseline and shown through the radio buttons and text fields. Save rebuilds a
 * policy from the current UI, validates custom servers and runs an UpdateDnsSettingsHelper behind
 * a progress dialog, whose callback reports the outcome and usually closes the screen. Leaving
 * with unsaved changes goes through a confirmation dialog instead, and pausing cancels any save
 * still running.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.InputValidation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.CollectionUtils2;
import unnamed.FilteringPolicy;
import unnamed.FilteringPolicy.Builder;
import com.google.common.base.Objects;
import unnamed.DnsMode;

/**
 * Activity to update the DNS Settings.
 */
public class DnsSettingsActivity extends JetstreamActionBarActivity
    implements ProgressDialogFragment.Callback {
  public static final String TAG = DnsSettingsActivity.class.getSimpleName();

  public static final String PARAM_DNS_SELECTED_OPTION = "dns_selected_option";
  public static final String TAG_CLOSE_DIALOG_FRAGMENT = "dns_settings_close_dialog_fragment";

  public Account account;
  public CoordinatorLayout coordinatorLayout;
  public RadioButton automaticButton;
  public RadioButton ispButton;
  public RadioButton customButton;
  public View customFields;
  public EditText customPrimaryServerEditText;
  public EditText customSecondaryServerEditText;
  public EditText customPrimaryIpV6ServerEditText;
  public EditText customSecondaryIpV6ServerEditText;

  /**
   * Single source of truth for the chosen mode; only onDnsModeSelected and onRestoreInstanceState
   * assign it, and every radio and visibility update is derived from it.
   */
  public DnsMode selectedMode = DnsMode.UNKNOWN_DNS_MODE;

  /**
   * Set only in onSaveClicked, so it is null until the first save attempt; validation, the helper
   * and updateCachedSettings all read this same builder.
   */
  public Builder newDnsConfig;
  /**
   * Baseline read once in displayCurrentConfiguration; selectionIsDirty compares the live UI
   * against it.
   */
  public FilteringPolicy originalDnsConfig;

  /**
   * Non-null only while a save is in flight; cleared by the terminal callback or by cancelSave so
   * a finished request is never cancelled twice.
   */
  public UpdateDnsSettingsHelper updateDnsSettingHelper;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();
    // The refresh callback re-runs the enable/disable logic whenever group or app connectivity
    // changes, so controls lock as soon as either goes offline.
    enableBackgroundRefreshes(true, true, false, new GroupRefreshCallback() {
      @Override
      public void onAnyOnlineStateChange(boolean isGroupOnline, boolean isAppOnline) {
        displayCurrentOnlineState(isGroupOnline, isAppOnline);
      }
    });

    setContentView(R.layout.activity_dns_settings);
    setToolbarWithCloseButton(R.id.toolbar_in_dialog);

    new InfoButtonBuilder(this,
        (ImageView) findViewById(R.id.button_automatic_info)).build(
            R.string.message_automatic_dns_info);
    new InfoButtonBuilder(this,
        (ImageView) findViewById(R.id.button_isp_info)).build(
            R.string.message_isp_dns_info);
    new InfoButtonBuilder(this,
        (ImageView) findViewById(R.id.button_custom_info)).build(
            R.string.message_custom_dns_info,
            "9144137",
            account);
    // Each button's click handler routes to onDnsModeSelected, which also unchecks the other two,
    // so exclusivity is kept by code rather than by a container.
    automaticButton = initializeRadioButton(R.id.radio_button_automatic,
        DnsMode.AUTOMATIC);
    ispButton = initializeRadioButton(R.id.radio_button_isp, DnsMode.ISP);
    customButton = initializeRadioButton(R.id.radio_button_custom,
        DnsMode.CUSTOM);

    customFields = findViewById(R.id.fields_custom);
    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
    customPrimaryServerEditText =
        (EditText) findViewById(R.id.edittext_custom_primary_server);
    customSecondaryServerEditText =
        (EditText) findViewById(R.id.edittext_custom_secondary_server);
    customPrimaryIpV6ServerEditText =
        (EditText) findViewById(R.id.edittext_custom_primary_ipv6_server);
    customSecondaryIpV6ServerEditText =
        (EditText) findViewById(R.id.edittext_custom_secondary_ipv6_server);

    // Fill in the ISP DNS Servers
    TextView ispTextView = (TextView) findViewById(R.id.text_view_dns_isp);
    // Only the first WAN DNS server is shown; with an empty list the layout's own text is left in
    // place.
    List<String> ispServers = GroupHelper.extractWanDnsServers(group);
    if (!ispServers.isEmpty()) {
      ispTextView.setText(getString(R.string.description_dns_isp_fmt, ispServers.get(0)));
    }

    // Must run last: it reads the fields assigned above and calls onDnsModeSelected, which touches
    // every button and text field.
    displayCurrentConfiguration();
  }

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  /**
   * Fails fast through checkNotNull if the layout lacks the id, instead of crashing later on first
   * click.
   */
  private RadioButton initializeRadioButton(int id, final DnsMode option) {
    RadioButton radioButton = CollectionUtils2.checkNotNull(
        (RadioButton) findViewById(id));
    radioButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onDnsModeSelected(option);
      }
    });
    return radioButton;
  }

  private void displayCurrentConfiguration() {
    originalDnsConfig = GroupHelper.extractDnsConfig(group);
    // Applies the stored mode before filling fields so selectedMode is set for the CUSTOM check
    // below.
    onDnsModeSelected(GroupHelper.extractDnsMode(originalDnsConfig));

    if (selectedMode == DnsMode.CUSTOM) {
      // Custom IPv4 servers are shown from the policy's blocked items and IPv6 servers from its
      // allowed items; IPv6 fields are only filled when the group has IPv6 enabled.
      displayServers(originalDnsConfig.getBlockedItems(),
          customPrimaryServerEditText,
          customSecondaryServerEditText);
      if (GroupHelper.extractIpv6Enabled(group)) {
        displayServers(originalDnsConfig.getAllowedItems(),
            customPrimaryIpV6ServerEditText,
            customSecondaryIpV6ServerEditText);
      }
    }
    displayCurrentOnlineState(isAppOnline(), isGroupOnline());
  }

  /**
   * Both fields are cleared first so stale text never survives. A list of one fills only the
   * primary, entries beyond the second are ignored, and a null list leaves both empty and logs a
   * warning.
   */
  private void displayServers(List<String> servers, EditText primary, EditText secondary) {
    primary.setText("");
    secondary.setText("");
    if ((servers != null)) {
      if (servers.size() > 0) {
        primary.setText(servers.get(0));
      }
      if (servers.size() >= 2) {
        secondary.setText(servers.get(1));
      }
    } else {
      AppLogger.warning(TAG, "Device in custom DNS mode with empty server list");
    }
  }

  final void displayCurrentOnlineState(boolean isGroupOnline, boolean isAppOnline) {
    // Runs before the enable toggles on both the initial display and each background connectivity
    // change.
    updateInfoBarWithOfflineStatus();

    // Mode buttons and server fields are editable only when both the group and the app are online.
    boolean isUiOnline = isGroupOnline && isAppOnline;
    automaticButton.setEnabled(isUiOnline);
    ispButton.setEnabled(isUiOnline);
    customButton.setEnabled(isUiOnline);
    customPrimaryServerEditText.setEnabled(isUiOnline);
    customSecondaryServerEditText.setEnabled(isUiOnline);
    customPrimaryIpV6ServerEditText.setEnabled(isUiOnline);
    customSecondaryIpV6ServerEditText.setEnabled(isUiOnline);
  }

  @Override
  protected void onPauseDelegate() {
    // Dismisses the progress dialog and abandons any running save, so a request never reports back
    // to a paused screen.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    cancelSave();
  }

  @Override
  protected void onResumeDelegate() {
    // Reapplies selectedMode, which onRestoreInstanceState may have replaced after creation, so
    // the restored choice wins over the stored one.
    onDnsModeSelected(selectedMode);
  }

  @Override
  public void onBackPressed() {
    if (selectionIsDirty()) {
      new CloseDialogFragment().show(getFragmentManager(), TAG_CLOSE_DIALOG_FRAGMENT);
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onProgressDialogCancelled() {
    cancelSave();
  }

  /**
   * Rebuilds the policy from the UI each call. Differing or null modes count as dirty; in CUSTOM
   * mode the IPv4 lists must match, and the IPv6 lists are compared only when the group has IPv6
   * enabled. For AUTOMATIC or ISP an equal mode means clean.
   */
  private boolean selectionIsDirty() {
    FilteringPolicy newDnsConfig = getCurrentDnsConfig();
    DnsMode newMode = GroupHelper.extractDnsMode(newDnsConfig);
    DnsMode originalMode = GroupHelper.extractDnsMode(originalDnsConfig);
    if (originalMode == null || newMode == null || originalMode != newMode) {
      // If original and new modes are different, it is definitely dirty.
      return true;
    }
    if (newMode == DnsMode.CUSTOM) {
      if (!Objects.equal(
          newDnsConfig.getBlockedItems(), originalDnsConfig.getBlockedItems())) {
        return true;
      }
      // With IPv6 disabled on the group this returns false, because the IPv4 lists were already
      // found equal.
      return (GroupHelper.extractIpv6Enabled(group)
          && !Objects.equal(
              newDnsConfig.getAllowedItems(), originalDnsConfig.getAllowedItems()));
    }
    return false;
  }

  /**
   * UNKNOWN_DNS_MODE leaves all three buttons unchecked and the custom fields hidden.
   */
  final void onDnsModeSelected(DnsMode mode) {
    selectedMode = mode;
    AppLogger.debug(TAG, "Current DNS Mode: %s", selectedMode);
    automaticButton.setChecked(selectedMode == DnsMode.AUTOMATIC);
    ispButton.setChecked(selectedMode == DnsMode.ISP);
    boolean customIsSelected = selectedMode == DnsMode.CUSTOM;
    customButton.setChecked(customIsSelected);
    customFields.setVisibility(customIsSelected ? View.VISIBLE : View.GONE);

    // IPv6 fields need all three conditions: custom mode, the global Config flag and IPv6 enabled
    // on the group.
    boolean showIpv6Items = customIsSelected
        && Config.enableIpv6CustomDns
        && GroupHelper.extractIpv6Enabled(group);

    customPrimaryIpV6ServerEditText.setVisibility(
        showIpv6Items ? View.VISIBLE : View.GONE);
    customSecondaryIpV6ServerEditText.setVisibility(
        showIpv6Items ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // The mode enum is stored as a Serializable; typed field contents are not saved here.
    outState.putSerializable(PARAM_DNS_SELECTED_OPTION, selectedMode);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    selectedMode = (DnsMode) savedInstanceState.getSerializable(
        PARAM_DNS_SELECTED_OPTION);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.dialog, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar home button uses the same dirty check and discard dialog as the back button.
        if (selectionIsDirty()) {
          new CloseDialogFragment().show(getFragmentManager(), TAG_CLOSE_DIALOG_FRAGMENT);
        } else {
          finish();
        }
        return true;
      case R.id.action_save:
        onSaveClicked();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Updates the cached group locally in {@link #groupListManager} with the new DNS settings.
   */
  final void updateCachedSettings() {
    List<String> ipV4Servers = new ArrayList<>();
    List<String> ipV6Servers = new ArrayList<>();
    if (selectedMode == DnsMode.CUSTOM) {
      ipV4Servers.addAll(newDnsConfig.getIpv4ServersList());
      if (GroupHelper.extractIpv6Enabled(group)) {
        ipV6Servers.addAll(newDnsConfig.getIpv6ServersList());
      }
    } else {
      newDnsConfig.clearIpv4Servers();
    }

    // The group is replaced twice in sequence, and the second update must see the first result,
    // before the list manager stores it under groupId.
    group = GroupHelper.updateDnsConfig(group, newDnsConfig.build());
    group = GroupHelper.updateDnsServersInUse(group, ipV4Servers, ipV6Servers);
    groupListManager.updateGroupInGroupList(groupId, group);
  }

  final void onSaveClicked() {
    // A fresh copy is taken on every save, so earlier attempts and later changes to the UI cannot
    // leak into the request.
    FilteringPolicy currentDnsConfig = getCurrentDnsConfig();
    // Copy the current configuration into a new builder.
    Builder builder = FilteringPolicy.newBuilder();
    builder.mergeFrom(currentDnsConfig);
    newDnsConfig = builder;

    // Only custom mode has user-entered addresses; automatic and ISP go straight to the request.
    if (newDnsConfig.getPolicyType() == DnsMode.CUSTOM
        && !validateCustomServers()) {
      return;
    }

    UpdateDnsSettingsHelper.Callback callback = new UpdateDnsSettingsHelper.Callback() {
      @Override
      public void onBeforeTerminalCallback() {
        // Clearing the reference here keeps cancelSave from cancelling a request that has already
        // reached a terminal state.
        updateDnsSettingHelper = null;
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      }

      @Override
      protected void onSuccessWithoutDnsServerAddress() {
        AppLogger.debug(TAG, "DNS has been updated, but the server address is "
            + "not ready yet");
        Toast.makeText(DnsSettingsActivity.this,
            getString(R.string.message_dns_settings_update_success_without_address),
            Toast.LENGTH_SHORT).show();
        // Only this success path updates the local cached group; plain onSuccess just reports and
        // finishes.
        updateCachedSettings();
        finish();
      }

      @Override
      public void onSuccess() {
        AppLogger.debug(TAG, "DNS has been updated along with the new server "
            + "addresses");
        Toast.makeText(DnsSettingsActivity.this,
            getString(R.string.message_dns_settings_update_success),
            Toast.LENGTH_SHORT).show();
        finish();
      }

      @Override
      public void onGroupOffline() {
        AppLogger.warning(TAG, "Device is offline, the request has been queued");
        Toast.makeText(DnsSettingsActivity.this,
            getString(R.string.message_dns_settings_update_device_offline),
            Toast.LENGTH_LONG).show();
        finish();
      }

      @Override
      public void onRequestFailed(Exception e) {
        // Unlike the other outcomes this does not finish, so the user stays on the screen with
        // their input and can save again.
        AppLogger.warning(TAG, "DNS response failed for unknown reason.");
        Toast.makeText(DnsSettingsActivity.this,
            getString(R.string.message_dns_settings_update_error),
            Toast.LENGTH_LONG).show();
      }

      @Override
      public void onGetOperationStateFailed() {
        AppLogger.warning(TAG, "Cannot get the status of the operation");
        Toast.makeText(DnsSettingsActivity.this,
            getString(R.string.message_dns_settings_update_polling_error),
            Toast.LENGTH_LONG).show();
        finish();
      }
    };
    // The helper gets the application context rather than the activity, plus the built policy as
    // it stands after validation.
    updateDnsSettingHelper = new UpdateDnsSettingsHelper(getApplicationContext(), group,
        grpcOperationFactory, callback, groupListManager, newDnsConfig.build());
    ProgressDialogFragment.showDialog(getSupportFragmentManager(),
        R.string.message_saving_dns_settings);
    updateDnsSettingHelper.executeOnThreadPool();
  }

  /**
   * Safe to call when nothing is running; used by pause and by dismissing the progress dialog.
   */
  private void cancelSave() {
    if (updateDnsSettingHelper != null) {
      updateDnsSettingHelper.cancel();
      updateDnsSettingHelper = null;
    }
  }

  /**
   * With no button checked the policy type is left unset. Empty fields are skipped, so an empty
   * primary with a filled secondary produces a one-item list. IPv6 servers are collected whenever
   * the group has IPv6, even if the Config flag hides those fields.
   */
  private FilteringPolicy getCurrentDnsConfig() {
    Builder dnsConfig = FilteringPolicy.newBuilder();

    if (automaticButton.isChecked()) {
      dnsConfig.setPolicyType(DnsMode.AUTOMATIC);
    } else if (ispButton.isChecked()) {
      dnsConfig.setPolicyType(DnsMode.ISP);
    } else if (customButton.isChecked()) {
      dnsConfig.setPolicyType(DnsMode.CUSTOM);
      // Add primary and secondary IPv4 servers if provided.
      List<String> serverList = new ArrayList<>();
      addServerIfSpecified(serverList, (EditText) customFields.findViewById(
          R.id.edittext_custom_primary_server));
      addServerIfSpecified(serverList, (EditText) customFields.findViewById(
          R.id.edittext_custom_secondary_server));
      dnsConfig.addAllIpv4Servers(serverList);

      if (GroupHelper.extractIpv6Enabled(group)) {
        serverList = new ArrayList<>();
        // Add primary and secondary IPv6 servers if provided.
        addServerIfSpecified(serverList, (EditText) customFields.findViewById(
            R.id.edittext_custom_primary_ipv6_server));
        addServerIfSpecified(serverList, (EditText) customFields.findViewById(
            R.id.edittext_custom_secondary_ipv6_server));
        dnsConfig.addAllIpv6Servers(serverList);
      }
    }

    return dnsConfig.build();
  }

  /**
   * Only exactly empty text is skipped; the value is not trimmed, so whitespace reaches validation
   * as an address.
   */
  private void addServerIfSpecified(List<String> serverList, EditText editText) {
    String server = editText.getText().toString();
    if (!server.isEmpty()) {
      serverList.add(server);
    }
  }

  private boolean validateCustomServers() {
    if (!validateServerList(newDnsConfig.getIpv4ServersList(), false)) {
      return false;
    }
    // IPv6 entries are only validated when the fields are visible: the Config flag and group IPv6
    // must both be on.
    if (Config.enableIpv6CustomDns
        && GroupHelper.extractIpv6Enabled(group)) {
      return validateServerList(newDnsConfig.getIpv6ServersList(), true);
    }
    return true;
  }

  /**
   * Checks run in order (presence, then each address, then duplicates) and stop at the first
   * failure, so at most one Snackbar appears per save.
   */
  private boolean validateServerList(List<String> serverList, boolean isIpV6) {
    if (!validateServersPresent(serverList, isIpV6)) return false;

    for (String server : serverList) {
      if (!validateIpAddresses(server, isIpV6)) return false;
    }

    return validateNoDuplicateServers(serverList, isIpV6);
  }

  private boolean validateIpAddresses(String server, boolean isIpV6) {
    boolean isValidAddress = isIpV6
        ? InputValidation.isValidIpV6Address(server)
        : InputValidation.isValidIpAddress(server);

    if (!isValidAddress) {
      AppLogger.warning(TAG, "Invalid ip address constructed for custom "
          + "server: %s", server);
      String errorMsg = getString(isIpV6 ? R.string.error_invalid_server_ipv6
          : R.string.error_invalid_server_ip);
      Snackbar.make(coordinatorLayout,
          errorMsg, Snackbar.LENGTH_LONG).show();
      return false;
    }
    return true;
  }

  private boolean validateServersPresent(List<String> serverList, boolean isIpV6) {
    if (serverList == null || serverList.isEmpty()) {
      String errorMsg = getString(
          isIpV6 ? R.string.error_empty_ipv6_server_field : R.string.error_empty_server_field);
      AppLogger.warning(TAG, "No custom server was specified: %s", errorMsg);
      Snackbar.make(coordinatorLayout,
          errorMsg, Snackbar.LENGTH_LONG).show();
      return false;
    }

    return true;
  }

  private boolean validateNoDuplicateServers(List<String> serverList, boolean isIpV6) {
    // Duplicate check.
    Set<String> noDuplicateSet = new HashSet<String>(serverList);
    if (noDuplicateSet.size() < serverList.size()) {
      String errorMsg = getString(
          isIpV6 ? R.string.error_duplicate_ipv6_servers : R.string.error_duplicate_servers);
      AppLogger.warning(TAG, "Duplicate custom server specified: %s", errorMsg);
      Snackbar.make(coordinatorLayout,
          errorMsg, Snackbar.LENGTH_LONG).show();
      return false;
    }

    return true;
  }

  /**
   * The dialog to confirm the user to close the DNS settings without saving.
   */
  public static class CloseDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The host activity is cast to DnsSettingsActivity, so this dialog only works when shown
      // from that activity.
      return new AlertDialog.Builder(getActivity())
          .setMessage(R.string.message_discard_changes)
          .setPositiveButton(R.string.action_save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              DnsSettingsActivity activity = (DnsSettingsActivity) getActivity();
              // Save can still fail validation, in which case the Snackbar appears and the
              // activity stays open.
              activity.onSaveClicked();
            }
          })
          .setNegativeButton(R.string.action_discard, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Discard finishes without saving; the original configuration is left untouched.
              getActivity().finish();
            }
          }).create();
    }
  }
}
