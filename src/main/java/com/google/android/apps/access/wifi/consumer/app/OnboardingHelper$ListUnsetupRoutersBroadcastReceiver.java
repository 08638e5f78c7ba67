/*
 * Handles one Wi-Fi scan-results broadcast for OnboardingHelper. It unregisters itself first, so
 * each registration reports once. It then reads the scan results from the helper's WifiManager and
 * collects SSIDs made of "setup" followed by four uppercase hex digits. Finally it calls the
 * helper's callback with either an onboarding intent or a not-found notice.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;

import com.google.android.apps.access.wifi.consumer.util.SsidUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class OnboardingHelper$ListUnsetupRoutersBroadcastReceiver extends BroadcastReceiver {
    final OnboardingHelper helper;
    private Activity activity;

    public OnboardingHelper$ListUnsetupRoutersBroadcastReceiver(OnboardingHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        // Unregisters from the same activity that registered it in findUnsetupJetstreams, so later
        // scan broadcasts do not trigger this again.
        this.activity.unregisterReceiver(this);
        List scanResults = this.helper.wifiManager.getScanResults();
        ArrayList unsetupDevices = new ArrayList();
        Iterator iterator = scanResults.iterator();

        while(iterator.hasNext()) {
            ScanResult result = (ScanResult)iterator.next();
            String ssid = SsidUtilities.stripSsidQuotes(result.SSID);
            // The whole SSID must match. Example: setupA1B2 matches, while setupa1b2 (lowercase)
            // and setupA1B23 (extra character) do not.
            if(ssid.matches("setup[0-9A-F]{4}")) {
                unsetupDevices.add(ssid);
            }
        }

        // Only the count is logged; the intent does not carry the matching SSIDs.
        if(unsetupDevices.isEmpty()) {
            Logger.i("No unsetup devices found");
            this.helper.callback.handleUnsetupDevicesNotFound();
        } else {
            Logger.i("Found %d unsetup devices - start onboard flow", Integer.valueOf(unsetupDevices.size()));
            Intent unsetupIntent = OnboardingHelper.getOnboardingIntent(this.activity);
            this.helper.callback.handleUnsetupDevicesFound(unsetupIntent);
        }
    }
}
