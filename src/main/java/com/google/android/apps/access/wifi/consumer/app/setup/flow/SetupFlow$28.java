package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.GetApInfoAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/**
 * Reads the model and version of the AP after an update.
 */
/* package */ class SetupFlow$28 extends GetApInfoAction {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$28(final SetupFlow setupFlow, final ApConnector apConnector) {
    super(apConnector);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(final boolean success, final ApConnector$LocalApResult result) {
    // result may be null, and then the values read before the update are kept.
    if (result != null) {
      setupFlow.setupState.modelId = result.getModelId();
      setupFlow.setupState.apVersion = result.getApVersion();
    }
    // Ignore false return values.
    if (setupFlow.addingApToExistingGroup()) {
      // A non-null result replaces the version read before the update. Existing groups then
      // continue with CHECK_OOBE_FLOW instead of the leaf check.
      setupFlow.execute(SetupFlow$Step.CHECK_OOBE_FLOW);
    } else {
      setupFlow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
    }
  }
}
