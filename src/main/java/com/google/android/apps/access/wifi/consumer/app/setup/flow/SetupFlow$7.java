/*
 * Reacts to a finished access point scan for the setup flow. It reports the end of the search to
 * the interface, then either records the found access point(s) in the shared setup state and
 * executes the next step, or shows an error chosen by the scan's error state.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.ScanApAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.ScanApAction$ScanApResult;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.local.ScanApAction$ScanApResult$ScanErrorState;

/**
 * Scans for access points and moves the setup flow on according to the result.
 */
class SetupFlow$7 extends ScanApAction {

    SetupFlow$7(SetupFlow setupFlow, Context c) {
        super(c);
        this.setupFlow = setupFlow;
    }

    /** The setup flow. */
    public final SetupFlow setupFlow;

    @Override
    protected void onComplete(boolean success, ScanApAction$ScanApResult result) {
        // This is reported before any branching, so the interface hears that the search ended on
        // both success and failure.
        setupFlow.userInterface.searchingForApsDone(success);
        if (success) {
            // With exactly one access point it is chosen without asking. With two or more, the
            // list is saved for the user choice step.
            if (result.availableApList.size() == 1) {
                setupFlow.setupState.chosenAp = result.availableApList.get(0);
                setupFlow.execute(SetupFlow$Step.PARSE_HARDWARE_TYPE);
            } else if (result.availableApList.size() > 1) {
                setupFlow.setupState.availableAps = result.availableApList;
                setupFlow.execute(SetupFlow$Step.USER_CHOOSE_AP);
            }
        } else {
            // The constants are the receivers of equals, so a null scanErrorState falls through to
            // the generic scan failure message.
            if (ScanApAction$ScanApResult$ScanErrorState.NO_APS_FOUND.equals(result.scanErrorState)) {
                setupFlow.execute(SetupFlow$Step.USER_PLUG_IN_AP);
            } else if (ScanApAction$ScanApResult$ScanErrorState.WIFI_NOT_ENABLED.equals(result.scanErrorState)) {
                setupFlow.showUserError(R$string.setup_wifi_disabled);
            } else if (ScanApAction$ScanApResult$ScanErrorState.BLE_NOT_ENABLED.equals(result.scanErrorState)) {
                setupFlow.showUserError(R$string.setup_ble_disabled);
            } else {
                setupFlow.showUserError(R$string.setup_scan_failed);
            }
        }

    }

}
