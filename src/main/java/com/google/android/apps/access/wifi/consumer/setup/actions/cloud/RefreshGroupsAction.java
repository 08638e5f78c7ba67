/*
 * Refreshes the group list through GroupListManager without forcing a refresh, then reports the
 * group that matches groupId. One callback instance is kept in a field, so stop can unregister the
 * same object that executeAction passed to refreshGroups.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.Group;
import unnamed.ListGroupsResponse;

/**
 * Action that refreshes the group list and returns the group with the given ID.
 */
public abstract class RefreshGroupsAction extends SystemAction<Group> {
  public final GroupListManager groupListManager;
  public final String groupId;

  public RefreshGroupsAction(String groupId, GroupListManager groupListManager) {
    this.groupId = groupId;
    this.groupListManager = groupListManager;
  }

  /**
   * onOk ignores the response body and reads the group from the manager's list instead, reporting
   * success with whatever getGroupById returns for groupId.
   */
  public final JetstreamGrpcOperation$Callback<ListGroupsResponse> refreshGroupListCallback =
      new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {

        @Override
        public void onOk(ListGroupsResponse response) {
          reportResult(true, false, groupListManager.getGroupById(groupId));
        }

        @Override
        public void onError(Exception e) {
          // Any refresh error is reported as a recoverable failure with no group.
          reportResult(false, true, null);
        }
      };

  @Override
  public void executeAction() {
    groupListManager.refreshGroups(refreshGroupListCallback, /* forceRefresh= */ false);
  }

  @Override
  public void stop() {
    super.stop();
    groupListManager.removeOperationCallback(refreshGroupListCallback);
  }
}
