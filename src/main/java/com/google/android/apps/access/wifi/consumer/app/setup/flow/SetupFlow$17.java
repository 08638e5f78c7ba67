package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.GetApInfoAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

/**
 * Reads the model and version of the chosen AP.
 */
/* package */ class SetupFlow$17 extends GetApInfoAction {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$17(final SetupFlow setupFlow, final ApConnector apConnector) {
    super(apConnector);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(final boolean success, final ApConnector$LocalApResult result) {
    // result may be null, and then the model and version keep their earlier values.
    if (result != null) {
      setupFlow.setupState.modelId = result.getModelId();
      setupFlow.setupState.apVersion = result.getApVersion();
    }
    // Ignore false return values.
    if (setupFlow.addingApToExistingGroup()) {
      // The flow continues even when success is false. Existing groups go on to the leaf check,
      // and new groups go on to GET_GROOT_ONLINE.
      setupFlow.execute(SetupFlow$Step.CHECK_LEAF_STATUS);
    } else {
      setupFlow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
    }
  }
}
