/*
 * Requests AP info over the local connection and reports the LocalApResult as the value on
 * SUCCESS. Any other status ends the action with shouldContinue false and no retry.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

/** An action for getting the AP info. */
public abstract class GetApInfoAction extends SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback  {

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
      // Unlike the registration-info action, a failed reply here is not retried and carries no
      // result.
      reportResult(false, false, null);
    }
  }
}
