/*
 * Listens for the whisper through the connector to the main AP and branches on the outcome. A
 * received PSK is stored and applied, a successful listen with no PSK skips to reading AP info,
 * and a failed listen falls back to manual code entry.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.ListenToWhisperAction;
import com.google.android.apps.access.wifi.consumer.util.WhisperReceiver;
import com.google.android.libraries.access.apconnection.ApConnector;

/**
 * Listens to the whisper to obtain the setup PSK.
 */
/* package */ class SetupFlow$14 extends ListenToWhisperAction {
  /**
   * The setup flow that owns this action.
   */
  public final SetupFlow setupFlow;

  SetupFlow$14(final SetupFlow setupFlow, final WhisperReceiver whisperReceiver,
      final ApConnector connectorToMainAp) {
    super(whisperReceiver, connectorToMainAp);
    this.setupFlow = setupFlow;
  }

  @Override
  protected void onComplete(final boolean success, final String setupPsk) {
    if (success) {
      // TextUtils.isEmpty treats null and the empty string alike, so either goes to GET_AP_INFO
      // and leaves setupPsk untouched.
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
