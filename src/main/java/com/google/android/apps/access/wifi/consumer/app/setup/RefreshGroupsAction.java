/*
 * Refreshes the group list through GroupListManager and reports success or failure as this
 * action's result, without a timeout or retry.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.api.services.accesspoints.v2.model.ListGroupsResponse;

/**
 * System action which tells GroupListManager to refresh groups. It is very basic and doesn't
 * support timeout retry.
 */
abstract class RefreshGroupsAction extends SetupActions.SystemAction<Void> {

  private final GroupListManager groupListManager;
  private final GroupListManager.OperationCallback refreshGroupListCallback =
      new GroupListManager.OperationCallback() {
        @Override
        public void onOk(ListGroupsResponse result) {
          // The response body is ignored; only success is reported, with a null value.
          reportResult(true, false, null);
        }

        @Override
        public void onError(Exception e) {
          reportResult(false, true, null);
        }
      };

  RefreshGroupsAction(GroupListManager groupListManager) {
    this.groupListManager = groupListManager;
  }

  @Override
  protected void executeAction() {
    groupListManager.refreshGroups(refreshGroupListCallback, false);
  }

  @Override
  void stop() {
    super.stop();
    // Unregistering the callback after stopping keeps a late refresh result from reporting through
    // this stopped action.
    groupListManager.removeOperationCallback(refreshGroupListCallback);
  }
}
