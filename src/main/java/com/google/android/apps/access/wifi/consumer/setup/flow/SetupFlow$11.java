/*
 * Fetches configuration for the chosen group through the gRPC operation factory. On success it
 * saves the resulting new-AP configuration in setup state and moves on to connecting to the chosen
 * AP; a failure ends setup.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.FetchGroupConfigAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.NewApConfiguration;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.Group;

/**
 * Fetches the group configuration that will be used for this chosen AP.
 */
class SetupFlow$11 extends FetchGroupConfigAction {

  public final SetupFlow setupFlow;

  SetupFlow$11(SetupFlow setupFlow, Group group, JetstreamGrpcOperation$Factory factory) {
    super(group, factory);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, NewApConfiguration newApConfiguration) {
    if (success) {
      // Stored before the connect step is started, so it is in place when that step runs.
      this.setupFlow.setupState.newApConfiguration = newApConfiguration;
      this.setupFlow.execute(SetupFlow$Step.CONNECT_TO_CHOSEN_AP);
      return;
    }
    // There is no retry here: a failed fetch fails the whole setup.
    this.setupFlow.setupFailed();
  }
}
