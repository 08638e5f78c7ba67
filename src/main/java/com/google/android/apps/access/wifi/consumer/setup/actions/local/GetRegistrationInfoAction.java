/*
 * Requests the AP's registration info over the local connection. On SUCCESS it reports the
 * LocalApResult as the value with no retry. Any other status asks for a retry with a null result.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

/**
 * An action for getting registration info via the app to AP connection.
 */
public abstract class GetRegistrationInfoAction extends SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback {

  public GetRegistrationInfoAction(ApConnector apConnector) {
    this.apConnector = apConnector;
  }

  @Override
  protected void executeAction() {
    apConnector.requestApRegistrationInfo(this);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      reportResult(true, false, result);
    } else {
      // Failures never carry a partial result; only a SUCCESS reply gives the caller a
      // LocalApResult.
      reportResult(false, true, null);
    }
  }
}
