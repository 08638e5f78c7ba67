/*
 * Shows three privacy switches and saves each change along with an audit record. Local usage stats
 * map to an app-wide analytics opt-out, which is stored only after a synchronous audit write
 * succeeds. The cloud usage stats and cloud auto-tune switches are always saved together by
 * saveCloudSetting. With a group, they are sent to the server through an UpdateSettingsHelper
 * while a progress dialog is shown; without one, they are stored locally through
 * NewGroupPrivacySettingsHelper. Turning auto-tune off first goes through
 * AutotuneConfirmationDialogFragment, and the dialog's cancel paths and a failed server request
 * call updateSwitches to restore the stored values.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.ApplicationSettings;
import com.google.android.apps.access.wifi.consumer.util.ClickableTextViewBuilder;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.AuditContextId;
import unnamed.AuditRecord;
import unnamed.ConsentState;
import unnamed.FlowInfo;
import unnamed.MethodDescriptor;
import unnamed.StationFlags;
import unnamed.UpdateDataCollectionRequest;
import unnamed.UpdateDataCollectionResponse;
import unnamed.UtilityServiceGrpc;

/**
 * Implements ProgressDialogFragment.Callback so that cancelling the saving dialog also cancels the
 * pending server request.
 */
public class PrivacySettingsActivity extends JetstreamActionBarActivity implements
    ProgressDialogFragment.Callback {
  public static final String TAG = PrivacySettingsActivity.class.getSimpleName();

  /**
   * Fragment tag under which the auto-tune confirmation dialog is shown.
   */
  public static final String TAG_AUTOTUNE_CONFIRMATION_DIALOG_FRAGMENT =
      "privacy_settings_autotune_confirmation_dialog_fragment";

  public ApplicationSettings applicationSettings;

  public AuditRecordHelper auditRecordHelper;

  public AuditRecordWriter auditRecordWriter;

  // True if the activity has group. False if the activity will be launched in onboarding.
  public boolean hasGroup;

  public CoordinatorLayout coordinatorLayout;
  public SwitchCompat localStatsSwitch;
  public SwitchCompat cloudStatsSwitch;
  public SwitchCompat autoTuneSwitch;

  /**
   * Non-null only while a server save is in flight. It is cleared by onBeforeTerminalCallback or
   * cancelSave.
   */
  public UpdateSettingsHelper<UpdateDataCollectionRequest, UpdateDataCollectionResponse>
      updateSettingsHelper;

  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();
    // Any online-state change re-runs updateSwitches, so with a group the cloud switches are
    // enabled only while both the app and the group are online.
    enableBackgroundRefreshes(
        true, true, false,
        new GroupRefreshCallback() {
          @Override
          public void onAnyOnlineStateChange(boolean isAppOnline, boolean isGroupOnline) {
            updateSwitches();
          }
        });
    applicationSettings = application.getApplicationSettings();
    // Set once here. Every getter and save path branches on this flag rather than re-checking
    // group, even after group is reassigned later.
    hasGroup = group != null;

    setContentView(R.layout.activity_privacy_settings);

    setToolbar(R.id.toolbar_in_dialog);

    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

    // Makes the auto-tune description clickable so it opens help and feedback for the selected
    // account and current group.
    new ClickableTextViewBuilder()
        .setTextView(
            (TextView) findViewById(R.id.text_view_description_cloud_auto_tune))
        .setMessage(R.string.description_cloud_auto_tune)
        .setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    FeedbackHelper feedbackHelper = application.getFeedbackHelper();
                    feedbackHelper.startHelpAndFeedback(
                        PrivacySettingsActivity.this,
                        application.getSelectedAccount(),
                        group,
                        "6246642");
                  }
                })
        .build();

    localStatsSwitch =
        (SwitchCompat) findViewById(R.id.toggle_button_local_usage);
    // The listeners ignore their arguments and read the switch directly. Each handler compares the
    // switch to the stored value, so a programmatic setChecked that matches storage saves nothing.
    localStatsSwitch.setOnCheckedChangeListener(
         (button, isChecked) -> onLocalStatsChanged());

    cloudStatsSwitch =
        (SwitchCompat) findViewById(R.id.toggle_button_cloud_usage_stats);
    cloudStatsSwitch.setOnCheckedChangeListener(
        (button, isChecked) -> onCloudStatsChanged());

    autoTuneSwitch =
        (SwitchCompat) findViewById(R.id.toggle_button_cloud_auto_tune);
    autoTuneSwitch.setOnCheckedChangeListener(
        (button, isChecked) -> onCloudAutoTuneChanged());

    // Fills the switches from stored values after all listeners are attached.
    updateSwitches();
  }

  @Override
  protected void onPauseDelegate() {
    // Dismisses the saving dialog and cancels any in-flight save when the activity pauses.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    cancelSave();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The toolbar's up button closes the screen without any further saving.
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onProgressDialogCancelled() {
    cancelSave();
  }

  /**
   * Updates the toggle buttons based on group information.
   */
  final void updateSwitches() {
    // With a group, the cloud switches follow connectivity. Without one, the values are only
    // stored locally, so the switches stay enabled.
    if (hasGroup) {
      updateInfoBarWithOfflineStatus();
      cloudStatsSwitch.setEnabled(isAppOnline() && isGroupOnline());
      autoTuneSwitch.setEnabled(isAppOnline() && isGroupOnline());
    } else {
      cloudStatsSwitch.setEnabled(true);
      autoTuneSwitch.setEnabled(true);
    }
    // When a stored value differs from what is shown, setChecked fires that switch's listener. The
    // handler then finds the switch equal to storage and returns, so restoring state never
    // triggers a save.
    cloudStatsSwitch.setChecked(getCurrentCloudStatsOptIn());
    autoTuneSwitch.setChecked(getCurrentCloudAutoTuneOptIn());
    localStatsSwitch.setChecked(getCurrentLocalStatsOptIn());
  }

  private boolean getCurrentLocalStatsOptIn() {
    // Stored as an opt-out flag, so being opted in means the flag is false.
    return !applicationSettings.getAnalyticsOptOut();
  }

  private boolean getCurrentCloudStatsOptIn() {
    // Reads from the cached group when one exists; otherwise reads the locally stored value kept
    // for a group still being set up.
    return hasGroup
        ? GroupHelper.extractCloudStatsOptIn(group)
        : NewGroupPrivacySettingsHelper.getCloudUsageStatsOptIn(this);
  }

  private boolean getCurrentCloudAutoTuneOptIn() {
    return hasGroup
        ? GroupHelper.extractCloudAutoTuneOptIn(group)
        : NewGroupPrivacySettingsHelper.getCloudAutoTuneOptIn(this);
  }

  final void onLocalStatsChanged() {
    boolean isChecked = localStatsSwitch.isChecked();
    // Acts only on a real change, which stops updateSwitches from re-saving the value it just
    // restored.
    if (isChecked != getCurrentLocalStatsOptIn()) {
      ConsentState state = isChecked ? ConsentState.ENABLED : ConsentState.DISABLED;
      AuditRecord record = auditRecordHelper.createAppUmaAuditRecord(state,
          AuditContextId.GOOGLE_WIFI_ANDROID_PRIVACY_SETTINGS,
          Arrays.asList(
              getResources().getResourceEntryName(R.string.title_local_usage),
              getResources().getResourceEntryName(R.string.description_local_usage)
          ));
      // The audit record is written synchronously. The new value is stored only when that write
      // succeeds; on failure only a warning is logged and the stored value stays unchanged while
      // the switch keeps its new position.
      auditRecordWriter.writeSync(record, this, result -> {
        if (result.isSuccess()) {
          AppLogger.info(TAG, "Setting local stats opt in bit to " + isChecked);
          // Both the analytics library and ApplicationSettings receive the inverted value. For
          // example, checking the switch sets opt-out to false in each.
          analyticsHelper.getGoogleAnalytics().setAppOptOut(!isChecked);
          applicationSettings.setAnalyticsOptOut(!isChecked);
        } else {
          AppLogger.warning(TAG, "Writing synchronous AuditRecord failed. %s",
              result.getFailure().message);
        }
      });
    }
  }

  final void onCloudStatsChanged() {
    if (cloudStatsSwitch.isChecked() != getCurrentCloudStatsOptIn()) {
      ConsentState state =
          cloudStatsSwitch.isChecked() ? ConsentState.ENABLED : ConsentState.DISABLED;
      // Unlike local stats, this audit write is asynchronous, and the save goes ahead without
      // waiting for its result.
      AuditRecord record = auditRecordHelper.createGroupUmaAuditRecord(state,
          AuditContextId.GOOGLE_WIFI_ANDROID_PRIVACY_SETTINGS,
          Arrays.asList(
              getResources().getResourceEntryName(R.string.title_cloud_usage_stats),
              getResources().getResourceEntryName(R.string.description_cloud_usage_stats)
          ));
      auditRecordWriter.writeAsync(record);
      saveCloudSetting();
    }
  }

  final void onCloudAutoTuneChanged() {
    if (autoTuneSwitch.isChecked() != getCurrentCloudAutoTuneOptIn()) {
      // Turning auto-tune on audits and saves right away. Turning it off leaves the switch off
      // while the confirmation dialog decides between saving and restoring.
      if (autoTuneSwitch.isChecked()) {
        AuditRecord record = auditRecordHelper.createCloudServicesAuditRecord(
            ConsentState.ENABLED,
            AuditContextId.GOOGLE_WIFI_ANDROID_PRIVACY_SETTINGS,
            Arrays.asList(
                getResources().getResourceEntryName(R.string.title_cloud_auto_tune),
                getResources().getResourceEntryName(R.string.description_cloud_auto_tune)
            ));
        auditRecordWriter.writeAsync(record);
        saveCloudSetting();
      } else {
        // Turning autotune-off requires explicit user confirmation.
        // This will call into AutotuneConfirmationDialogFragment.
        new AutotuneConfirmationDialogFragment()
            .show(getFragmentManager(), TAG_AUTOTUNE_CONFIRMATION_DIALOG_FRAGMENT);
      }
    }
  }

  /**
   * Chooses between a server update and local storage based on whether a group existed when the
   * activity was created.
   */
  final void saveCloudSetting() {
    if (hasGroup) {
      saveCloudSettingImmediately();
    } else {
      saveCloudSettingAfterOnboarding();
    }
  }

  /**
   * Both cloud switches are stored every time, even when only one of them changed.
   */
  private void saveCloudSettingAfterOnboarding() {
    NewGroupPrivacySettingsHelper.setCloudUsageStatsOptIn(this, cloudStatsSwitch.isChecked());
    NewGroupPrivacySettingsHelper.setCloudAutoTuneOptIn(this, autoTuneSwitch.isChecked());
  }

  /**
   * Writes both switch states into the cached group and the shared group list. For example, after
   * auto-tune is confirmed off with usage stats on, the cached group holds usage stats true and
   * auto-tune false.
   */
  final void updateChangedSettingInCache() {
    group = GroupHelper.updateCloudStatsOptIn(group, cloudStatsSwitch.isChecked());
    group = GroupHelper.updateCloudAutoTuneOptIn(group, autoTuneSwitch.isChecked());
    groupListManager.updateGroupInGroupList(groupId, group);
  }

  private void saveCloudSettingImmediately() {
    UpdateSettingsHelper$Callback callback = new UpdateSettingsHelper$Callback() {
      @Override
      public void onRequestQueued() {
      }

      @Override
      public void onBeforeTerminalCallback() {
        // Clears the reference first, so a later cancelSave does not cancel a helper that has
        // already finished.
        updateSettingsHelper = null;
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      }

      @Override
      public void onSuccess() {
        Snackbar.make(coordinatorLayout, getString(R.string.message_privacy_settings_update_success),
                Snackbar.LENGTH_SHORT)
            .show();
        // Reloads the group from the refreshed list. The requested switch values are then applied
        // on top of it.
        group = groupListManager.getGroupById(groupId);
        if (group == null) {
          AppLogger.info(TAG, "Group is not found after refreshing group list");
          finish();
          return;
        }
        updateChangedSettingInCache();
      }

      @Override
      public void onSuccessGroupRefreshFailed() {
        Snackbar.make(coordinatorLayout, getString(R.string.message_privacy_settings_update_success),
            Snackbar.LENGTH_SHORT).show();
        // Force using the requested value since grouprefresh failed.
        updateChangedSettingInCache();
      }

      @Override
      public void onGroupOffline() {
        Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.message_privacy_settings_update_device_offline),
            Toast.LENGTH_LONG);
        toast.show();
        // With the group offline, the change cannot be applied, so the screen is closed after the
        // toast.
        finish();
      }

      @Override
      public void onRequestFailed(Exception e) {
        Snackbar.make(coordinatorLayout, getString(R.string.message_privacy_settings_update_error),
                Snackbar.LENGTH_LONG)
            .show();
        // The cached group was not changed, so this returns both cloud switches to their stored
        // values.
        updateSwitches();
      }

      @Override
      public void onGetOperationStateFailed() {
        Snackbar.make(coordinatorLayout,
                getString(R.string.message_privacy_settings_update_polling_error),
                Snackbar.LENGTH_LONG)
            .show();
        // Unlike onRequestFailed, this keeps the requested values and writes them into the cache.
        updateChangedSettingInCache();
      }
    };
    updateSettingsHelper =
        new UpdateSettingsHelper<UpdateDataCollectionRequest, UpdateDataCollectionResponse>(
            getApplicationContext(),
            group,
            grpcOperationFactory,
            callback,
            groupListManager) {
          @Override
          protected UpdateDataCollectionRequest getUpdateRequest() {
            // The request carries the cloud usage stats switch in the station flags' enabled field
            // and the auto-tune switch in its locked field.
            return UpdateDataCollectionRequest.newBuilder()
                .setGroupId(PrivacySettingsActivity.this.groupId)
                .setStationFlags(
                    StationFlags.newBuilder()
                        .setEnabled(cloudStatsSwitch.isChecked())
                        .setLocked(autoTuneSwitch.isChecked()))
                .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(UpdateDataCollectionResponse response)
          {
            // Tracks the single flow info that comes back in the response.
            return ImmutableList.<FlowInfo>of(response.getFlowInfo());
          }

          @Override
          protected MethodDescriptor<UpdateDataCollectionRequest, UpdateDataCollectionResponse>
          getMethodDescriptor() {
            return UtilityServiceGrpc.getUpdateDataCollectionMethod();
          }
        };
    AppLogger.info(TAG, "Usage stats = %s, auto-tune = %s", cloudStatsSwitch.isChecked(),
        autoTuneSwitch.isChecked());
    // The dialog is shown before the request starts, and onBeforeTerminalCallback dismisses it
    // once the request ends.
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_saving_privacy_settings, false);
    // Runs the request off the main thread; the results arrive through the callback defined above.
    updateSettingsHelper.executeOnThreadPool();
  }

  /**
   * Safe to call repeatedly: once the reference is cleared, later calls do nothing.
   */
  private void cancelSave() {
    if (updateSettingsHelper != null) {
      updateSettingsHelper.cancel();
      updateSettingsHelper = null;
    }
  }

  /**
   * Confirmation dialog shown to the user before saving an update which turns off cloud auto-tune
   * setting. It gives the user an opportunity to cancel the request.
   */
  public static class AutotuneConfirmationDialogFragment extends DialogFragment {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public AutotuneConfirmationDialogFragment() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
      // Dismissed without confirming, so the switch goes back to the stored value.
      PrivacySettingsActivity activity = (PrivacySettingsActivity) getActivity();
      activity.updateSwitches();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_confirm_autotune_disable)
          .setMessage(R.string.message_confirm_autotune_disable)
          .setPositiveButton(
              R.string.button_confirm_autotune_disable,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  PrivacySettingsActivity activity = (PrivacySettingsActivity) getActivity();

                  // The audit record lists the resource names of the dialog title, the message and
                  // both button labels shown to the user.
                  AuditRecord record = activity.auditRecordHelper.createCloudServicesAuditRecord(
                      ConsentState.DISABLED,
                      AuditContextId.GOOGLE_WIFI_ANDROID_PRIVACY_SETTINGS,
                      Arrays.asList(
                          getResources().getResourceEntryName(
                              R.string.title_confirm_autotune_disable),
                          getResources().getResourceEntryName(
                              R.string.message_confirm_autotune_disable),
                          getResources().getResourceEntryName(
                              R.string.action_cancel),
                          getResources().getResourceEntryName(
                              R.string.button_confirm_autotune_disable)
                      ));
                  activity.auditRecordWriter.writeAsync(record);

                  // The switch is already off, so this saves auto-tune as false together with the
                  // current usage stats value, through the server or local storage.
                  activity.saveCloudSetting();
                }
              })
          .setNegativeButton(
              android.R.string.cancel,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // Need to reset auto-tune switch to on since user cancelled.
                  PrivacySettingsActivity activity = (PrivacySettingsActivity) getActivity();
                  activity.updateSwitches();
                }
              })
          .create();
    }
  }
}
