/*
 * Asks the user whether to turn on cloud services and saves the answer through
 * NewGroupPrivacySettingsHelper before moving to CHECK_OOBE_FLOW.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;

/**
 * Save opt-in state after user makes a choice.
 */
class SetupFlow$39 extends UserAction<Boolean> {
    public final SetupFlow setupFlow;

    SetupFlow$39(SetupFlow setupFlow, String name) {
        super(name);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.turnOnCloudServices(this);
        this.setupFlow.primes.a(SetupFlow.EVENT_NAME_OOBE);
    }

    @Override
    protected void onComplete(Boolean optIn) {
        NewGroupPrivacySettingsHelper.setCloudAutoTuneOptIn(this.setupFlow.context, optIn);
        // The flow builds the audit record from the same optIn value saved on the line above, so
        // the two stored values always agree.
        NewGroupPrivacySettingsHelper.setCloudAutoTuneOptInAuditRecord(this.setupFlow.context, this.setupFlow.getCloudAutoTuneOptInAuditRecord(optIn));
        this.setupFlow.execute(SetupFlow$Step.CHECK_OOBE_FLOW);
    }
}
