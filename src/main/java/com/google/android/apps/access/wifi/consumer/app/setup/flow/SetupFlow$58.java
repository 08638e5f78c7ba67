package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.android.apps.access.wifi.consumer.util.EmailOptInDeferredSettingHelper;

/**
 * Asks for marketing email consent.
 */
class SetupFlow$58 extends UserAction<Boolean> {
    public final SetupFlow this$0;

    SetupFlow$58(SetupFlow flow, String name) {
        this.this$0 = flow;
        super(name);
    }

    @Override
    protected void executeAction() {
        this.this$0.userInterface.promptForEmailOptIn(this);
    }

    @Override
    protected void onComplete(Boolean emailOptIn) {
        // Stored locally before the server update so the choice survives if saving fails.
        EmailOptInDeferredSettingHelper.setEmailOptInForCurrentUser(this.this$0.context, emailOptIn);
        this.this$0.writeEmailOptInAuditRecord(emailOptIn);
        // The same answer fills both opt-in arguments.
        this.this$0.emailPreferencesHelper.updateOptInPreferences(emailOptIn, emailOptIn, success -> {
            if (success) {
                // The local record is cleared only after the server confirms.
                EmailOptInDeferredSettingHelper.onEmailOptInSaved(this.this$0.context);
            }
        });
        // The recap is shown only when the user opted in and double opt-in is required; it does
        // not wait for the save result.
        this.this$0.execute((!emailOptIn.booleanValue() || !this.this$0.emailPreferencesHelper.requiresDoubleOptIn()) ? SetupFlow$Step.ENCOURAGED_UPDATE : SetupFlow$Step.USER_EMAIL_DOUBLE_OPT_IN_RECAP);
    }
}
