/*
 * Creates a Weave registration ticket for the group. On success it stores the ticket and the new
 * AP id in setupState and moves on to WEAVE_REGISTER; a failure ends setup through setupFailed.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.CreateRegistrationTicketAction;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketResponse;

class SetupFlow$42
  extends CreateRegistrationTicketAction
{
  public final SetupFlow setupFlow;
  
  SetupFlow$42(SetupFlow setupFlow, String groupId, AccessPoints accessPoints)
  {
    super(groupId, accessPoints);
    this.setupFlow = setupFlow;
  }
  
  @Override
  protected void onComplete(boolean success, CreateRegistrationTicketResponse response)
  {
    if (success)
    {
      this.setupFlow.setupState.registrationTicket = response.getTicketId();
      this.setupFlow.setupState.newApId = response.getApId();
      // Only a new-group setup takes the group id from the response and also saves it through
      // NewGroupPrivacySettingsHelper; for an existing group, newGroupId is left as it is.
      if (!this.setupFlow.addingApToExistingGroup())
      {
        this.setupFlow.setupState.newGroupId = response.getGroupId();
        NewGroupPrivacySettingsHelper.setNewGroupId(this.setupFlow.context, this.setupFlow.setupState.newGroupId);
      }
      this.setupFlow.execute(SetupFlow$Step.WEAVE_REGISTER);
      return;
    }
    this.setupFlow.setupFailed();
  }
}
