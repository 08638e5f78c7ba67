/*
 * Sends the chosen room for one access point to the cloud and acts on the reply. Only the success
 * flag is used; the response body is not read.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.UpdateApRoomTypeAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.RoomSelection;
import unnamed.UpdateRoomAssignmentResponse;

  /**
   * Completion callback that moves setup to {@link Step#WAIT_FOR_AP_SETUP_COMPLETION}.
   */
  class SetupFlow$51 extends UpdateApRoomTypeAction {
    public final SetupFlow setupFlow;

    SetupFlow$51(SetupFlow setupFlow, JetstreamGrpcOperation$Factory factory, String apId, RoomSelection roomSelection) {
      super(factory, apId, roomSelection);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, UpdateRoomAssignmentResponse unused) {
      // Success moves on to waiting for the access point to finish its own setup. Failure shows
      // the no-connection error and executes no next step here.
      if (success)
        setupFlow.execute(SetupFlow$Step.WAIT_FOR_AP_SETUP_COMPLETION);
      else
        setupFlow.showUserError(R$string.setup_no_connection);
    }
  }
