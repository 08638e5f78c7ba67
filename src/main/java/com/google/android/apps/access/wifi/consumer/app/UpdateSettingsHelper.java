/*
 * Runs an update flow that, once the base update completes, refreshes the group list through the
 * GroupListManager before finishing. handleUpdateComplete stores a refresh callback in
 * refreshGroupListCallback and then starts the refresh. That callback clears the field once the
 * refresh starts delivering its result, so cancel only detaches a refresh that is still pending. A
 * successful refresh runs the base handleUpdateComplete. A failed refresh skips it and instead
 * calls onBeforeTerminalCallback, then onSuccessGroupRefreshFailed, on the settings callback.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.ListGroupsResponse;
import unnamed.GrpcResponse;

/** Helper base class for calls to update group settings. */
public abstract class UpdateSettingsHelper<
        RequestT extends GrpcResponse, ResponseT extends GrpcResponse>
    extends UpdateHelper<RequestT, ResponseT> {

  public final UpdateSettingsHelper$Callback settingsCallback;
  public final GroupListManager groupListManager;
  public JetstreamGrpcOperation$Callback<ListGroupsResponse> refreshGroupListCallback;

  public UpdateSettingsHelper(
      Context context,
      Group group,
      JetstreamGrpcOperation$Factory operationFactory,
      UpdateSettingsHelper$Callback settingsCallback,
      GroupListManager groupListManager) {
    // Delegates with no request context and a null isolatedUserPlacementPlanId.
    this(context, group, operationFactory, settingsCallback, groupListManager, false, null);
  }

  public UpdateSettingsHelper(
      Context context,
      Group group,
      JetstreamGrpcOperation$Factory operationFactory,
      UpdateSettingsHelper$Callback settingsCallback,
      GroupListManager groupListManager,
      boolean withRequestContext,
      String isolatedUserPlacementPlanId) {
    super(
        context,
        group,
        operationFactory,
        settingsCallback,
        withRequestContext,
        isolatedUserPlacementPlanId);
    this.settingsCallback = settingsCallback;
    this.groupListManager = groupListManager;
  }

  @Override
  public void cancel() {
    super.cancel();
    // Non-null only while a refresh started by handleUpdateComplete has not yet begun delivering
    // its result. Removing it and nulling the field makes a repeated cancel do nothing further
    // here.
    if (refreshGroupListCallback != null) {
      groupListManager.removeOperationCallback(refreshGroupListCallback);
      refreshGroupListCallback = null;
    }
  }

  @Override
  protected void handleUpdateComplete() {
    refreshGroupListCallback =
        new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {
          @Override
          public void onBeforeCallback() {
            // Cleared before the outcome is handled, so a later cancel does not try to remove a
            // callback that has already fired.
            refreshGroupListCallback = null;
          }

          @Override
          public void onOk(ListGroupsResponse groupListResponse) {
            AppLogger.debug(
                null, getSettingsUpdatedLogMessage("new group has been fetched"));

            // Finish with the base completion once the group list is refreshed.
            UpdateSettingsHelper.super.handleUpdateComplete();
          }

          @Override
          public void onError(Exception error) {
            AppLogger.warning(
                null,
                getSettingsUpdatedLogMessage("group refresh failed with error"),
                error);

            // The terminal hook runs first, then the refresh-failure notice. The base completion
            // is never reached on this path.
            settingsCallback.onBeforeTerminalCallback();
            settingsCallback.onSuccessGroupRefreshFailed();
          }
        };

    AppLogger.debug(null, getSettingsUpdatedLogMessage("refresh group list"));
    // The callback is assigned before the refresh starts, so cancel can find it while the refresh
    // is in flight.
    groupListManager.refreshGroups(refreshGroupListCallback, true);
  }

  final String getSettingsUpdatedLogMessage(String statusMessage) {
    // For example, requestName "x" and status "refresh group list" give "Settings update (x)
    // completed - refresh group list".
    return String.format("Settings update (%s) completed - %s", requestName, statusMessage);
  }
}
