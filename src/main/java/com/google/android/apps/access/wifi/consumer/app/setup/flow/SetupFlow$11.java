/*
 * A cloud step that loads the chosen group's configuration through the AccessPoints API. On
 * success the result is saved as the new AP configuration in the shared setup state and the flow
 * moves on to connecting to the chosen AP; otherwise setup fails.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.NewApConfiguration;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.FetchGroupConfigAction;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.Group;

/**
 * Fetches the configuration of the chosen group.
 */
/* package */ class SetupFlow$11 extends FetchGroupConfigAction {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$11(
      final SetupFlow setupFlow, final Group group, final AccessPoints accessPoints) {
    super(group, accessPoints);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(final boolean success, final NewApConfiguration newApConfiguration) {
    if (success) {
      // Saved only on success, so a failed fetch leaves any earlier value in place.
      setupFlow.setupState.newApConfiguration = newApConfiguration;
      setupFlow.execute(SetupFlow$Step.CONNECT_TO_CHOSEN_AP);
    } else {
      setupFlow.setupFailed();
    }
  }
}
