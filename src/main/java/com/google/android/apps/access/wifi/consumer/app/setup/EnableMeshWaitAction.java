/*
 * Waits for the background mesh-enabling action, then clears the flow's reference to it and the
 * enablingMesh flag. It moves on to fetching group config only on success.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

class EnableMeshWaitAction extends WaitForBackgroundActionAction<Integer> {

    final SetupFlow flow;

    EnableMeshWaitAction(SetupFlow flow, BackgroundAction enableMeshAction) {
      super(enableMeshAction);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean succeeded, Integer disableMeshRequests) {
      // Cleared on both outcomes so no stale action or flag remains. A failure starts no next step
      // here.
      flow.enableMeshBackgroundAction = null;
      flow.setupState.enablingMesh = false;

      if (succeeded) {
        flow.execute(SetupFlow$Step.FETCH_GROUP_CONFIG);
      }
    }
  }
