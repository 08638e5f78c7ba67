/*
 * Refreshes the group list after the draft access point is created, then continues to AP_READY on
 * either outcome.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.RefreshGroupsAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

import unnamed.Group;

/**
 * Ignore group refresh failures, the background OOBE can continue.
 */
class SetupFlow$47 extends RefreshGroupsAction {
    public final SetupFlow setupFlow;

    SetupFlow$47(SetupFlow setupFlow, String groupId, GroupListManager groupListManager) {
        super(groupId, groupListManager);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Group updatedGroup) {
        if (success) {
            // On failure, setupState.updatedGroup is left unchanged, so any earlier value stays in
            // place.
            this.setupFlow.setupState.updatedGroup = updatedGroup;
        }
        this.setupFlow.execute(SetupFlow$Step.AP_READY);
    }
}
