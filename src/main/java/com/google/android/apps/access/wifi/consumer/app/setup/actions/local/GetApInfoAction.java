/*
 * Requests the AP info over the local connector, passing this object as the callback, and reports
 * the connector's result as the action's value. Only a SUCCESS status yields that result. Any
 * other status ends the action with a null value and no retry.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

/**
 * Retrieves the AP Info from the connected Access Point.
 */
public abstract class GetApInfoAction extends SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback {

  /**
   * Default constructor.
   *
   * @param apConnector Connector talking to the Ap.
   */
  public GetApInfoAction(ApConnector apConnector) {
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    apConnector.requestApInfo(this);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      reportResult(true, false, result);
    } else {
      // Unlike GetRegistrationInfoAction, a failure here is final and is not retried.
      reportResult(false, false, null);
    }
  }
}
