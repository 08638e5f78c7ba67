/*
 * Handles the result of saving two privacy opt-in flags for a group to the cloud, then picks the
 * next setup step. A successful save is recorded through NewGroupPrivacySettingsHelper with the
 * flow's context. A failure is only logged. Either way, setup continues by branching on whether an
 * access point is being added to an existing group.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.UpdatePrivacySettingsAction;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.AppLogger;

  /**
   * Completion callback for saving the privacy opt-ins to the cloud; setup continues whether or not
   * the save succeeded.
   */
  class SetupFlow$48 extends UpdatePrivacySettingsAction
  {
    public final SetupFlow setupFlow;

    SetupFlow$48(SetupFlow setupFlow, JetstreamGrpcOperation$Factory factory, String id, boolean firstOptIn, boolean secondOptIn)
    {
      super(factory, id, firstOptIn, secondOptIn);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Void ignored) {
      if (success) {
        NewGroupPrivacySettingsHelper.onPrivacyOptInsSuccessfullySaved(setupFlow.context);
      } else {
        AppLogger.warning(null, "Couldn't save privacy settings. Will be retried on next app startup.");
      }
      // An existing group goes straight to joining the user network, while a new group sets the
      // network name and key first.
      if (setupFlow.addingApToExistingGroup())
      {
        setupFlow.execute(SetupFlow$Step.CONNECT_TO_USER_NETWORK);
      }
      else
      {
        setupFlow.execute(SetupFlow$Step.SET_SSID_PSK);
      }
    }
  }
