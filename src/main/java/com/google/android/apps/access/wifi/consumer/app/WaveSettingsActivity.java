/*
 * The switch mirrors the group's wave setting and changes it through a gRPC call. Background
 * refreshes and onResumeDelegate call refreshViews, which sets the switch from the group and
 * disables it while the app or group is offline or updateOperation is set. Switching on opens a
 * chooser of connected devices, and the pick is sent with a one-hour duration; switching off sends
 * an empty id and zero. onUpdateDone then clears the operation, reloads the group, reports the
 * result and redraws, and pausing cancels any call still running.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.ListGroupsResponse;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.UpdateDefaultPrioritizedStationRequest;
import unnamed.UpdateDefaultPrioritizedStationResponse;

/**
 * Turns wave to prioritize on or off for the group: with it on, waving at a Wi-Fi point
 * prioritizes the chosen device for an hour. Started from an access point's settings.
 */
public class WaveSettingsActivity extends JetstreamActionBarActivity {
  /** How long a wave prioritizes the device. */
  public static final long WAVE_PRIORITIZATION_SECONDS = TimeUnit.HOURS.toSeconds(1);

  public SwitchCompat waveSwitch;
  public TextView waveLabel;
  public CoordinatorLayout coordinatorLayout;
  /**
   * Set only while an update is running; refreshViews keeps the switch disabled while it is
   * non-null.
   */
  public JetstreamGrpcOperation<UpdateDefaultPrioritizedStationRequest,
      UpdateDefaultPrioritizedStationResponse> updateOperation;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    // Each background group refresh redraws the switch and label from the new group.
    enableBackgroundRefreshes(true, false, true, new GroupRefreshCallback() {
      @Override
      public void onGroupRefreshed(Group newGroup) {
        refreshViews();
      }
    });
    setContentView(R$layout.activity_wave_settings);
    setToolbarWithTitle(R$id.toolbar_actionbar, R.string.title_setting_wave_control);
    coordinatorLayout = findViewById(R$id.coordinator_layout);
    waveLabel = findViewById(R$id.label_wave_control_toggle);
    waveSwitch = findViewById(R$id.switch_wave_control);
    waveSwitch.setOnCheckedChangeListener((view, isChecked) -> onWaveSwitchChanged(isChecked));
    findViewById(R$id.button_wave_learn_more).setOnClickListener(
        view -> application.getFeedbackHelper().startHelpAndFeedback(
            this, application.getSelectedAccount(), group, "6294727"));
  }

  @Override
  protected void onResumeDelegate() {
    refreshViews();
  }

  @Override
  protected void onPauseDelegate() {
    // Clearing the field after cancelling lets refreshViews enable the switch again on resume.
    if (updateOperation != null) {
      updateOperation.cancel();
      updateOperation = null;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /** Shows the group's state; setting the switch to it sends nothing. */
  final void refreshViews() {
    updateInfoBarWithOfflineStatus();
    boolean enabled = GroupHelper.isWaveControlEnabled(group);
    waveSwitch.setChecked(enabled);
    waveSwitch.setEnabled(isAppOnline() && isGroupOnline() && updateOperation == null);
    // When on, the label names the device a wave prioritizes, as found by
    // getPrioritizedDeviceName.
    waveLabel.setText(enabled
        ? getString(R.string.description_wave_control_on_fmt, getPrioritizedDeviceName())
        : getString(R.string.toggle_off));
  }

  final void onWaveSwitchChanged(boolean isChecked) {
    // The setChecked call in refreshViews also reaches this method, and matching the group's state
    // makes it a no-op.
    if (isChecked == GroupHelper.isWaveControlEnabled(group)) {
      return;
    }
    if (!isChecked) {
      // Off is sent as an empty station id with zero duration.
      updateDefaultPrioritizedStation("", 0);
      return;
    }
    // Turning it on asks which of the connected devices a wave prioritizes.
    UsageManager usageManager = application.getUsageManager(groupId);
    List<UsageManager$ClientUsageData> devices =
        usageManager == null ? null : usageManager.getConnectedClientUsageDataList();
    if (devices == null || devices.isEmpty()) {
      Snackbar.make(coordinatorLayout, R.string.message_wave_no_devices, Snackbar.LENGTH_SHORT)
          .show();
      // With no device to choose from, redrawing from the group flips the switch back off.
      refreshViews();
      return;
    }
    // Names are built in the same order as devices, so the chooser's index picks the matching
    // device.
    String[] names = new String[devices.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = UsageManager.getDisplayName(devices.get(i), this);
    }
    // Cancelling the chooser redraws the switch back to off; a pick sends that device's getShmac()
    // value with WAVE_PRIORITIZATION_SECONDS.
    new AlertDialog.Builder(this)
        .setTitle(R.string.title_wave_choose_device)
        .setItems(names, (dialog, which) -> updateDefaultPrioritizedStation(
            devices.get(which).getShmac(), WAVE_PRIORITIZATION_SECONDS))
        .setOnCancelListener(dialog -> refreshViews())
        .show();
  }

  /** Sets the device a wave prioritizes; an empty station id turns wave to prioritize off. */
  final void updateDefaultPrioritizedStation(String stationId, long durationSeconds) {
    // The progress dialog shown here is dismissed by onUpdateDone, which every outcome of the call
    // reaches.
    ProgressDialogFragment.showDialog(getSupportFragmentManager(), R.string.message_saving_settings);
    updateOperation = grpcOperationFactory.create(
        NetworkSettingsServiceMethods.getUpdateDefaultPrioritizedStationMethod(),
        UpdateDefaultPrioritizedStationRequest.newBuilder()
            .setGroupId(groupId)
            .setStationId(stationId)
            .setDurationSeconds(durationSeconds)
            .build(),
        new JetstreamGrpcOperation$Callback<UpdateDefaultPrioritizedStationResponse>() {
          @Override
          public void onOk(UpdateDefaultPrioritizedStationResponse response) {
            // The group is read again, so the screen shows what the network now holds.
            groupListManager.refreshGroups(new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {
              @Override
              public void onOk(ListGroupsResponse groups) {
                onUpdateDone(true);
              }

              @Override
              public void onError(Exception e) {
                // The update itself was accepted, so a failed reread still reports success;
                // onUpdateDone then keeps whatever group the manager holds.
                onUpdateDone(true);
              }
            }, true);
          }

          @Override
          public void onError(Exception e) {
            AppLogger.warning(null, "Couldn't update wave to prioritize", e);
            onUpdateDone(false);
          }
        });
    updateOperation.executeOnThreadPool();
  }

  final void onUpdateDone(boolean success) {
    updateOperation = null;
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    // When the manager has no group for this id, the current group is kept, so refreshViews is
    // never handed null from here.
    Group refreshed = groupListManager.getGroupById(groupId);
    if (refreshed != null) {
      group = refreshed;
    }
    Snackbar.make(coordinatorLayout,
        success ? R.string.message_wave_updated : R.string.message_wave_update_failed,
        Snackbar.LENGTH_SHORT).show();
    refreshViews();
  }

  private String getPrioritizedDeviceName() {
    UsageManager usageManager = application.getUsageManager(groupId);
    // The stored default-priority station is looked up in the usage data by its station id; a
    // device that isn't found shows the unknown-device text.
    UsageManager$ClientUsageData device = usageManager == null ? null
        : usageManager.getClientUsageDataByShmac(
            GroupHelper.extractStationId(GroupHelper.extractDefaultPriorityStation(group)));
    return device == null
        ? getString(R.string.message_unknown_device) : UsageManager.getDisplayName(device, this);
  }
}
