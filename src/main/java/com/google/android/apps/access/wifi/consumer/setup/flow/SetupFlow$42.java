/*
 * Registers the AP using the ticket and ids. On success it records the finished AP, logs an
 * analytics completion event and continues to a privacy settings step. A failed registration ends
 * setup.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.analytics.SetupFlowApSetupCompletionStatus;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.RegisterAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.libraries.access.apconnection.ApConnector;

/**
 * An implementation of Register which aborts setup if registration failed. Fires an analytics event.
 */
class SetupFlow$42 extends RegisterAction {
    public final SetupFlow setupFlow;

    SetupFlow$42(SetupFlow setupFlow, JetstreamGrpcOperation$Factory factory, String registrationTicket, String apId, String groupId, ApConnector apConnector) {
        super(factory, registrationTicket, apId, groupId, apConnector);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Void ignored) {
        if (success) {
            this.setupFlow.setupState.needsActiveApConnection = false;
            // Along with SUCCESS, the completion event carries the flow's count of failed AP
            // setups.
            analyticsService.recordSetupFlowApSetupCompleted(SetupFlowApSetupCompletionStatus.SUCCESS, this.setupFlow.getApSetupFailedCount());
            // The two counters move together, so completedApCount 0 and remainingApCount 2 become
            // 1 and 1.
            this.setupFlow.setupState.completedApCount = this.setupFlow.setupState.completedApCount + 1;
            this.setupFlow.setupState.remainingApCount = this.setupFlow.setupState.remainingApCount - 1;
            // Existing groups only check whether privacy settings changed, while new groups save
            // them; SetupFlow$45 makes the same choice.
            if (this.setupFlow.addingApToExistingGroup()) {
                this.setupFlow.execute(SetupFlow$Step.CHECK_PRIVACY_SETTINGS_CHANGED);
            } else {
                this.setupFlow.execute(SetupFlow$Step.SAVE_PRIVACY_SETTINGS);
            }
        } else {
            this.setupFlow.setupFailed();
        }
    }
}
