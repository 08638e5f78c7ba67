package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.EncouragedUpdateAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.api.services.accesspoints.v2.AccessPoints;

/**
 * Checks for and applies a firmware update before finishing.
 */
class SetupFlow$60 extends EncouragedUpdateAction {
    public final SetupFlow this$0;

    SetupFlow$60(SetupFlow flow, AccessPoints accessPoints, String groupId, GroupListManager groupListManager, long timeoutMillis, Resources resources, boolean allowReboot, int previousEncouragedUpdateState) {
        this.this$0 = flow;
        super(accessPoints, groupId, groupListManager, timeoutMillis, resources, allowReboot, previousEncouragedUpdateState);
    }

    @Override
    protected void onComplete(boolean succeeded, String result) {
        this.this$0.execute(SetupFlow$Step.DONE);
    }

    @Override
    protected void reportProgress(String summary, String title, boolean hasQueuedReboot, int state) {
        // Only ever set to true here, so one report of a queued reboot sticks even if later
        // reports have none.
        if (hasQueuedReboot) {
            this.this$0.setupState.hasQueuedEncouragedUpdateReboot = true;
        }
        // Overwritten on each report, so it holds the latest state.
        this.this$0.setupState.encouragedUpdateState = state;
        this.this$0.userInterface.encouragedUpdate(summary, title);
    }
}
