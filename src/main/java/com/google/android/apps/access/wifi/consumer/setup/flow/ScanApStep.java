/*
 * Routes the result of an access point scan to the next setup step. One found unit is chosen
 * automatically and goes to hardware-type parsing, and several go to the user chooser. When no
 * units are found the user is asked to plug one in, and other scan errors end in an error message.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.setup.actions.local.ScanApAction;

import unnamed.Group;
import unnamed.WifiStateManager;

/**
 * ScanApAction Step.
 *
 */
class ScanApStep extends ScanApAction {

    ScanApStep(SetupFlow setupFlow, Context context, WifiStateManager wifiNetworkHelper,
                        Group group) {
        super(context, wifiNetworkHelper, group);
        this.setupFlow = setupFlow;
    }

    private final SetupFlow setupFlow;

    @Override
    protected void onComplete(boolean succeeded, ScanApResult result) {
        // The UI is told the search has ended before any branching, so it hears about every
        // outcome, success or failure.
        setupFlow.userInterface.searchingForApsDone(succeeded);

    setupFlow.primes.a(SetupFlow.EVENT_NAME_OOBE);
        // On success the branch depends on the list size; an empty list matches neither case, so
        // no next step is started here.
        if (succeeded) {
            // Something was found. There may be many results.
            if (result.availableApList.size() == 1) {
                // Example: a list holding one AP makes that AP the chosen one directly, and the
                // USER_CHOOSE_AP step is skipped.
                setupFlow.setupState.chosenAp = result.availableApList.get(0);
                setupFlow.execute(SetupFlow$Step.PARSE_HARDWARE_TYPE);
            } else if (result.availableApList.size() > 1) {
                // Let the user pick one of the found units.
                setupFlow.setupState.availableAps = result.availableApList;
                // The list is stored in setupState first because ChooseApStep copies availableAps
                // from there when it runs.
                setupFlow.execute(SetupFlow$Step.USER_CHOOSE_AP);
            }
        } else {
            // Either no units were found or an error occurred.
            if (ScanApResult.ScanErrorState.NO_APS_FOUND.equals(result.scanErrorState)) {
                // User needs to plug in a device.
                setupFlow.execute(SetupFlow$Step.USER_PLUG_IN_AP);
            } else if (ScanApResult.ScanErrorState.WIFI_NOT_ENABLED.equals(
                           result.scanErrorState)) {
                // Wifi off and Bluetooth LE off each get their own message, so the user knows
                // which radio to turn on.
                setupFlow.showUserError(R.string.setup_wifi_disabled);
            } else if (ScanApResult.ScanErrorState.BLE_NOT_ENABLED.equals(
                           result.scanErrorState)) {
                setupFlow.showUserError(R.string.setup_ble_disabled);
            } else {
                // Any other scan error.
                setupFlow.showUserError(R.string.setup_scan_failed);
            }
        }
    }
}
