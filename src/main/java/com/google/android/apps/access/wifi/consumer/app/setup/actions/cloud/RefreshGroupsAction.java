/*
 * Refreshes the user's group list through GroupListManager and reports success when the list
 * arrives or a retryable failure on error. The same callback instance is registered in
 * executeAction and removed in stop, so both calls must use this one object.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager.OperationCallback;
import com.google.api.services.accesspoints.v2.model.ListGroupsResponse;

import unnamed.AppLogger;

/** Action to refresh the current user's group list. */
abstract class RefreshGroupsAction extends SystemAction<Void> {

  /**
   * Created once per action so that stop can unregister exactly the instance refreshGroups
   * received. The response itself is ignored, and the action reports no result.
   */
  public final OperationCallback refreshGroupListCallback =
      new OperationCallback() {

        @Override
        public void onOk(ListGroupsResponse result) {
          AppLogger.log(null, "Successfully retrieved device list", new Object[0]);
          reportResult(/* success= */ true, /* isRetryable= */ false, /* result= */ null);
        }

        @Override
        public void onError(Exception e) {
          AppLogger.log(null, "Failed to retrieve device list", new Object[0]);
          reportResult(/* success= */ false, /* isRetryable= */ true, /* result= */ null);
        }
      };

  public final GroupListManager groupListManager;

  RefreshGroupsAction(GroupListManager groupListManager) {
    this.groupListManager = groupListManager;
  }

  @Override
  protected void executeAction() {
    groupListManager.refreshGroups(refreshGroupListCallback, false);
  }

  @Override
  public void stop() {
    super.stop();
    groupListManager.removeOperationCallback(refreshGroupListCallback);
  }
}
