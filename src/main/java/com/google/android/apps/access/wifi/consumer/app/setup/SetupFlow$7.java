/*
 * Steers the setup flow from the result of an access-point scan. On success, the found access
 * points are stored in the shared setup state and the flow moves on to hardware parsing or to user
 * choice. On failure, the scan error state selects either the plug-in step or an error message.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R$string;

class SetupFlow$7 extends ScanApAction {
    final SetupFlow setupFlow;

    SetupFlow$7(SetupFlow setupFlow, Context context, boolean scanFlag) {
        super(context, scanFlag);
        this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, ScanApAction$ScanApResult result) {
        if (success) {
            // A single found access point is chosen without asking the user, so a one-element list
            // goes straight to PARSE_HARDWARE_TYPE.
            if (result.availableApList.size() == 1) {
                this.setupFlow.setupState.chosenAp = result.availableApList.get(0);
                this.setupFlow.execute(SetupFlow$Step.PARSE_HARDWARE_TYPE);
            } else if (result.availableApList.size() > 1) {
                this.setupFlow.setupState.availabeAps = result.availableApList;
                this.setupFlow.execute(SetupFlow$Step.USER_CHOOSE_AP);
            }
        } else if (ScanApAction$ScanApResult$ScanErrorState.NO_APS_FOUND.equals(result.scanErrorState)) {
            this.setupFlow.execute(SetupFlow$Step.USER_PLUG_IN_AP);
        } else if (ScanApAction$ScanApResult$ScanErrorState.WIFI_NOT_ENABLED.equals(result.scanErrorState)) {
            this.setupFlow.showUserError(R$string.setup_wifi_disabled);
        } else if (ScanApAction$ScanApResult$ScanErrorState.BLE_NOT_ENABLED.equals(result.scanErrorState)) {
            this.setupFlow.showUserError(R$string.setup_ble_disabled);
        } else {
            // Any other error state, including a null one, gets the generic scan-failed message,
            // because each equals call above returns false for it.
            this.setupFlow.showUserError(R$string.setup_scan_failed);
        }
    }
}
