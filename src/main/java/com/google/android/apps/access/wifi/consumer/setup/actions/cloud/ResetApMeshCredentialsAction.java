/*
 * Asks the AP reached through ApConnector to reset its mesh credentials, with the action serving
 * as the connector's callback. A SUCCESS status is reported as a successful result carrying the
 * LocalApResult. Any other status is a recoverable failure with no result.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import java.util.concurrent.TimeUnit;

/**
 * Action that sends a request to reset an AP's mesh credentials.
 */
public abstract class ResetApMeshCredentialsAction extends SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback {

  public ResetApMeshCredentialsAction(ApConnector apConnector) {
    // Passes 2000 ms as the first constructor argument, the slot WaitUntilApOnlineAction fills
    // with its backoff, together with the default max duration.
    super(TimeUnit.SECONDS.toMillis(2L), DEFAULT_ACTION_MAX_DURATION);
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    apConnector.sendResetApMeshCredentials(this);
  }

  // ApConnector$Callback:

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      reportResult(true, false, result);
    } else {
      reportResult(false, true, null);
    }
  }
}
