/*
 * Listener passed to the Wi-Fi enable request of the owning action; once Wi-Fi is on it picks the
 * next step, and Wi-Fi turning off ends the action.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.network.WifiStateManager;

class EnsureNetworkConnectionAction$1 implements WifiStateManager.Listener {

    public final EnsureNetworkConnectionAction action;

    EnsureNetworkConnectionAction$1(EnsureNetworkConnectionAction action) {
        this.action = action;
    }

    @Override
    public void onWifiEnabled() {
        // With no active or pending network there is nothing to probe, so the setup network is
        // joined directly; otherwise the existing network is tested first.
        if (!action.hasNetwork()) {
            action.connect();
        } else {
            action.verifyServerReachability();
        }
    }

    @Override
    public void onWifiDisabled() {
        // Unlike every other result path of the action, this one passes true as the second flag.
        action.reportResult(false, true, null);
    }
}
