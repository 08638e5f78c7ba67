/*
 * Resets the AP's mesh credentials through ApConnector and then always advances the flow to
 * CHECK_TPM. The local AP result is never read.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.ResetApMeshCredentialsAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

import unnamed.AppLogger;

class SetupFlow$30
  extends ResetApMeshCredentialsAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$30(SetupFlow setupFlow, ApConnector apConnector)
  {
    super(apConnector);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, ApConnector$LocalApResult result)
  {
    // A failure is only logged; the TPM check still runs next.
    if (!success) {
      AppLogger.logError(null, "Failed to reset AP mesh credentials");
    }
    this.setupFlow.execute(SetupFlow$Step.CHECK_TPM);
  }
}
