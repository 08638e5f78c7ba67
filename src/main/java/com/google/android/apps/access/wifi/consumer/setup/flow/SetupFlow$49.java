/*
 * Sends the user's network name and key for a group. When the call finishes, it either moves setup
 * on to joining the user network or shows a no-connection error.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.SetSsidPskAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

  /**
   * Completion callback that moves setup to {@link Step#CONNECT_TO_USER_NETWORK}.
   */
  class SetupFlow$49 extends SetSsidPskAction
  {
    public final SetupFlow setupFlow;

    SetupFlow$49(SetupFlow setupFlow, Context context, String groupId, String ssid, String psk, JetstreamGrpcOperation$Factory factory)
    {
      super(context, groupId, ssid, psk, factory);
      // The field is assigned after the super call, so the inherited constructor runs before
      // setupFlow is set.
      this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Void ignored) {
      if (success) {
        setupFlow.execute(SetupFlow$Step.CONNECT_TO_USER_NETWORK);
      } else {
        // On failure no next step is executed here; what follows is left to showUserError.
        setupFlow.showUserError(R$string.setup_no_connection);
      }
    }
  }
