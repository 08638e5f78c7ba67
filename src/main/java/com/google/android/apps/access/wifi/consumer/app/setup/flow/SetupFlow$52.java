/*
 * Checks with the group list whether the access point in the given group has finished setup.
 * Completion leads to fetching email preferences, and anything else calls setupFailed.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.CheckApSetupCompletedAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

class SetupFlow$52 extends CheckApSetupCompletedAction {
    public final SetupFlow setupFlow;

    SetupFlow$52(SetupFlow flow, String groupId, String apId, GroupListManager groupListManager) {
        super(groupId, apId, groupListManager);
        this.setupFlow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, Void unused) {
        // The group and point ids passed at construction decide which point is checked; the flow's
        // own state is not consulted here.
        if (succeeded) {
            this.setupFlow.execute(SetupFlow$Step.FETCH_EMAIL_PREFERENCES);
        } else {
            this.setupFlow.setupFailed();
        }
    }
}
