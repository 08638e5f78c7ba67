package com.google.android.apps.access.wifi.consumer.app.familywifi;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.BlockingSchedule;
import unnamed.ListGroupsResponse;
import unnamed.StationGroup;

/**
 * Callback for refreshing the group list after a set and schedule are created. val$completionState
 * is reached on success and on error.
 */
class FamilyWifiSetupActivity$3 extends JetstreamGrpcOperation$Callback<ListGroupsResponse> {
  public final FamilyWifiSetupActivity this$0;

  public final String val$completionState;

  public final StationGroup val$newStationSet;

  public final BlockingSchedule val$schedule;

  FamilyWifiSetupActivity$3(FamilyWifiSetupActivity activity, String completionState,
      StationGroup newStationSet, BlockingSchedule schedule) {
    this.this$0 = activity;
    this.val$completionState = completionState;
    this.val$newStationSet = newStationSet;
    this.val$schedule = schedule;
  }

  @Override
  public void onBeforeCallback() {
    // The callback reference is dropped before either branch runs.
    this$0.refreshGroupListCallback = null;
  }

  @Override
  public void onOk(ListGroupsResponse result) {
    // The group is read again from the refreshed cache so the new set and schedule come from the
    // server copy.
    this$0.group = this$0.groupListManager.getGroupById(this$0.group.getId());
    this$0.refreshStationSets();
    this$0.setState(val$completionState);
  }

  @Override
  public void onError(Exception e) {
    // Error refreshing groupList - update it manually for consistency.
    AppLogger.info(null, "Created set but failed to refresh group - update cache manually.", e);
    // The refresh failed, so the local group is patched with the created set and schedule instead.
    this$0.group = GroupHelper.addStationSet(this$0.groupListManager.getGroupById(this$0.groupId),
        val$newStationSet);
    this$0.group = GroupHelper.addBlockingSchedule(
        this$0.groupListManager.getGroupById(this$0.groupId), val$schedule);
    // The patched group is written back so later reads of the group list see it.
    this$0.groupListManager.updateGroupInGroupList(this$0.groupId, this$0.group);
    this$0.refreshStationSets();
    // The completion state is the same as on success, so the user is not blocked by a failed
    // refresh.
    this$0.setState(val$completionState);
  }
}
