/*
 * Prompts the user to opt in to email. It stores the answer locally, writes an audit record and
 * sends the answer through the preferences helper before routing on.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;
import com.google.android.apps.access.wifi.consumer.util.EmailOptInDeferredSettingHelper;

  /**
   * Completion callback that moves setup to {@link Step#ENCOURAGED_UPDATE}.
   */
  class SetupFlow$58 extends UserAction<Boolean> {
    public final SetupFlow setupFlow;

    SetupFlow$58(SetupFlow setupFlow, String actionName) {
      super(actionName);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
      setupFlow.userInterface.promptForEmailOptIn(this);
    }

    @Override
    protected void onComplete(Boolean optedIn) {

      // The choice is stored locally first and is marked saved only when the asynchronous update
      // reports success.
      EmailOptInDeferredSettingHelper.setEmailOptInForCurrentUser(setupFlow.context, optedIn);

      setupFlow.writeEmailOptInAuditRecord(optedIn);
      // The same answer is passed for both opt-in arguments, and the next step is executed without
      // waiting for this callback.
      setupFlow.emailPreferencesHelper.updateOptInPreferences(optedIn, optedIn,
              success -> {
                  if (success)
                    EmailOptInDeferredSettingHelper.onEmailOptInSaved(setupFlow.context);
              });
      // Only a yes from a user whose preferences need double opt-in goes to the recap; a no always
      // goes to the encouraged update.
      boolean requiresDoubleOptIn = (optedIn.booleanValue()) && (setupFlow.emailPreferencesHelper.requiresDoubleOptIn());
      setupFlow.execute(requiresDoubleOptIn ? SetupFlow$Step.USER_EMAIL_DOUBLE_OPT_IN_RECAP : SetupFlow$Step.ENCOURAGED_UPDATE);
    }
  }
