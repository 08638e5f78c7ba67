/*
 * Handles the end of the background mesh-enable work by clearing the flow's reference to it and
 * the enablingMesh flag. It then either moves on to fetching the group config or shows an error to
 * the user.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.BackgroundAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.WaitForBackgroundActionAction;

/**
 * Waits for {@link SetupFlow#enableMeshBackgroundAction} to complete.
 */
class SetupFlow$10 extends WaitForBackgroundActionAction<Integer> {

  public final SetupFlow setupFlow;

  SetupFlow$10(SetupFlow setupFlow, BackgroundAction backgroundAction) {
    super(backgroundAction);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, Integer error) {
    // Both are cleared before branching, so success and failure both leave no pending mesh-enable
    // work recorded on the flow.
    this.setupFlow.enableMeshBackgroundAction = null;
    this.setupFlow.setupState.enablingMesh = false;
    if (success) {
      this.setupFlow.execute(SetupFlow$Step.FETCH_GROUP_CONFIG);
      return;
    }
    // A failure without a specific message falls back to the generic no-connection string
    // resource.
    if (error == null) {
      error = Integer.valueOf(R$string.setup_no_connection);
    }
    this.setupFlow.showUserError(error);
  }
}
