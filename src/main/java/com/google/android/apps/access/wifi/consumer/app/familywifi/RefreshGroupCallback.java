/*
 * Receives the result of the group refresh started in FamilyWifiActivity.initiateRefreshGroup. It
 * first clears the activity's pending-callback field. On success it reloads the group and repeats
 * the resume path's setup steps; on error it closes the activity.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.GroupResponse;

/**
 * Callback to refresh the group.
 */
class RefreshGroupCallback extends JetstreamGrpcOperation$Callback<GroupResponse> {
    private final FamilyWifiActivity owner;

    RefreshGroupCallback(FamilyWifiActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onBeforeCallback() {
        owner.refreshGroupCallback = null;
    }

    @Override
    public void onOk(GroupResponse response) {
        AppLogger.debug(FamilyWifiActivity.TAG, "Successfully retrieved device list");
        // The group must be assigned before the setup calls, because setUpEndPauseOnAllHelper
        // passes the group field on.
        owner.group = owner.groupListManager.getGroupById(owner.groupId);
        owner.retrieveHistoricalUsage();
        owner.updateInfoBarWithOfflineStatus();
        owner.setUpFloatingActionButton();
        owner.setUpEndPauseOnAllHelper();
    }

    @Override
    public void onError(Exception exception) {
        AppLogger.debug(FamilyWifiActivity.TAG, "Failed to retrieve device list");
        owner.finish();
    }
}
