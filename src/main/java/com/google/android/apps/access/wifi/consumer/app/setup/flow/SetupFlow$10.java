/*
 * Handles the end of the background mesh-enable work. It clears the flow's reference to that
 * action and the enabling flag, then continues to fetching the group config or shows an error.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.BackgroundAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.WaitForBackgroundActionAction;

/**
 * Waits for the background action that enables mesh.
 */
/* package */ class SetupFlow$10 extends WaitForBackgroundActionAction<Integer> {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$10(final SetupFlow setupFlow, final BackgroundAction action) {
    super(action);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(final boolean success, final Integer errorResId) {
    // Both resets happen on success and failure alike, so the flow no longer treats mesh enabling
    // as in progress.
    setupFlow.enableMeshBackgroundAction = null;
    setupFlow.setupState.enablingMesh = false;
    if (success) {
      setupFlow.execute(SetupFlow$Step.FETCH_GROUP_CONFIG);
    } else {
      // A null error id falls back to the generic no-connection message, so showUserError always
      // gets a resource id.
      final Integer resId = errorResId == null
          ? Integer.valueOf(R$string.setup_no_connection)
          : errorResId;
      setupFlow.showUserError(resId);
    }
  }
}
