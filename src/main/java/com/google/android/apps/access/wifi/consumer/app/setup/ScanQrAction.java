/*
 * Opens the QR scanner for the chosen AP's id. A scanned code becomes setupPsk and is applied,
 * while an empty or null result falls back to manual code entry.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.text.TextUtils;

class ScanQrAction extends SetupActions.UserAction<String> {

    final SetupFlow flow;

    ScanQrAction(SetupFlow flow, String storedStepString) {
      super(storedStepString);
      this.flow = flow;
    }

    @Override
    protected void executeAction() {
      // chosenAp must already be set before this step, because its id is read directly.
      flow.userInterface.scanQr(this, flow.setupState.chosenAp.id);
    }

    @Override
    protected void onComplete(String qrCode) {
      if (!TextUtils.isEmpty(qrCode)) {
        flow.setupState.setupPsk = qrCode;
        flow.execute(SetupFlow$Step.APPLY_CODE);
      } else {
        flow.execute(SetupFlow$Step.GET_MANUAL_CODE);
      }
    }
  }
