/*
 * Resets the AP's mesh credentials and continues to the TPM check whatever the outcome.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.common.logwrapper.Logger;

class ResetMeshCredentialsStepAction extends ResetApMeshCredentialsAction {

    final SetupFlow flow;

    ResetMeshCredentialsStepAction(SetupFlow flow, ApConnector connector) {
      super(connector);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, ApConnector$LocalApResult result) {
      // Failure is only logged as a warning. Setup does not stop, so CHECK_TPM runs after both
      // outcomes.
      if (!succeeded) {
        Logger.w("Failed to reset AP mesh credentials");
      }
      flow.execute(SetupFlow$Step.CHECK_TPM);
    }
  }
