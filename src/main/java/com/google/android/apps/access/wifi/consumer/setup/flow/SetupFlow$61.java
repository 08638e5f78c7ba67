package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

  /**
   * User action that opens contact support; completing it does not move setup on.
   */
  class SetupFlow$61 extends UserAction<Void> {
    public final SetupFlow setupFlow;

    SetupFlow$61(SetupFlow setupFlow, String actionName) {
      super(actionName);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
      setupFlow.userInterface.contactSupport();
    }

    /**
     * Completion executes no step. The flow stays where it was when support was opened.
     */
    @Override
    protected void onComplete(Void completedSummary) {
    }
  }
