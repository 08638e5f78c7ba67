/*
 * Checks through the group list manager whether the given access point in the given group has
 * finished setup. On success it keeps the refreshed group in the shared setup state.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.CheckApSetupCompletedAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

import unnamed.Group;

  /**
   * Completion callback that moves setup to {@link Step#FETCH_EMAIL_PREFERENCES}.
   */
  class SetupFlow$52 extends CheckApSetupCompletedAction
  {
    public final SetupFlow setupFlow;

    SetupFlow$52(SetupFlow setupFlow,
                              GroupListManager groupManager,
                              String groupId,
                              String apId) {
      super(groupManager, groupId, apId);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Group updatedGroup) {
      if (success) {
        // The group is stored before the next step runs, because SetupFlow$53 later reads
        // setupState.updatedGroup to decide on leaf setup.
        setupFlow.setupState.updatedGroup = updatedGroup;
        setupFlow.execute(SetupFlow$Step.FETCH_EMAIL_PREFERENCES);
      } else {
        // Failure ends setup through setupFailed instead of showing a retryable error.
        setupFlow.setupFailed();
      }
    }
  }
