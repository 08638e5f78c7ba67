/*
 * Asks the user how many more access points to set up, passing the number of bundled credentials
 * found earlier. It then adds the answer to the remaining count.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.UserAction;

  /**
   * Completion callback that moves setup to {@link Step#AP_READY}.
   */
  class SetupFlow$56 extends UserAction<Integer>
  {
    public final SetupFlow setupFlow;

    SetupFlow$56(SetupFlow setupFlow, String actionName)
    {
      super(actionName);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void executeAction() {
      setupFlow.userInterface.chooseAdditionalApCount(this, setupFlow.setupState.ssidToPskMap.size());
    }

    @Override
    protected void onComplete(Integer additionalCount) {
      // The answer is added, not assigned: with 1 remaining and an answer of 2, remainingApCount
      // becomes 3.
      setupFlow.setupState.remainingApCount += additionalCount.intValue();
      setupFlow.execute(SetupFlow$Step.AP_READY);
    }
  }
