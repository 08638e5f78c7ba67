/*
 * Prompts for email opt-in, then saves the choice locally, writes an audit record and sends the
 * choice to the preferences service before choosing the next step.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.android.apps.access.wifi.consumer.util.EmailOptInDeferredSettingHelper;

class SetupFlow$58 extends UserAction<Boolean> {
    public final SetupFlow setupFlow;

    SetupFlow$58(SetupFlow flow, String name) {
        super(name);
        this.setupFlow = flow;
    }

    @Override
    protected void executeAction() {
        this.setupFlow.userInterface.promptForEmailOptIn(this);
    }

    @Override
    protected void onComplete(Boolean emailOptIn) {
        // The local setting is stored first. onEmailOptInSaved runs later, and only after the
        // service confirms, inside the callback below.
        EmailOptInDeferredSettingHelper.setEmailOptInForCurrentUser(this.setupFlow.context, emailOptIn);
        this.setupFlow.writeEmailOptInAuditRecord(emailOptIn);
        // The same answer is passed for both preference arguments. The update is asynchronous, and
        // the next step below does not wait for it.
        this.setupFlow.emailPreferencesHelper.updateOptInPreferences(emailOptIn, emailOptIn, success -> {
            if (success) {
                EmailOptInDeferredSettingHelper.onEmailOptInSaved(this.setupFlow.context);
            }
        });
        // The recap step runs only when the user opted in and the helper requires double opt-in;
        // every other case goes to ENCOURAGED_UPDATE.
        this.setupFlow.execute((!emailOptIn.booleanValue() || !this.setupFlow.emailPreferencesHelper.requiresDoubleOptIn()) ? SetupFlow$Step.ENCOURAGED_UPDATE : SetupFlow$Step.USER_EMAIL_DOUBLE_OPT_IN_RECAP);
    }
}
