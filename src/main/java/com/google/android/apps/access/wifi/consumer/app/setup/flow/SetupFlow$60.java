package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.EncouragedUpdateAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.api.services.accesspoints.v2.AccessPoints;

/**
 * Checks for and applies a firmware update before finishing.
 */
class SetupFlow$60 extends EncouragedUpdateAction {
    public final SetupFlow setupFlow;

    SetupFlow$60(SetupFlow flow, AccessPoints accessPoints, String groupId, GroupListManager groupListManager, long timeoutMillis, Resources resources, boolean allowReboot, int previousEncouragedUpdateState) {
        this.setupFlow = flow;
        super(accessPoints, groupId, groupListManager, timeoutMillis, resources, allowReboot, previousEncouragedUpdateState);
    }

    @Override
    protected void onComplete(boolean succeeded, String result) {
        this.setupFlow.execute(SetupFlow$Step.DONE);
    }

    @Override
    protected void reportProgress(String summary, String title, boolean hasQueuedReboot, int state) {
        // Only ever set to true here, so one report of a queued reboot sticks even if later
        // reports have none.
        if (hasQueuedReboot) {
            this.setupFlow.setupState.hasQueuedEncouragedUpdateReboot = true;
        }
        // Overwritten on each report, so it holds the latest state.
        this.setupFlow.setupState.encouragedUpdateState = state;
        this.setupFlow.userInterface.encouragedUpdate(summary, title);
    }
}
