/*
 * Refreshes the user's email preferences and then picks the next step without looking at whether
 * the refresh succeeded.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.RefreshEmailPreferencesAction;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

class SetupFlow$53 extends RefreshEmailPreferencesAction {
    public final SetupFlow setupFlow;

    SetupFlow$53(SetupFlow flow, EmailPreferencesHelper emailPreferencesHelper) {
        super(emailPreferencesHelper);
        this.setupFlow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, Void unused) {
        // The order of checks matters. Adding a point to an existing group always goes to the mesh
        // test. Otherwise the group is looked up by the flow's current group id and asked whether
        // leaf setup is supported: if it is not, the flow goes straight to AP_READY, and if it is,
        // the flow checks for bundled points.
        if (this.setupFlow.addingApToExistingGroup()) {
            this.setupFlow.execute(SetupFlow$Step.MESH_TEST_FLOW);
        } else if (!GroupHelper.isLeafSetupSupported(this.setupFlow.groupListManager.getGroupById(this.setupFlow.getGroupId()))) {
            this.setupFlow.execute(SetupFlow$Step.AP_READY);
        } else {
            this.setupFlow.execute(SetupFlow$Step.CHECK_FOR_BUNDLED_APS);
        }
    }
}
