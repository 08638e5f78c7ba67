/*
 * After a new mesh group is set up, pushes deferred privacy opt-ins and then a deferred email
 * opt-in to the cloud, retrying until each succeeds, and finally tells the host activity through
 * its Callback. performPendingActions drives the chain: it starts the first pending save, and each
 * save's success calls it again. Failures are requeued after RETRY_INTERVAL_MS. All attempts are
 * posted on one Handler. onPauseDelegate clears that Handler, cancels any running update and
 * detaches the group listener. onResumeDelegate reloads the group and restarts the chain. The
 * fields updatePrivacySettingsRunnable and updatePrivacySettingsHelper together ensure that at
 * most one privacy save is queued or in flight.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;
import com.google.android.apps.access.wifi.consumer.util.EmailOptInDeferredSettingHelper;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AppLogger;
import unnamed.AuditRecord;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.MethodDescriptor;
import com.google.common.base.Optional;
import unnamed.StationFlags;
import unnamed.UpdateDataCollectionRequest;
import unnamed.UpdateDataCollectionResponse;
import unnamed.UtilityServiceGrpc;

/** Fragment representing a screen for the privacy settings for a new mesh system that was set up. */
public class NewGroupPrivacySettingsFragment extends GroupInfoFragment {

  /**
   * Even with zero delay the attempt is posted, so it runs on a later Handler turn rather than
   * inside the caller.
   */
  public static final int NO_DELAY = 0;

  /**
   * Time interval between subsequent calls to saving opt-in settings to cloud and/or saving email
   * opt-in if a call fails.
   */
  public static final long RETRY_INTERVAL_MS = 5000L;

  /**
   * Set only if the host activity implements the interface, and cleared on detach. While it is
   * null, the chain finishes without notifying anyone.
   */
  public NewGroupPrivacySettingsFragment$Callback callback;
  /**
   * While resumed, this keeps the group field current with updates from AccountActivity.
   * Online-state changes are ignored.
   */
  public AccountActivity$GroupUpdateListener groupUpdateListener;
  /**
   * Non-null only while a privacy update is in flight. It is cleared in onBeforeTerminalCallback
   * and in onPauseDelegate.
   */
  public UpdateSettingsHelper<
          UpdateDataCollectionRequest, UpdateDataCollectionResponse>
      updatePrivacySettingsHelper;

  public Handler handler;
  /**
   * Non-null only between being posted and starting to run.
   */
  public Runnable updatePrivacySettingsRunnable;
  public EmailPreferencesHelper emailPreferencesHelper;
  public AuditRecordWriter auditRecordWriter;

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    if (getActivity() instanceof NewGroupPrivacySettingsFragment$Callback) {
      callback = (NewGroupPrivacySettingsFragment$Callback) getActivity();
    }
    handler = new Handler();
    groupUpdateListener =
        new AccountActivity$GroupUpdateListener() {
          @Override
          public void onGroupUpdated(Group group) {
            NewGroupPrivacySettingsFragment.this.group = group;
          }

          @Override
          public void onAnyOnlineStateChange(boolean groupOnlineState, boolean isNetworkConnected) {}
        };
    emailPreferencesHelper = application.getEmailPreferencesHelper();
  }

  @Override
  public void onDetachDelegate() {
    callback = null;
  }

  @Override
  public View onCreateViewDelegate(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Without a group the fragment returns no view.
    if (group == null) {
      return null;
    }

    return inflater.inflate(
        R.layout.fragment_new_device_privacy_settings, container, /* attachToRoot= */ false);
  }

  @Override
  public void onPauseDelegate() {
    // Passing null removes every pending post, both privacy and email retries. The runnable field
    // is then cleared so the guard in queuePrivacySettingsSave does not block the save queued on
    // the next resume.
    handler.removeCallbacksAndMessages(null);
    updatePrivacySettingsRunnable = null;
    if (updatePrivacySettingsHelper != null) {
      AppLogger.debug(null, "Cancel ongoing privacy settings update");
      // Cancelled and then nulled for the same reason: a leftover helper reference would make the
      // next queuePrivacySettingsSave return early.
      updatePrivacySettingsHelper.cancel();
      updatePrivacySettingsHelper = null;
    }
    ((AccountActivity) getActivity()).removeGroupUpdateListener(groupUpdateListener);
    emailPreferencesHelper.stop();
  }

  @Override
  public void onResumeDelegate() {
    // The group is looked up again by id, since it may have changed or been removed while paused.
    // If it is gone, nothing is queued.
    group = groupListManager.getGroupById(group.getId());
    if (group == null) {
      return;
    }
    ((AccountActivity) getActivity()).addGroupUpdateListener(groupUpdateListener);
    performPendingActions();
  }

  /**
   * Privacy first, then email, then the callback. For example, with both pending: the privacy save
   * succeeds, this runs again, the email save succeeds, this runs a third time, and the callback
   * fires. This relies on each should-save check turning false once its saved marker is recorded.
   */
  final void performPendingActions() {
    if (NewGroupPrivacySettingsHelper.shouldSavePrivacyOptInsToCloud(application, group.getId())) {
      queuePrivacySettingsSave(NO_DELAY);
    } else if (EmailOptInDeferredSettingHelper.shouldSaveEmailOptInToCloud(application)) {
      queueEmailSave(NO_DELAY);
    } else if (callback != null) {
      callback.onPrivacySettingsSaved(group.getId());
    }
  }

  private void queueEmailSave(long retryIntervalMs) {
    // The opt-in state is read when the save is queued, not when the posted task runs. The same
    // value is passed for both preference arguments.
    boolean isEmailOptedIn =
        EmailOptInDeferredSettingHelper.getEmailOptInStateForCurrentUser(application);
    final EmailPreferencesHelper.Callback emailSaveCompletionCallback =
        success -> {
          // On success the email opt-in is marked saved, so the next performPendingActions moves
          // on to the callback. On failure a new attempt is posted after RETRY_INTERVAL_MS, which
          // re-reads the state.
          if (success) {
            EmailOptInDeferredSettingHelper.onEmailOptInSaved(application);
            performPendingActions();
          } else {
            queueEmailSave(RETRY_INTERVAL_MS);
          }
        };

    handler.postDelayed(
        () ->
            emailPreferencesHelper.updateOptInPreferences(
                isEmailOptedIn, isEmailOptedIn, emailSaveCompletionCallback),
        retryIntervalMs);
  }

  final void queuePrivacySettingsSave(long retryIntervalMs) {
    // If a save is already queued or running, nothing new is scheduled.
    if (updatePrivacySettingsRunnable != null || updatePrivacySettingsHelper != null) {
      // If we already have a runnable or operation queued, don't do anything.
      AppLogger.debug(null, "Privacy settings save operation already in progress or queued");
      return;
    }

    UpdateSettingsHelper$Callback updatePrivacySettingsCallback =
        new UpdateSettingsHelper$Callback() {

          @Override
          public void onRequestQueued() {}

          @Override
          public void onBeforeTerminalCallback() {
            // Remove a reference to the update settings helper whenever there's a
            // terminal callback, allowing another helper to be created whenever a save is needed.
            updatePrivacySettingsHelper = null;
          }

          @Override
          public void onSuccess() {
            NewGroupPrivacySettingsHelper.onPrivacyOptInsSuccessfullySaved(getActivity());

            // Check if email opt-ins should be saved too.
            performPendingActions();
          }

          // The save itself succeeded, so this is treated the same as onSuccess even though the
          // group refresh failed.
          @Override
          public void onSuccessGroupRefreshFailed() {
            NewGroupPrivacySettingsHelper.onPrivacyOptInsSuccessfullySaved(getActivity());

            // Check if email opt-ins should be saved too.
            performPendingActions();
          }

          // Like the two failure callbacks below, this requeues the save after 5000 ms. That works
          // because onBeforeTerminalCallback has already cleared the helper reference.
          @Override
          public void onGroupOffline() {
            AppLogger.warning(null, "Group is offline when trying to save new group privacy settings");
            queuePrivacySettingsSave(RETRY_INTERVAL_MS);
          }

          @Override
          public void onRequestFailed(Exception cause) {
            AppLogger.warning(null, "Failed to save new group privacy settings", cause);
            queuePrivacySettingsSave(RETRY_INTERVAL_MS);
          }

          @Override
          public void onGetOperationStateFailed() {
            AppLogger.warning(null, "Failed to poll for new group privacy settings save completion");
            queuePrivacySettingsSave(RETRY_INTERVAL_MS);
          }
        };

    // Get application and group list manager for the update helper created when the queued
    // runnable executes.
    final JetstreamApplication application = JetstreamApplication.get(this);

    // If there is no application, nothing is queued and no retry is scheduled.
    if (application == null) {
      AppLogger.warning(null, "Null application");
      return;
    }

    final GroupListManager groupListManager = application.getGroupListManager();

    updatePrivacySettingsRunnable =
        new Runnable() {
          @Override
          public void run() {
            // Cleared as soon as the runnable starts, so from here on the guard depends only on
            // the helper field.
            updatePrivacySettingsRunnable = null;

            // Built from the group as it is when the runnable executes, which the update listener
            // may have refreshed in the meantime.
            updatePrivacySettingsHelper =
                new UpdateSettingsHelper<
                    UpdateDataCollectionRequest, UpdateDataCollectionResponse>(
                    getActivity().getApplicationContext(),
                    group,
                    grpcOperationFactory,
                    updatePrivacySettingsCallback,
                    groupListManager) {

                  @Override
                  protected UpdateDataCollectionRequest getUpdateRequest() {
                    // The usage-stats opt-in maps to the flags' enabled field and the auto-tune
                    // opt-in to the locked field. Both are read when the request is built.
                    return UpdateDataCollectionRequest.newBuilder()
                        .setGroupId(group.getId())
                        .setFlags(
                            StationFlags.newBuilder()
                                .setEnabled(
                                    NewGroupPrivacySettingsHelper.getCloudUsageStatsOptIn(getActivity()))
                                .setLocked(
                                    NewGroupPrivacySettingsHelper.getCloudAutoTuneOptIn(
                                        getActivity())))
                        .build();
                  }

                  @Override
                  protected List<FlowInfo> getOperationsFromResponse(
                      UpdateDataCollectionResponse response) {
                    // The response's single flow info is the only operation the helper tracks.
                    return ImmutableList.of(response.getFlowInfo());
                  }

                  @Override
                  protected MethodDescriptor<
                          UpdateDataCollectionRequest, UpdateDataCollectionResponse>
                      getMethodDescriptor() {
                    return UtilityServiceGrpc.getUpdateDataCollectionMethod();
                  }
                };

            AppLogger.info(null, "Updating usage stats = %s, auto-tune = %s",
                    NewGroupPrivacySettingsHelper.getCloudUsageStatsOptIn(getActivity()),
                    NewGroupPrivacySettingsHelper.getCloudAutoTuneOptIn(getActivity()));
            // Each cached audit record is cleared right after it is handed to the writer, so a
            // retry of this runnable does not write it again.
            writeCachedCloudUsageStatsAuditRecordIfPresent();
            writeCachedCloudAutoTuneAuditRecordIfPresent();
            updatePrivacySettingsHelper.executeOnThreadPool();
          }
        };

    handler.postDelayed(updatePrivacySettingsRunnable, retryIntervalMs);
  }

  final void writeCachedCloudUsageStatsAuditRecordIfPresent() {
    writeAuditRecordIfPresent(
        NewGroupPrivacySettingsHelper.getCloudUsageStatsOptInAuditRecord(getContext()));
    NewGroupPrivacySettingsHelper.clearCloudUsageStatsOptInAuditRecord(getContext());
  }

  final void writeCachedCloudAutoTuneAuditRecordIfPresent() {
    writeAuditRecordIfPresent(
        NewGroupPrivacySettingsHelper.getCloudAutoTuneOptInAuditRecord(getContext()));
    NewGroupPrivacySettingsHelper.clearCloudAutoTuneOptInAuditRecord(getContext());
  }

  /**
   * When a record is present, it is stamped with the current group id before the asynchronous
   * write. An absent record writes nothing.
   */
  private void writeAuditRecordIfPresent(Optional<AuditRecord> cachedAuditRecordOptional) {
    if (cachedAuditRecordOptional.isPresent()) {
      auditRecordWriter.writeAsync(
          AuditRecordHelper.addOrUpdateGroupIdInAuditRecord(
              cachedAuditRecordOptional.get(), group.getId()));
    }
  }
}
