package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.setup.actions.local.ListenToWhisperAction;
import com.google.android.apps.access.wifi.consumer.util.WhisperReceiver;
import com.google.android.libraries.access.apconnection.ApConnector;

/**
 * Listens to the whisper to obtain the setup code. A heard code is applied; when the access point
 * is reachable without one the code step is skipped; a failed listen falls back to typing it.
 */
class ListenToWhisperStep extends ListenToWhisperAction {
  public final SetupFlow setupFlow;

  ListenToWhisperStep(
      SetupFlow setupFlow, WhisperReceiver whisperReceiver, ApConnector connectorToMainAp) {
    super(whisperReceiver, connectorToMainAp);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(boolean success, String setupPsk) {
    if (success) {
      if (TextUtils.isEmpty(setupPsk)) {
        setupFlow.execute(SetupFlow$Step.GET_AP_INFO);
      } else {
        setupFlow.setupState.setupPsk = setupPsk;
        setupFlow.execute(SetupFlow$Step.APPLY_CODE);
      }
    } else {
      setupFlow.execute(SetupFlow$Step.GET_MANUAL_CODE);
    }
  }
}
