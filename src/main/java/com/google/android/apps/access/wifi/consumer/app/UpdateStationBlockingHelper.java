package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.UpdateStationBlockingRequest;
import com.google.api.services.accesspoints.v2.model.UpdateStationBlockingResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/** Background-thread worker for updating WiFi station blocking. */
public class UpdateStationBlockingHelper {
  private static final boolean SUCCESS = true;
  private static final boolean FAILURE = false;

  /**
   * Callback mechanism to communicate API request completion (successful or otherwise) to caller.
   */
  public static interface Callback {
    /**
     * Associates the final result of the operation with UI feedback to the user.
     *
     * @param success indicates if the update completed successfully or not.
     * @param messageId the ID of the string resource to present to the user.
     */
    public void onCompleted(boolean success, int messageId);
  }

  final Callback callback;
  private final Context context;
  private final GroupListManager groupListManager;

  /**
   * Holds the one in-flight update. It is cleared by stop() and just before a terminal callback.
   */
  UpdateSettingsHelper<UpdateStationBlockingResponse> updateSettingsHelper;

  /**
   * @param context required to execute the API request
   * @param groupListManager passed to the update worker
   * @param callback the mechanism for communicating completion to the caller.
   */
  public UpdateStationBlockingHelper(
      Context context,
      GroupListManager groupListManager,
      Callback callback) {
    // Only the application context is kept, so the background update does not hold on to an
    // Activity.
    Context appContext =
        ErrorUtils.checkArgumentNotNull(context, "Context required").getApplicationContext();
    this.context = appContext;
    this.groupListManager =
        ErrorUtils.checkArgumentNotNull(groupListManager, "GroupListManager required");
    this.callback = ErrorUtils.checkArgumentNotNull(callback, "Callback required");
  }

  /**
   * Cancels any ongoing update.
   */
  public void stop() {
    if (null != updateSettingsHelper) {
      Logger.w("Cancelling ongoing update");
      updateSettingsHelper.cancel();
      updateSettingsHelper = null;
    }
  }

  /**
   * Updates the station blocking of a station or station set with an end time of zero.
   */
  public void updateStationBlocking(
      Group group, boolean stationOrStationSet, String stationId, boolean blocked) {

    // Uses 0 as the end time; it is still formatted and sent as the expiry timestamp.
    updateStationBlocking(group, stationOrStationSet, stationId, blocked, 0);
  }

  /**
   * Blocks a station or station set until the custom end time.
   */
  public void updateStationBlocking(
      Group group, boolean stationOrStationSet, String stationId, long endTimeMillis) {

    // This overload always sets blocked to true.
    updateStationBlocking(group, stationOrStationSet, stationId, true, endTimeMillis);
  }

  /**
   * Updates the station blocking of a station or station set.
   *
   * @param endTimeMillis the end time in milliseconds when the blocking ends.
   */
  private void updateStationBlocking(
      final Group group, final boolean isStation, final String id, final boolean blocked,
      final long endTimeMillis) {
    // Cancels any earlier update first, so this helper never tracks more than one request.
    stop();
    UpdateSettingsHelper$Callback updateCallback = new UpdateSettingsHelper$Callback() {
      @Override
      public void onBeforeTerminalCallback() {
        // Clearing the reference here keeps a later stop() from cancelling an update that has
        // already finished.
        updateSettingsHelper = null;
      }

      @Override
      public void onSuccess() {
        callback.onCompleted(SUCCESS, R.string.message_settings_update_success);
      }

      @Override
      public void onSuccessGroupRefreshFailed() {
        // Treat it as success.
        callback.onCompleted(SUCCESS, R.string.message_settings_update_success);
      }

      @Override
      public void onGroupOffline() {
        callback
            .onCompleted(FAILURE, R.string.message_settings_update_device_offline);
      }

      @Override
      public void onRequestFailed(Exception e) {
        callback.onCompleted(FAILURE, R.string.message_settings_update_error);
      }

      @Override
      public void onGetOperationStateFailed() {
        callback.onCompleted(FAILURE, R.string.message_settings_update_polling_error);
      }

      @Override
      public void onRecoverable() {
        // A recoverable error is still reported to the caller as a failure with the generic error
        // message.
        Logger.w("Recoverable error while saving station blocking update");
        callback.onCompleted(FAILURE, R.string.message_settings_update_error);
      }
    };
    updateSettingsHelper = new UpdateSettingsHelper<UpdateStationBlockingResponse>(
        context, group, updateCallback, groupListManager) {
      @Override
      protected AbstractGoogleClientRequest<UpdateStationBlockingResponse> getUpdateRequest() {
        UpdateStationBlockingRequest request = new UpdateStationBlockingRequest();
        // Only one of stationId or stationSetId is set, each as a one-element list.
        if (isStation) {
          request.setStationId(Collections.singletonList(id));
        } else {
          request.setStationSetId(Collections.singletonList(id));
        }
        request.setBlocked(blocked);
        request.setExpiryTimestamp(DateUtilities.formatTimeMillisAsIso8601(endTimeMillis));
        return accesspoints.groups().updateStationBlocking(group.getId(), request);
      }

      @Override
      protected List<UpdateHelper.UpdateOperation> getOperationsFromResponse(
          UpdateStationBlockingResponse response) {
        List<UpdateHelper.UpdateOperation> operations =
            new ArrayList<UpdateHelper.UpdateOperation>();
        // A null response yields an empty operation list.
        if (response != null) {
          operations.add(new UpdateHelper.UpdateOperation(response.getOperation()));
        }
        return operations;
      }
    };
    updateSettingsHelper.executeOnThreadPool();
  }
}
