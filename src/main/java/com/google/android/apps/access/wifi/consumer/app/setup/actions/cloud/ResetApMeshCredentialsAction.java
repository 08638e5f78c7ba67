/*
 * Asks the connected AP, through ApConnector, to reset its mesh credentials. The action is also
 * the connector's callback, so the local result comes back to this action.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector.LocalApResult.Status;

import java.util.concurrent.TimeUnit;

/** Action to reset mesh credentials on the AP. */
public abstract class ResetApMeshCredentialsAction extends SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback {

  public ResetApMeshCredentialsAction(ApConnector apConnector) {
    // Two seconds goes in the slot that WaitUntilApOnlineAction uses for its backoff, paired here
    // with the default maximum duration.
    super(
        TimeUnit.SECONDS.toMillis(2),
        DEFAULT_ACTION_MAX_DURATION);
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    apConnector.sendResetApMeshCredentials(this);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    // Any status other than SUCCESS is a retryable failure with no result, while success passes
    // the full result on.
    if (result.getStatus() == Status.SUCCESS) {
      reportResult(/* success= */ true, /* isRetryable= */ false, result);
    } else {
      reportResult(/* success= */ false, /* isRetryable= */ true, /* result= */ null);
    }
  }
}
