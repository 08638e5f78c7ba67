/*
 * Tells the AP locally that registration is finished, the last Vorlon step. Success counts the AP
 * as completed and moves to privacy handling: CHECK_PRIVACY_SETTINGS_CHANGED for an existing group
 * and SAVE_PRIVACY_SETTINGS for a new one. Failure shows the no-AP-connection error.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.NotifyRegistrationCompleteAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

class SetupFlow$46
  extends NotifyRegistrationCompleteAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$46(SetupFlow setupFlow, ApConnector apConnector)
  {
    super(apConnector);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, ApConnector$LocalApResult result)
  {
    if (success)
    {
      // Uses the same counter update as the register path, so with 3 remaining one success leaves
      // 2. Unlike SetupFlow$43, no analytics event is sent here.
      this.setupFlow.setupState.completedApCount = (1 + this.setupFlow.setupState.completedApCount);
      this.setupFlow.setupState.remainingApCount = (-1 + this.setupFlow.setupState.remainingApCount);
      if (this.setupFlow.addingApToExistingGroup())
      {
        this.setupFlow.execute(SetupFlow$Step.CHECK_PRIVACY_SETTINGS_CHANGED);
        return;
      }
      this.setupFlow.execute(SetupFlow$Step.SAVE_PRIVACY_SETTINGS);
      return;
    }
    this.setupFlow.showUserError(R$string.setup_no_ap_connection);
  }
}
