/*
 * Displays an error string by resource id and, once the user handles it, executes the step chosen
 * when this action was built. Because the resource and the next step are fixed at construction,
 * one instance always leads to the same step.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

  /**
   * Shows an error to the user, then moves setup to the given next step.
   */
  class SetupFlow$62 extends UserAction<Void>{
    public final SetupFlow setupFlow;
    public final int resId;
    public final SetupFlow$Step nextStep;

    SetupFlow$62(SetupFlow setupFlow, String actionName, int resId, SetupFlow$Step nextStep) 
    {
      super(actionName);
      this.setupFlow = setupFlow;
      this.resId = resId;
      this.nextStep = nextStep;
    }

    @Override
    protected void executeAction() {
      setupFlow.userInterface.displayError(resId, this);
    }

    @Override
    public void onComplete(Void handled) {
      setupFlow.execute(nextStep);
    }
  }
