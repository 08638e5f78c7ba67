/*
 * Handles the reply to reloading the group list after a station set and schedule were created. On
 * success it re-reads the activity's group from groupListManager. On error it patches the cached
 * group itself with newStationSet and schedule, then writes it back to the manager. Both paths
 * refresh station sets and move to completionState, so setup carries on even when the reload
 * fails.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.BlockingSchedule;
import unnamed.ListGroupsResponse;
import unnamed.StationGroup;

/**
 * Callback for refreshing the group list after a set and schedule are created. completionState
 * is reached on success and on error.
 */
class FamilyWifiSetupActivity$3 extends JetstreamGrpcOperation$Callback<ListGroupsResponse> {
  public final FamilyWifiSetupActivity activity;

  public final String completionState;

  public final StationGroup newStationSet;

  public final BlockingSchedule schedule;

  FamilyWifiSetupActivity$3(FamilyWifiSetupActivity activity, String completionState,
      StationGroup newStationSet, BlockingSchedule schedule) {
    this.activity = activity;
    this.completionState = completionState;
    this.newStationSet = newStationSet;
    this.schedule = schedule;
  }

  @Override
  public void onBeforeCallback() {
    // Clears the activity's reference to this callback.
    activity.refreshGroupListCallback = null;
  }

  @Override
  public void onOk(ListGroupsResponse result) {
    // Looks up by the id of the current activity.group, so that field has to be non-null here.
    activity.group = activity.groupListManager.getGroupById(activity.group.getId());
    activity.refreshStationSets();
    activity.setState(completionState);
  }

  @Override
  public void onError(Exception e) {
    // Error refreshing groupList - update it manually for consistency.
    AppLogger.info(null, "Created set but failed to refresh group - update cache manually.", e);
    // The error path looks the group up by activity.groupId, unlike onOk, which uses the id of
    // activity.group.
    activity.group = GroupHelper.addStationSet(activity.groupListManager.getGroupById(activity.groupId),
        newStationSet);
    activity.group = GroupHelper.addBlockingSchedule(
        activity.groupListManager.getGroupById(activity.groupId), schedule);
    // Writing the patched group back keeps groupListManager consistent with activity.group for
    // later lookups.
    activity.groupListManager.updateGroupInGroupList(activity.groupId, activity.group);
    activity.refreshStationSets();
    activity.setState(completionState);
  }
}
