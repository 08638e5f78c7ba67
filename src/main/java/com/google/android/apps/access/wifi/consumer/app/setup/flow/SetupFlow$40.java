/*
 * User step that asks whether to turn on cloud services. The answer is saved locally as the cloud
 * auto-tune opt-in together with an audit record, and the flow then goes to CHECK_OOBE_FLOW.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.UserAction;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;

class SetupFlow$40
  extends UserAction<Boolean>
{
  public final SetupFlow setupFlow;
  
  SetupFlow$40(SetupFlow setupFlow, String name)
  {
    super(name);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void executeAction()
  {
    this.setupFlow.userInterface.turnOnCloudServices(this);
  }
  
  @Override
  protected void onComplete(Boolean optIn)
  {
    NewGroupPrivacySettingsHelper.setCloudAutoTuneOptIn(this.setupFlow.context, optIn);
    // The audit record is built by the flow from the same optIn value that was just stored, so the
    // two always agree.
    NewGroupPrivacySettingsHelper.setCloudAutoTuneOptInAuditRecord(this.setupFlow.context, this.setupFlow.getCloudAutoTuneOptInAuditRecord(optIn));
    this.setupFlow.execute(SetupFlow$Step.CHECK_OOBE_FLOW);
  }
}
