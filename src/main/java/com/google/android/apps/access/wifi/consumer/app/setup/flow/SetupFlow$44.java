/*
 * Reads registration data from the AP over ApConnector for the Vorlon path. The AP id,
 * certificate, certificate chain, signed AP id and AP timestamp go into setupState, and then
 * VORLON_SEND_REGISTRATION_INFO runs. On failure the user sees the no-AP-connection error.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.GetRegistrationInfoAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

class SetupFlow$44
  extends GetRegistrationInfoAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$44(SetupFlow setupFlow, ApConnector apConnector)
  {
    super(apConnector);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, ApConnector$LocalApResult result)
  {
    if (success)
    {
      // All five values are stored before the next step; they match the arguments SetupFlow$45
      // takes, apart from the group id.
      this.setupFlow.setupState.newApId = result.getApId();
      this.setupFlow.setupState.cert = result.getCert();
      this.setupFlow.setupState.certChain = result.getCertChain();
      this.setupFlow.setupState.signedApId = result.getSignedApId();
      this.setupFlow.setupState.apTimestamp = result.getApTimestamp();
      this.setupFlow.execute(SetupFlow$Step.VORLON_SEND_REGISTRATION_INFO);
      return;
    }
    this.setupFlow.showUserError(R$string.setup_no_ap_connection);
  }
}
