/*
 * Listens for the whisper code and branches. Active whisper with no code continues without one
 * (CHECK_LEAF_STATUS for an existing group, else GET_GROOT_ONLINE), a heard code is applied, and
 * inactive whisper falls back to manual entry.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.onboarding.WhisperReceiver;
import com.google.android.libraries.access.apconnection.ApConnector;

class ListenToWhisperStepAction extends ListenToWhisperAction {

    final SetupFlow flow;

    ListenToWhisperStepAction(SetupFlow flow, WhisperReceiver whisperReceiver, ApConnector connector) {
      super(whisperReceiver, connector);
      this.flow = flow;
    }

    @Override
    protected void onComplete(boolean whispersGrootActive, String heardCode) {
      if (whispersGrootActive) {
        // TextUtils.isEmpty treats null and "" alike, so both take the no-code branch.
        if (TextUtils.isEmpty(heardCode)) {
          if (flow.addingApToExistingGroup()) {
            flow.execute(SetupFlow$Step.CHECK_LEAF_STATUS);
          } else {
            flow.execute(SetupFlow$Step.GET_GROOT_ONLINE);
          }
        } else {
          flow.setupState.setupPsk = heardCode;
          flow.execute(SetupFlow$Step.APPLY_CODE);
        }
      } else {
        flow.execute(SetupFlow$Step.GET_MANUAL_CODE);
      }
    }
  }
