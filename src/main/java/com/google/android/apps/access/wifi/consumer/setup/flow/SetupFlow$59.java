/*
 * Shows the user a recap of the email double opt-in and, once they finish it, moves setup to the
 * encouraged update step. The completion value carries no data.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

  /**
   * Completion callback that moves setup to {@link Step#ENCOURAGED_UPDATE}.
   */
  class SetupFlow$59 extends UserAction<Void> {
    public final SetupFlow setupFlow;

    SetupFlow$59(SetupFlow setupFlow, String actionName) {
      super(actionName);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
      setupFlow.userInterface.recapEmailDoubleOptIn(this);
    }

    @Override
    protected void onComplete(Void unused) {
      setupFlow.execute(SetupFlow$Step.ENCOURAGED_UPDATE);
    }
  }
