/*
 * Tells the AP over the local connection that registration has finished. On success it counts the
 * AP as done and goes to the privacy settings step for the group type. On failure it shows the
 * no-AP-connection error.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.NotifyRegistrationCompleteAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/**
 * An implementation of NotifyRegistrationComplete which shows an error if notifying registration complete failed.
 */
class SetupFlow$45 extends NotifyRegistrationCompleteAction {
    public final SetupFlow setupFlow;

    SetupFlow$45(SetupFlow setupFlow, ApConnector apConnector) {
        super(apConnector);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, ApConnector$LocalApResult localApResult) {
        if (success) {
            // This is the same counting as SetupFlow$42, but without an analytics event and
            // without clearing needsActiveApConnection; for example, completedApCount 1 and
            // remainingApCount 1 become 2 and 0.
            this.setupFlow.setupState.completedApCount = this.setupFlow.setupState.completedApCount + 1;
            this.setupFlow.setupState.remainingApCount = this.setupFlow.setupState.remainingApCount - 1;
            if (this.setupFlow.addingApToExistingGroup()) {
                this.setupFlow.execute(SetupFlow$Step.CHECK_PRIVACY_SETTINGS_CHANGED);
            } else {
                this.setupFlow.execute(SetupFlow$Step.SAVE_PRIVACY_SETTINGS);
            }
        } else {
            this.setupFlow.showUserError(R$string.setup_no_ap_connection);
        }
    }
}
