/*
 * Runs the blocking update through the AP connector within the given total timeout, sends each
 * progress header and detail to the setup UI, and then resumes the flow at GET_GROOT_ONLINE.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.res.Resources;

import com.google.android.libraries.access.apconnection.ApConnector;

class BlockingUpdateStepAction extends BlockingUpdateAction {

    final SetupFlow flow;

    BlockingUpdateStepAction(SetupFlow flow, ApConnector connector,
        long totalUpdateTimeoutMillis, Resources res, boolean allowSkipUpdate) {
      super(connector, totalUpdateTimeoutMillis, res, allowSkipUpdate);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, Void result) {
      flow.setupState.shouldWaitForApOnline = true;
      flow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
    }

    @Override
    protected void reportProgress(String statusHeader, String statusDetails) {
      flow.userInterface.waitForBlockingUpdate(statusHeader, statusDetails);
    }
  }
