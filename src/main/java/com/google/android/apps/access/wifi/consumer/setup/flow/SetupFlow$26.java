/*
 * Reads model and version from the AP again after an update and stores them in setup state. An AP
 * joining an existing group continues to CHECK_OOBE_FLOW; otherwise the flow goes to
 * GET_GROOT_ONLINE.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.local.GetApInfoAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.common.base.Strings;

/** Gets AP information after an AP was updated. */
class SetupFlow$26 extends GetApInfoAction {

  public final SetupFlow setupFlow;

  SetupFlow$26(SetupFlow setupFlow, ApConnector apConnector) {
    super(apConnector);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, ApConnector$LocalApResult result) {
    // As before the update, success is not checked. A missing result or missing fields give empty
    // strings, which overwrite the values read earlier.
    this.setupFlow.setupState.modelId =
        result == null ? "" : Strings.nullToEmpty(result.getModelId());
    this.setupFlow.setupState.apVersion =
        result == null ? "" : Strings.nullToEmpty(result.getApVersion());
    if (this.setupFlow.addingApToExistingGroup()) {
      this.setupFlow.execute(SetupFlow$Step.CHECK_OOBE_FLOW);
    } else {
      this.setupFlow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
    }
  }
}
