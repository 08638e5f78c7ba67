/*
 * Runs the encouraged software update for a group, with a timeout and a reboot option. Each
 * progress report is copied into the shared setup state and the interface. Setup finishes with
 * DONE whatever the outcome.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.EncouragedUpdateAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.api.services.accesspoints.v2.AccessPoints;

class SetupFlow$60 extends EncouragedUpdateAction {
    /**
     * The flow of the constructor running on this thread: the parent constructor reports progress
     * before setupFlow can be set.
     */
    private static final ThreadLocal<SetupFlow> constructingFlow = new ThreadLocal<>();

    public final SetupFlow setupFlow;

    SetupFlow$60(SetupFlow flow, AccessPoints accessPoints, String groupId, GroupListManager groupListManager, long timeoutMillis, Resources resources, boolean allowReboot, int previousEncouragedUpdateState) {
        // withFlow is evaluated as an argument, so the flow is placed in the thread-local before
        // the parent constructor runs, while this.setupFlow is still null.
        super(accessPoints, withFlow(flow, groupId), groupListManager, timeoutMillis, resources, allowReboot, previousEncouragedUpdateState);
        this.setupFlow = flow;
        // Cleared once the parent constructor has returned and the field is set. Later reports
        // then use the field, and the thread keeps no reference.
        constructingFlow.remove();
    }

    /**
     * Returns groupId unchanged. Its only job is the side effect in argument position, where Java
     * allows no statement before super.
     */
    private static String withFlow(SetupFlow flow, String groupId) {
        constructingFlow.set(flow);
        return groupId;
    }

    @Override
    protected void onComplete(boolean succeeded, String result) {
        // Both outcomes end setup, and the result string is not read.
        this.setupFlow.execute(SetupFlow$Step.DONE);
    }

    @Override
    protected void reportProgress(String summary, String title, boolean hasQueuedReboot, int state) {
        // Falls back to the thread-local only while the parent constructor is still running.
        SetupFlow setupFlow = this.setupFlow != null ? this.setupFlow : constructingFlow.get();
        // The flag is only ever set here, never cleared, so a queued reboot in any single report
        // keeps it true.
        if (hasQueuedReboot) {
            setupFlow.setupState.hasQueuedEncouragedUpdateReboot = true;
        }
        setupFlow.setupState.encouragedUpdateState = state;
        setupFlow.userInterface.encouragedUpdate(summary, title);
    }
}
