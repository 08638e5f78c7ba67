/*
 * Shows the setup summary with the group and the user's SSID and key. It then either restarts
 * setup for another access point or moves on to the email opt-in.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

  /**
   * Completion callback that moves setup to the {@link Step#START} if the user
   * completed the summary dialog
   */
  class SetupFlow$57 extends UserAction<Boolean>
  {
    public final SetupFlow setupFlow;

    SetupFlow$57(SetupFlow setupFlow, String actionName) 
    {
      super(actionName);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
      setupFlow.userInterface.summary(setupFlow.setupState.group, setupFlow.setupState.userSsid, setupFlow.setupState.userPsk, this);
    }

    @Override
    protected void onComplete(Boolean completedSummary) {
      if (completedSummary.booleanValue()) {
        // A count of 0 is raised to 1 before restarting, so at least one more access point is
        // expected; any other count, such as 2, is kept.
        if (setupFlow.setupState.remainingApCount == 0)
        {
          setupFlow.setupState.remainingApCount = 1;
        }
        setupFlow.execute(SetupFlow$Step.START);
      } else {
        // Declining the summary continues to the email opt-in prompt.
        setupFlow.execute(SetupFlow$Step.USER_EMAIL_OPT_IN);
      }
    }
  }
