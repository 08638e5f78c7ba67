/*
 * Starts a Wi-Fi scan and listens for its results so the caller learns whether any device awaiting
 * setup is nearby. findUnsetupJetstreams stores the callback and WifiManager that the receiver
 * reads, registers the receiver for scan-result broadcasts, then starts the scan. The receiver
 * unregisters itself and reports through the callback. getOnboardingIntent builds the intent that
 * opens setup for the selected account.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.google.android.apps.access.wifi.consumer.onboarding.OnboardingActivity;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.common.logwrapper.Logger;

public class OnboardingHelper {

    private static final String UNCONFIGURED_SSID_PATTERN = "setup[0-9A-F]{4}";
    private BroadcastReceiver wifiBroadcastReceiver;
    OnboardingHelper$Callback callback;
    WifiManager wifiManager;

    /**
     * Registers an intent-receiver to find unsetup devices and callback
     * according to their presence.
     * @param activity Currently active activity
     */
    public void findUnsetupJetstreams(Activity activity,
                                      WifiManager wifiManager,
                                      OnboardingHelper$Callback callback) {
        Logger.i("Finding unsetup devices");
        // Set before registering the receiver, because the receiver reads callback and wifiManager
        // from this helper when results arrive.
        this.callback = callback;
        this.wifiManager = wifiManager;
        this.wifiBroadcastReceiver = new OnboardingHelper$ListUnsetupRoutersBroadcastReceiver(this, activity);
        // Registered before startScan so the scan-results broadcast cannot arrive before anyone is
        // listening.
        activity.registerReceiver(this.wifiBroadcastReceiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
        wifiManager.startScan();
    }

    /**
     * Returns the receiver from the latest search, or null if no search has started.
     */
    public BroadcastReceiver getWifiBroadcastReceiver() {
        return this.wifiBroadcastReceiver;
    }

    /**
     * @return Intent to start the onboard flow
     */
    public static Intent getOnboardingIntent(Activity activity) {
        Intent onboardingIntent = new Intent(activity.getApplication(), OnboardingActivity.class);
        // Passes the account chosen in AccountSelection to the onboarding screen under the
        // "accountName" extra.
        onboardingIntent.putExtra("accountName", AccountSelection.getSelectedAccountName(activity));
        return onboardingIntent;
    }
}
