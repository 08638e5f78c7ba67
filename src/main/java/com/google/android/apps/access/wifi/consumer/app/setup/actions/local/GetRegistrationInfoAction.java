/*
 * Asks the AP for its registration info over the local connector, with this object as the
 * callback. On SUCCESS it reports the returned result as the action's value. Any other status
 * reports failure with a null value and requests a retry, so polling continues until the AP
 * answers or the base action's limits stop it.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

/**
 * Retrieves the registration info from a freshly onboarded Ap.
 */
public abstract class GetRegistrationInfoAction extends SystemAction<ApConnector$LocalApResult>
    implements ApConnector$Callback {

  /**
   * Default constructor.
   *
   * @param apConnector Connector that talks to the Ap.
   */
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
      // Retrying here, unlike GetApInfoAction, lets an AP that cannot yet answer be asked again
      // instead of ending the action on the first failure.
      reportResult(false, true, null);
    }
  }
}
