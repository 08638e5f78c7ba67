/*
 * Sends a pre-shared key to a local access point through ApConnector and turns the asynchronous
 * status into a setup result. executeAction passes this object as the callback, so
 * onLocalApOperationComplete receives the outcome; start and stop only delegate to the superclass.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector.LocalApResult.Status;

public abstract class SetPskAction extends SetupActions.SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback {
  private final ApConnector apConnector;
  private final String psk;

  public SetPskAction(String psk, ApConnector apConnector) {
    this.psk = psk;
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    apConnector.setPsk(this, psk);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult operationResult) {
    if (operationResult.getStatus() == Status.SUCCESS) {
      reportResult(SUCCESS, SHOULD_NOT_RETRY, operationResult);
    } else if (operationResult.getStatus() == Status.AUTHENTICATION_ERROR) {
      // An authentication error ends the action as a failure without retrying.
      reportResult(FAILURE, SHOULD_NOT_RETRY, operationResult);
    } else {
      // Any other status asks SystemAction to retry after its backoff until the maximum duration
      // passes, and passes no result.
      reportResult(FAILURE, SHOULD_RETRY, null);
    }
  }

  @Override
  public void start() {
    super.start();
  }

  @Override
  public void stop() {
    super.stop();
  }
}
