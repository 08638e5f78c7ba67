/*
 * Shows and edits hardware settings for one access point and its group, as a list of setting rows
 * in a RecyclerView. createSettingItems rebuilds every row from the current group and online
 * state; it runs on resume and from each background refresh callback. Building the software update
 * row wires an onItemCreated callback that starts an asynchronous update status check, and that
 * check's result retitles the row. Releasing the brightness slider sends a lighting update through
 * UpdateHelper, and the restart row goes through RebootHelper, whose callbacks this activity
 * implements. Pausing stops the reboot, the update check and any lighting update in flight.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.common.net.InetAddresses;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.AccessPoint;
import com.google.api.services.accesspoints.v2.model.ApUpdateInformation;
import com.google.api.services.accesspoints.v2.model.GetApUpdateStatusResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.LightingSettings;
import com.google.api.services.accesspoints.v2.model.Manager;
import com.google.api.services.accesspoints.v2.model.UpdateLightingResponse;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import android.support.v7.app.AlertDialog;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * Activity for viewing hardware settings for a set of {@link AccessPoint}s that
 * form one {@link Group}.
 */
public class HardwareSettingsActivity extends JetstreamActionBarActivity
    implements RebootHelper.Callback {
  /**
   * Fragment manager tag for the wave control info dialog, which is opened from the wave row's end
   * icon.
   */
  public static final String TAG_WAVE_INFO_DIALOG_FRAGMENT =
      "hardware_settings_activity_wave_info_dialog_fragment";
  /**
   * Tag for the dialog shown when UpdateHelper reports the group offline during a lighting update.
   */
  public static final String TAG_LIGHTING_UPDATE_OFFLINE_DIALOG_FRAGMENT =
      "hardware_settings_activity_lighting_update_offline_dialog_fragment";
  /**
   * Tag shared by the dialogs for a failed lighting request and for a failed poll of its operation
   * state.
   */
  public static final String TAG_LIGHTING_UPDATE_FAILED_DIALOG_FRAGMENT =
      "hardware_settings_activity_lighting_update_failed_dialog_fragment";
  /**
   * Arraylist of setting items to be displayed by the SettingAdapter.
   */
  private ArrayList<SettingItem<?>> settingItems = new ArrayList<>();
  /**
   * Built with this activity as its callback, so reboot results come back through
   * onRebootSucceeded, onRebootFailed and onPostReboot.
   */
  private RebootHelper rebootHelper = new RebootHelper(this);
  /**
   * Holds at most one update status request; checkForUpdates disposes any earlier one before
   * starting, and stopUpdateCheck clears it on pause.
   */
  private JetstreamOperation<GetApUpdateStatusResponse> updateCheckTask;
  /**
   * Assigned only after a valid ap was found in onCreateDelegate, which is why updateDeviceName
   * checks it for null.
   */
  private TextView deviceNameTextView;
  /**
   * Stays null until onCreateOptionsMenu runs; updateDeviceName skips it until then.
   */
  private MenuItem editMenuItem;
  /**
   * Replaced on every rebuild of the rows, so changeUpdateCellTitle always retitles the newest
   * instance.
   */
  private SettingItem$IconTextButtonItem softwareUpdateItem;
  /**
   * Created once and reused across rebuilds, which keeps its state and lets the brightness helpers
   * find it in settingItems with indexOf.
   */
  private SettingItem$SliderItem brightnessSlider;
  /**
   * AccessPoints JetStream API client.
   */
  AccessPoints accesspoints;
  /**
   * AccessPoint to display in the settings list.
   */
  AccessPoint ap;
  /**
   * Track if {@link #softwareUpdateItem} status is currently showing that an update is available
   * or not.
   */
  boolean updateAvailable = false;
  /**
   * Set to non-null to indicate that a lighting update is in progress.
   */
  UpdateHelper<UpdateLightingResponse> updateLightingTask;
  /**
   * Created with no items; rows arrive through updateItems on resume and on each group refresh.
   */
  SettingAdapter settingAdapter;
  CoordinatorLayout coordinatorLayout;
  /**
   * Position the slider falls back to when a lighting update fails; seeded from the ap at creation
   * and changed only when an update succeeds.
   */
  int lastKnownBrightness;

  /**
   * Registers the background refresh callbacks first, then finishes early when the intent carries
   * no usable ap. Otherwise it builds the toolbar, the list and the brightness slider; the adapter
   * starts empty and is filled by onResumeDelegate or a refresh callback.
   */
  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();

    // Each refresh rebuilds all rows with createSettingItems instead of patching single rows; name
    // and online changes also update the rename controls.
    enableBackgroundRefreshes(true, true, true, new GroupRefreshCallback() {
          @Override
          public void onGroupNameChanged(Group group) {
            deviceNameTextView.setText(
                GroupHelper.extractDisplayName(getResources(), HardwareSettingsActivity.this.group));
            settingAdapter.updateItems(createSettingItems());
            updateDeviceName();
          }

          @Override
          public void onFirmwareVersionChanged(Group group) {
            settingAdapter.updateItems(createSettingItems());
          }

          @Override
          public void onAnyOnlineStateChange(boolean appOnline, boolean isGroupOnline) {
            settingAdapter.updateItems(createSettingItems());
            updateDeviceName();
          }
        });

    accesspoints = application.getAccesspointsService();
    ap = getApFromIntentExtras();
    // A null ap finishes the activity and returns before any layout, view or slider is set up.
    if (ap == null) {
      Logger.w("Ap is not valid, finishing activity");
      finish();
      return;
    }

    setContentView(R.layout.activity_hardware_settings);

    setToolbar(R.id.toolbar_extended_actionbar);
    TextView titleHeaderTextView =
        (TextView) findViewById(R.id.text_view_extended_toolbar_title_header);
    titleHeaderTextView.setText(R.string.device_name_label);
    deviceNameTextView = (TextView) findViewById(R.id.text_view_extended_toolbar_title);
    // Tapping the device name opens the same rename screen as the edit menu item; updateDeviceName
    // makes it unclickable while offline.
    deviceNameTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onClickRenameDevice();
      }
    });
    // Styles the name for the current online state now, before the options menu exists.
    updateDeviceName();

    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

    settingAdapter = new SettingAdapter(null);

    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_settings);
    // With no item animator, rows changed by updateItems and notifyItemChanged are redrawn without
    // change animations.
    recyclerView.setItemAnimator(null);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(settingAdapter);

    // The same value sets the slider's starting position and the fallback used when a lighting
    // update fails.
    lastKnownBrightness = GroupHelper.extractLightingIntensity(ap);
    brightnessSlider = new SettingItem$SliderItem(
        getString(R.string.title_setting_brightness),
        R.drawable.quantum_ic_brightness_medium_grey600_24, lastKnownBrightness,
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // We only want to send a request to the AP when the user lifted finger.
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {
            // Do nothing
          }

          // Only the final position on release triggers a lighting request, so one drag sends one
          // update.
          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {
            onUpdateLightBrightness(seekBar.getProgress());
          }
        });
  }

  /**
   * Rebuilds the rows in a fixed order: whitespace, brightness, the optional wave control row, a
   * divider, software update, device mode, hardware details, a divider, restart, factory reset and
   * whitespace. The same settingItems list is cleared, refilled and returned on every call.
   * Enabled states follow the app and group online flags plus group settings such as bridge mode
   * and the guest network.
   */
  final ArrayList<SettingItem<?>> createSettingItems() {
    updateInfoBarWithOfflineStatus();
    final boolean isAppOnline = isAppOnline();
    final boolean isGroupOnline = isGroupOnline();
    final boolean bridgeModeEnabled = GroupHelper.extractBridgeModeEnabled(group);

    settingItems.clear();

    settingItems.add(new SettingItem$WhitespaceItem());
    // The reused slider is enabled only when both the app and the group are online.
    brightnessSlider.setEnabled(isAppOnline && isGroupOnline);
    settingItems.add(brightnessSlider);
    // The wave row appears only when the group supports the feature; its label names the default
    // prioritized client when wave control is on, or shows the off text otherwise.
    if (GroupHelper.shouldEnableWaveToPrioritizeFeature(group)) {
      String waveOnLabel;
      if (GroupHelper.isWaveControlEnabled(group)) {
        String clientName = getDefaultPrioritizedClientDeviceName();
        waveOnLabel = getString(R.string.description_wave_control_on_fmt, clientName);
      } else {
        waveOnLabel = getString(R.string.toggle_off);
      }

      SettingItem$IconTextButtonItem waveControlItem = new SettingItem$IconTextButtonItem(
          getString(R.string.title_setting_wave_control), waveOnLabel)
              .setBodyOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  Intent intent = new Intent(view.getContext(), WaveSettingsActivity.class);
                  intent.putExtra("groupId", group.getId());
                  startActivity(intent);
                }
              })
              .setStartIconResId(R.drawable.icon_wave_control)
              .setEndIconResId(R.drawable.quantum_ic_info_grey600_24)
              .setEndIconContentDescription(getResources().getString(R.string.button_more_information))
              .setEndIconOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                WaveInfoDialogFragment dialogFragment = new WaveInfoDialogFragment();
                dialogFragment.show(getFragmentManager(), TAG_WAVE_INFO_DIALOG_FRAGMENT);
                }
              })
              .setEndIconGreyedOut(true);
      // Unlike most rows this ignores the group's online state; it needs only the app online and
      // bridge mode off.
      waveControlItem.setEnabled(isAppOnline && !bridgeModeEnabled);
      settingItems.add(waveControlItem);
    }
    settingItems.add(new SettingItem$DividerItem());

    // Create software update cell which will be updated when we get a response from check for
    // updates.
    softwareUpdateItem = new SettingItem$IconTextButtonItem(
              getString(R.string.title_setting_update_checking),
              getString(R.string.description_setting_update,
                  GroupHelper.extractLowestFirmwareVersion(group)))
              .setBodyOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  Intent intent = new Intent(HardwareSettingsActivity.this,
                      ReleaseNotesActivity.class);
                  intent.putExtra("groupId", group.getId());
                  // Passes the latest update check result; it stays false until a check reports
                  // the UPDATED state.
                  intent.putExtra("updateAvailable", updateAvailable);
                  startActivity(intent);
                }
              }).setCallback(new SettingItem$Callback() {
                @Override
                public void onItemCreated() {
                  checkForUpdates();
                }
              });
    softwareUpdateItem.setEnabled(isAppOnline && isGroupOnline);
    settingItems.add(softwareUpdateItem);

    String deviceModeSetting = bridgeModeEnabled
        ? getString(R.string.title_device_mode_bridge) : getString(R.string.title_device_mode_nat);
    SettingItem$IconTextButtonItem deviceModeItem = new SettingItem$IconTextButtonItem(
        getString(R.string.title_setting_device_mode),
        deviceModeSetting).setBodyOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), DeviceModeSettingActivity.class);
            intent.putExtra("groupId", group.getId());
            intent.putExtra("apId", ap.getId());
            startActivity(intent);
        }
      });
    // Device mode can be changed only with the app and group online and the guest network off.
    boolean deviceModeItemEnabled = isAppOnline && isGroupOnline
        && !GroupHelper.isGuestNetworkEnabled(group);
    if (deviceModeItemEnabled && !bridgeModeEnabled) {
      String wanIp = GroupHelper.extractWanIp(group);
      if (!Strings.isNullOrEmpty(wanIp)) {
        try {
          if (!InetAddresses.forString(wanIp).isSiteLocalAddress()) {
            // The WAN IP is not a private address.
            deviceModeItemEnabled = false;
          }
        } catch (IllegalArgumentException e) {
          Logger.w("Unexpected illegal ip address: " + wanIp, e);
        }
      }
    }
    deviceModeItem.setEnabled(deviceModeItemEnabled);
    settingItems.add(deviceModeItem);

    SettingItem$IconTextButtonItem hardwareDetailsItem =
        new SettingItem$IconTextButtonItem(
            getString(R.string.title_setting_hardware_details),
            getString(R.string.description_setting_hardware_details))
              .setBodyOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  Intent intent = new Intent(HardwareSettingsActivity.this,
                      HardwareDetailsActivity.class);
                  intent.putExtra("groupId", group.getId());
                  // Details open for the group's root access point, which need not be the ap this
                  // screen was opened with.
                  intent.putExtra("apId", GroupHelper.extractGroupRoot(group).getId());
                  startActivity(intent);
                }
              });
    hardwareDetailsItem.setEnabled(isAppOnline && isGroupOnline);
    settingItems.add(hardwareDetailsItem);

    settingItems.add(new SettingItem$DividerItem());

    SettingItem$IconTextButtonItem restartRouterItem =
        new SettingItem$IconTextButtonItem(
            getString(R.string.title_setting_restart),
            getString(R.string.description_setting_restart,
                GroupHelper.extractDisplayName(getResources(), group)))
              .setBodyOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  onClickRestart();
                }
              });
    restartRouterItem.setEnabled(isAppOnline && isGroupOnline);
    settingItems.add(restartRouterItem);

    SettingItem$IconTextButtonItem resetRouterItem =
        new SettingItem$IconTextButtonItem(
            getString(R.string.title_setting_factory_reset),
            getString(R.string.description_setting_factory_reset))
                .setBodyOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), FactoryResetActivity.class);
                    intent.putExtra("groupId", group.getId());
                    startActivity(intent);
                  }
                });

    // Factory reset is disabled when the app is offline, or when the group has an owner whose
    // email differs from the selected account's name; otherwise its enabled state is left as
    // built. The message names the check that failed, with the offline check taking precedence.
    String disabledMessage = getString(R.string.message_factory_reset_disabled_generic);
    Manager owner = GroupHelper.extractOwner(group);
    if (!isAppOnline) {
      resetRouterItem.setEnabled(false);
      disabledMessage = getString(R.string.message_factory_reset_disabled_app_offline);
    } else if (owner != null && owner.getEmailAddress() != null
        && !owner.getEmailAddress().equals(application.getSelectedAccount().name)) {
      resetRouterItem.setEnabled(false);
      disabledMessage = getString(R.string.message_factory_reset_disabled_not_owner,
          owner.getEmailAddress());
    }
    // A disabled reset row still reacts to taps by showing the reason on the coordinator layout.
    if (!resetRouterItem.isEnabled() && !TextUtils.isEmpty(disabledMessage)) {
      // Copied to a final local so the anonymous listener can capture it.
      final String disabledMessageFinal = disabledMessage;
      resetRouterItem.setDisabledBodyOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Snackbar.a(coordinatorLayout,
              disabledMessageFinal, -1).a();
        }
      });
    }
    settingItems.add(resetRouterItem);
    settingItems.add(new SettingItem$WhitespaceItem());

    return settingItems;
  }

  /**
   * Rename is allowed only when both the group and the app are online: the toolbar name becomes
   * clickable in the accent color or unclickable in the light color, and the edit menu item is
   * shown or hidden to match. Both views are null-checked because this can run before the layout
   * or the menu exists.
   */
  final void updateDeviceName() {
    boolean enableRenameDevice = isGroupOnline() && isAppOnline();
    if (deviceNameTextView != null) {
      deviceNameTextView.setClickable(enableRenameDevice);
      deviceNameTextView.setTextColor(
          enableRenameDevice
              ? getResources().getColor(R.color.jetstream_accent_fallback1)
              : getResources().getColor(R.color.jetstream_light));
    }
    if (editMenuItem != null) {
      editMenuItem.setVisible(enableRenameDevice);
    }
  }

  /**
   * Refreshes the name and rebuilds the rows on every resume; the new software update row's
   * onItemCreated callback is what starts a fresh update check.
   */
  @Override
  protected void onResumeDelegate() {
    deviceNameTextView.setText(GroupHelper.extractDisplayName(getResources(), group));
    settingAdapter.updateItems(createSettingItems());
  }

  /**
   * Stops the reboot operation, the update check and any lighting update; nulling
   * updateLightingTask marks that no lighting update is in progress.
   */
  @Override
  protected void onPauseDelegate() {
    rebootHelper.cancelOperation();
    stopUpdateCheck();
    if (updateLightingTask != null) {
      updateLightingTask.cancel();
      updateLightingTask = null;
    }
  }

  /**
   * Disposes and forgets the pending check; with none pending it does nothing.
   */
  private void stopUpdateCheck() {
    if (updateCheckTask != null) {
      updateCheckTask.dispose();
      updateCheckTask = null;
    }
  }

  /**
   * Keeps at most one update status request by disposing any earlier one first, then asks for the
   * ap's update status on a thread pool. A response with no update information or no state counts
   * as a failure, a state equal to UPDATED in any letter case calls onUpdatePending, and any other
   * state calls onUpdateNotPending. Errors also count as failures, while a recoverable error is
   * only logged and leaves the checking title in place.
   */
  final void checkForUpdates() {
    stopUpdateCheck();
    updateCheckTask =
        new JetstreamOperation<>(new JetstreamOperation.Callback<GetApUpdateStatusResponse>() {
          @Override
          public AbstractGoogleClientRequest<GetApUpdateStatusResponse> getRequest() {
            return accesspoints.accesspoints().getApUpdateStatus(ap.getId());
          }

          @Override
          public void onOk(GetApUpdateStatusResponse response) {
            ApUpdateInformation updateInfo = response.getUpdateInformation();
            if (updateInfo == null) {
              Logger.w("No apUpdateInformation in response");
              onUpdateCheckFailed();
              return;
            }
            String updateState = updateInfo.getUpdateState();
            Logger.i("updateState = " + updateState);
            if (updateState == null) {
              onUpdateCheckFailed();
            } else if (updateState.equalsIgnoreCase("UPDATED")) {
              onUpdatePending();
            } else {
              onUpdateNotPending();
            }
          }

          @Override
          public void onError(Exception error) {
            Logger.e("Error trying to getInsights", error);
            onUpdateCheckFailed();
          }

          @Override
          public void onRecoverable(Intent intent) {
            Logger.i("getInsights recoverable error");
          }
        });
    updateCheckTask.executeOnThreadPool();
  }

  /**
   * Each of these three outcomes logs an analytics event, retitles the software update row and
   * records in updateAvailable whether the release notes screen should treat an update as
   * available.
   */
  final void onUpdateNotPending() {
    analyticsHelper.sendEvent("HardwareSettings", "Update Not Pending", null);
    changeUpdateCellTitle(getString(R.string.title_setting_update_complete));
    updateAvailable = false;
  }

  final void onUpdatePending() {
    analyticsHelper.sendEvent("HardwareSettings", "Update Pending", null);
    changeUpdateCellTitle(getString(R.string.title_setting_update_pending));
    updateAvailable = true;
  }

  final void onUpdateCheckFailed() {
    analyticsHelper.sendEvent("HardwareSettings", "Update Check Failed", null);
    changeUpdateCellTitle(getString(R.string.title_setting_update_check_failed));
    updateAvailable = false;
  }

  /**
   * Does nothing until an update row has been built; otherwise only that row is redrawn.
   */
  private void changeUpdateCellTitle(String title) {
    if (softwareUpdateItem != null) {
      softwareUpdateItem.setTitle(title);
      settingAdapter.updateItem(softwareUpdateItem);
    }
  }

  /**
   * Looks up the usage record of the group's default priority station by its station id and
   * returns its display name, or the unknown device text when no record exists.
   */
  private String getDefaultPrioritizedClientDeviceName() {
    UsageManager usageManager = application.getUsageManager(group.getId());
    ErrorUtils.checkArgumentNotNull(usageManager, "Usage manager is null");
    UsageManager$ClientUsageData usage =
        usageManager.getClientUsageDataByShmac(
            GroupHelper.extractStationId(GroupHelper.extractDefaultPriorityStation(group)));
    return usage == null ? getString(R.string.message_unknown_device)
        : UsageManager.getDisplayName(usage, this);
  }

  /**
   * Keeps a reference to the edit item so updateDeviceName can show or hide it later; its starting
   * visibility uses the same online rule.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.in_extended_toolbar, menu);
    editMenuItem = menu.findItem(R.id.action_edit);
    editMenuItem.setTitle(R.string.action_rename_device);
    editMenuItem.setVisible(isAppOnline() && isGroupOnline());
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // For the edit action ret is still false after the rename, so the fall-through lets the
    // superclass decide the returned value; home finishes and returns true without asking the
    // superclass.
    boolean ret = false;
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        ret = true;
        break;
      case R.id.action_edit:
        onClickRenameDevice();
        // Fall through
      default:
        ret = ret || super.onOptionsItemSelected(item);
        break;
    }
    return ret;
  }

  /**
   * Opens the rename screen with the group and access point ids; both the toolbar name and the
   * edit menu item lead here.
   */
  public void onClickRenameDevice() {
    Intent intent = new Intent(this, RenameApActivity.class);
    intent.putExtra("groupId", this.group.getId());
    intent.putExtra("apId", this.ap.getId());
    startActivity(intent);
  }

  /**
   * Only shows the confirmation dialog; the reboot itself starts in onConfirmedRestart once the
   * user confirms.
   */
  final void onClickRestart() {
    new RebootHelper.RestartConfirmationDialogFragment()
        .setTitleId(R.string.title_restart_confirm)
        .setMessageId(R.string.message_restart_confirm)
        .setProgressBarMessageId(R.string.message_restarting)
        .show(getFragmentManager(), "reboot_helper_restart_dialog_fragment");
  }

  @Override
  public void onRebootSucceeded() {
    analyticsHelper.sendEvent("HardwareSettings", "Restart Succeeded", null);
    // Display a message to let the user know that a restart completed successfully.
    RebootHelper.RebootSucceededDialogFragment fragment =
        new RebootHelper.RebootSucceededDialogFragment();
    fragment.setMessageId(R.string.message_restart_succeeded)
        .show(getFragmentManager(), "reboot_helper_reboot_succeeded_dialog_fragment");
    Logger.i("Device was rebooted");
  }

  /**
   * Unlike the success dialog, this one is shown with no fragment tag.
   */
  @Override
  public void onRebootFailed() {
    analyticsHelper.sendEvent("HardwareSettings", "Restart Failed", null);
    // Display a message to let the user know that a restart failed.
    RebootHelper.RebootFailedDialogFragment fragment =
        new RebootHelper.RebootFailedDialogFragment();
    fragment.setMessageId(R.string.message_restart_failed)
        .show(getFragmentManager(), null);
    Logger.e("Device failed to reboot");
  }

  /**
   * Reboots the whole group on a thread pool, with this activity receiving the result callbacks.
   */
  @Override
  public void onConfirmedRestart() {
    Logger.i("User confirmed restart of device");
    analyticsHelper.sendEvent("HardwareSettings", "Restart Attempted", null);
    rebootHelper.rebootGroupUsingThreadPool(this, group);
  }

  /**
   * CLEAR_TOP removes any activities above an existing main activity in the task, and this screen
   * finishes as well.
   */
  @Override
  public void onPostReboot() {
    // Return to the home screen after the reboot operation finished.
    Intent intent = new Intent(this, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    finish();
  }

  /**
   * Dialog fragment displayed when the user selects the info icon for wave control
   */
  public static class WaveInfoDialogFragment extends DialogFragment {
    /**
     * The learn more listener casts the host to HardwareSettingsActivity, so this fragment must
     * only be shown from that activity.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = new AlertDialog.Builder(getActivity())
          .a(R.string.title_wave_info)
          .b(R.string.message_wave_info)
          .a(R.string.action_close, null)
          .b(R.string.action_learn_more, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              ((HardwareSettingsActivity) getActivity()).onWaveControlLearnMoreClicked();
            }
          })
          .a();
      return dialog;
    }
  }

  /**
   * Launches help and feedback to allow the user to learn more about wave control.
   */
  final void onWaveControlLearnMoreClicked() {
    application.getFeedbackHelper().startHelpAndFeedback(
        this, application.getSelectedAccount(), group, "6294727");
  }

  /**
   * These three helpers change the reused slider and then redraw only its row, found by its index
   * in settingItems.
   */
  final void enableBrightnessSlider(boolean enabled) {
    brightnessSlider.setSliderEnabled(enabled);
    settingAdapter.notifyItemChanged(settingItems.indexOf(brightnessSlider));
  }

  final void displayBrightnessProgressBar(boolean displayProgressBar) {
    brightnessSlider.setProgressBarVisible(displayProgressBar);
    settingAdapter.notifyItemChanged(settingItems.indexOf(brightnessSlider));
  }

  final void setBrightnessSliderPosition(int progress) {
    brightnessSlider.setInitialPosition(progress);
    settingAdapter.notifyItemChanged(settingItems.indexOf(brightnessSlider));
  }

  /**
   * Locks the slider and shows its progress bar, then sends a manual lighting update with the
   * chosen intensity and polls its operation quickly on a thread pool. On success the intensity
   * becomes lastKnownBrightness, is written into the ap and the slider is unlocked; a failed
   * request or failed poll unlocks it and moves it back. For example, dragging from 40 to 80 and
   * then failing puts the slider back at 40.
   */
  final void onUpdateLightBrightness(final int intensity) {
    Logger.i("Updating light brightness to " + intensity);
    enableBrightnessSlider(false);
    displayBrightnessProgressBar(true);

    UpdateHelper.Callback callback = new UpdateHelper.Callback() {
      @Override
      public void onBeforeTerminalCallback() {
        // Clears the in-progress marker, and hides the progress bar unless the activity is
        // finishing.
        updateLightingTask = null;
        if (!isFinishing()) {
          displayBrightnessProgressBar(false);
        } else {
          Logger.w("Activity is in the middle of finishing");
        }
      }

      @Override
      public void onGroupOffline() {
        if (!isFinishing()) {
          LightingUpdateOfflineDialogFragment dialogFragment =
              new LightingUpdateOfflineDialogFragment(); 
          dialogFragment.show(getFragmentManager(), TAG_LIGHTING_UPDATE_OFFLINE_DIALOG_FRAGMENT);
        }
      }

      @Override
      public void onRequestFailed(Exception cause) {
        Logger.w("Failed to update lighting");
        // Restores the slider to the last value the access point accepted before telling the user
        // the change failed.
        enableBrightnessSlider(true);
        setBrightnessSliderPosition(lastKnownBrightness);
        if (!isFinishing()) {
          LightingUpdateFailedDialogFragment dialogFragment =
              new LightingUpdateFailedDialogFragment();
          dialogFragment.show(getFragmentManager(), TAG_LIGHTING_UPDATE_FAILED_DIALOG_FRAGMENT);
        }
      }

      @Override
      public void onRecoverable() {
        Logger.e("Got recoverable error when changing lighting");
        // Do nothing.
      }

      @Override
      public void onGetOperationStateFailed() {
        Logger.w("Failed to poll lighting operation status");
        enableBrightnessSlider(true);
        setBrightnessSliderPosition(lastKnownBrightness);
        if (!isFinishing()) {
          LightingUpdateFailedDialogFragment dialogFragment =
              new LightingUpdateFailedDialogFragment();
          dialogFragment.show(getFragmentManager(), TAG_LIGHTING_UPDATE_FAILED_DIALOG_FRAGMENT);
        }
      }

      @Override
      public void onRequestQueued() {
        // Do nothing.
      }

      @Override
      public void onSuccess() {
        Logger.i("Lighting updated to " + intensity);
        lastKnownBrightness = intensity;
        // Keeps the in-memory ap in step, so later reads of its intensity match the new value.
        GroupHelper.updateLightingIntensity(ap, intensity);
        // Now we can enable the brightness slider again with the new known value.
        if (!isFinishing()) {
          enableBrightnessSlider(true);
        }
      }
    };

    // The anonymous subclass builds the request, with automatic lighting set to false and the
    // chosen intensity, and maps its response to operations for UpdateHelper to poll.
    updateLightingTask = new UpdateHelper<UpdateLightingResponse>(
        getApplicationContext(), group, callback) {
          @Override
          protected AbstractGoogleClientRequest<UpdateLightingResponse> getUpdateRequest() {
            LightingSettings lightingSettings = new LightingSettings();
            lightingSettings.setIntensity(intensity);
            lightingSettings.setAutomatic(false);
            return accesspoints.accesspoints().updateLighting(ap.getId(), lightingSettings);
          }

          @Override
          protected List<UpdateOperation> getOperationsFromResponse(
              UpdateLightingResponse response) {
            // The response carries one operation, wrapped in a one-element list.
            List<UpdateOperation> operations = new ArrayList<>();
            UpdateOperation operation = new UpdateOperation(response.getOperation());
            operations.add(operation);
            return operations;
          }
        };
    // Fast polling is selected before execution starts.
    updateLightingTask.useFastPolling();
    updateLightingTask.executeOnThreadPool();
  }

  /**
   * Shown when UpdateHelper reports the group offline during a lighting update; it has no hook
   * back into the activity.
   */
  public static class LightingUpdateOfflineDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Ensure that we are not displaying progress from a pending API call
      ProgressDialogFragment.dismissDialog(getFragmentManager());

      Dialog dialog = new AlertDialog.Builder(getActivity())
          .b(R.string.message_lighting_update_offline)
          .a(R.string.action_ok, null)
          .a();
      return dialog;
    }
  }

  /**
   * Shown both for a failed lighting request and for a failed poll of its operation state, after
   * the slider has already been reset.
   */
  public static class LightingUpdateFailedDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Ensure that we are not displaying progress from a pending API call
      ProgressDialogFragment.dismissDialog(getFragmentManager());

      Dialog dialog = new AlertDialog.Builder(getActivity())
          .b(R.string.message_lighting_update_failed)
          .a(R.string.action_ok, null)
          .a();
      return dialog;
    }
  }
}
