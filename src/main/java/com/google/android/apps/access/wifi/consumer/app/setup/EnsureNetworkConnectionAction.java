/*
 * Makes sure the phone has a usable network during setup. Wi-Fi is enabled first; the listener
 * then either joins the setup network or, when a network already exists, probes the server and
 * joins the setup network only if that probe fails. The connection manager's callbacks and the
 * probe's callbacks each end the action through reportResult, so exactly one of those paths
 * settles each run. The Wi-Fi state manager, connection manager and service client are shared by
 * the helper classes through these package-visible fields.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.libraries.access.network.WifiConnectionManager;
import com.google.android.libraries.access.network.WifiNetwork;
import com.google.android.libraries.access.network.WifiStateManager;
import com.google.api.services.accesspoints.v2.AccessPoints;

import unnamed.AppLogger;

public abstract class EnsureNetworkConnectionAction extends SetupActions$SystemAction<Void> implements WifiConnectionManager.Listener {

    public final Context context;
    public final WifiConnectionManager connectionManager;
    public final WifiStateManager wifiStateManager;
    /**
     * Plain pre-shared key for the setup network; connect() refuses to run when it or the ssid is
     * null or empty.
     */
    public final String psk;
    public final String ssid;
    public final AccessPoints accessPoints;

    EnsureNetworkConnectionAction(Context context, WifiConnectionManager connectionManager, String ssid, String psk, AccessPoints accessPoints, WifiStateManager wifiStateManager) {
        this.context = context;
        this.connectionManager = connectionManager;
        this.ssid = ssid;
        this.psk = psk;
        this.accessPoints = accessPoints;
        this.wifiStateManager = wifiStateManager;
    }

    @Override
    protected void executeAction() {
        // Nothing else starts here; all later steps are driven from the listener's callbacks.
        wifiStateManager.enableWifi(new EnsureNetworkConnectionAction$1(this));
    }

    @Override
    void stop() {
        super.stop();
        // A wait for Wi-Fi still running would connect after the action ended.
        wifiStateManager.stopEnableWifi();
    }

    final boolean hasNetwork() {
        // The string "connectivity" is the connectivity service name; getActiveNetworkInfo returns
        // null when there is no default network, which counts as no network.
        NetworkInfo anInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        // A network that is still connecting counts as present, so a half-up link goes to the
        // server probe instead of a reconnect.
        return anInfo != null && anInfo.isConnectedOrConnecting();
    }

    final void connect() {
        WifiNetwork networkInfo;
        AppLogger.debug("EnsureNetworkConnectionAction", "No network connection was detected, connecting to the new AP.");
        // TextUtils.isEmpty is true for both null and "", so either missing value ends the action
        // with a false first flag before any configuration is made.
        if (TextUtils.isEmpty(this.psk)) {
            AppLogger.wtf("EnsureNetworkConnectionAction", "Invalid setup psk when ensuring network connection.");
            reportResult(false, false, null);
        } else if (TextUtils.isEmpty(this.ssid)) {
            AppLogger.wtf("EnsureNetworkConnectionAction", "Invalid setup ssid when ensuring network connection.");
            reportResult(false, false, null);
        } else {
            networkInfo = new WifiNetwork();
            networkInfo.setSsid(this.ssid);
            networkInfo.setPlainPassword(this.psk);
            // The network is always described as WPA2 with a pre-shared key; the psk is given in
            // plain text for the connection manager to store.
            networkInfo.setAuthType(WifiNetwork.WpaAuthType.WPA2_PSK);
            // A null configuration means the manager could not save the network, so connecting is
            // skipped; the ssid is redacted before it reaches the log.
            if (this.connectionManager.createWifiConfiguration(networkInfo, true) == null) {
                AppLogger.warning(null, "Couldn't create configuration when trying to connect to setup ssid: %s", new Object[]{Privacy.redactSsid(this.ssid)});
                reportResult(false, false, null);
            } else {
                // This action is the listener, so the result arrives later through
                // onConnectionComplete or onConnectionFailed.
                this.connectionManager.connect(this.ssid, this, true);
            }
        }
    }

    @Override
    public void onConnectionComplete() {
        reportResult(true, false, null);
    }

    @Override
    public void onConnectionFailed(int aReason) {
        // The failure reason code is dropped; every failed connection is reported the same way.
        reportResult(false, false, null);
    }

    // Falls back to connecting to the setup network when the server can't be reached.
    final void verifyServerReachability() {
        runOperation(new JetstreamOperation<>(new EnsureNetworkConnectionAction$2(this)));
    }

    /**
     * Same value as the literal tag used in this class's logging calls.
     */
    public static final String TAG = "EnsureNetworkConnectionAction";
}
