/*
 * Sends the AP's registration data to the cloud to create the access point. Success records a new
 * group's id and goes to VORLON_NOTIFY_AP_REGISTRATION_COMPLETE. Failure shows a no-connection
 * error whose next step is VORLON_GET_REGISTRATION_INFO, so a retry starts again by reading the
 * AP's data.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.SendRegistrationInfoAction;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.CreateAccessPointResponse;

class SetupFlow$45
  extends SendRegistrationInfoAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$45(SetupFlow setupFlow, AccessPoints accessPoints, String apId, String cert, String certChain, String signedApId, long apTimestamp, String groupId)
  {
    super(accessPoints, apId, cert, certChain, signedApId, apTimestamp, groupId);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, CreateAccessPointResponse response)
  {
    if (success)
    {
      // For a new group, the id arrives only with this response; it is stored in setupState and
      // saved through NewGroupPrivacySettingsHelper, as on the Weave ticket path in SetupFlow$42.
      if (!this.setupFlow.addingApToExistingGroup())
      {
        this.setupFlow.setupState.newGroupId = response.getGroupId();
        NewGroupPrivacySettingsHelper.setNewGroupId(this.setupFlow.context, this.setupFlow.setupState.newGroupId);
      }
      this.setupFlow.execute(SetupFlow$Step.VORLON_NOTIFY_AP_REGISTRATION_COMPLETE);
      return;
    }
    this.setupFlow.showUserErrorWithNextStep(R$string.setup_no_connection, SetupFlow$Step.VORLON_GET_REGISTRATION_INFO);
  }
}
