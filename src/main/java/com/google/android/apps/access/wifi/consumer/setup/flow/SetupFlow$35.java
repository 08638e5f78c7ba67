/*
 * Reads the AP's local status to decide whether setup must wait for a blocking update. Only a
 * successful check whose result asks to block goes to USER_WAIT_FOR_BLOCKING_UPDATE, and both
 * other cases go to CHECK_OOBE_FLOW.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.local.CheckApStatusAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

class SetupFlow$35 extends CheckApStatusAction {
    public final SetupFlow setupFlow;

    SetupFlow$35(SetupFlow setupFlow, ApConnector apConnector, boolean checkForUpdate) {
        super(apConnector, checkForUpdate);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, ApConnector$LocalApResult localApResult) {
        if (success) {
            // localApResult is only read inside the success branch, so a failed check never
            // dereferences it.
            if (localApResult.shouldBlockForUpdate()) {
                this.setupFlow.execute(SetupFlow$Step.USER_WAIT_FOR_BLOCKING_UPDATE);
            } else {
                this.setupFlow.execute(SetupFlow$Step.CHECK_OOBE_FLOW);
            }
        } else {
            this.setupFlow.execute(SetupFlow$Step.CHECK_OOBE_FLOW);
        }
    }
}
