/*
 * Reads model and version information from the chosen AP and records it in setup state, then
 * branches. An AP joining an existing group goes on to the leaf status check; otherwise the flow
 * goes to GET_GROOT_ONLINE.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.local.GetApInfoAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.common.base.Strings;

/** Gets AP information of the chosen device */
class SetupFlow$15 extends GetApInfoAction {

  public final SetupFlow setupFlow;

  SetupFlow$15(SetupFlow setupFlow, ApConnector apConnector) {
    super(apConnector);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, ApConnector$LocalApResult result) {
    // Success is not checked: after a failure, or with a null result or null fields, both values
    // become empty strings rather than null, and the flow still advances.
    this.setupFlow.setupState.modelId =
        result == null ? "" : Strings.nullToEmpty(result.getModelId());
    this.setupFlow.setupState.apVersion =
        result == null ? "" : Strings.nullToEmpty(result.getApVersion());
    if (this.setupFlow.addingApToExistingGroup()) {
      this.setupFlow.execute(SetupFlow$Step.CHECK_LEAF_STATUS);
    } else {
      this.setupFlow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
    }
  }
}
