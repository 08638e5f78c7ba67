/*
 * Follows Wi-Fi and supplicant state broadcasts until an attempt to join targetSsid succeeds or
 * fails, then reports to the listener through the manager's static notify helpers. The base
 * monitor is built with the manager's context, handler and timeout and calls onTimeout when time
 * runs out. Each outcome reached from a broadcast calls stopMonitor first, which also re-enables
 * every configured network. Result codes passed here are 0 for a FAILED state or a wrong network,
 * 1 for a supplicant authentication error, 2 for a drop after VERIFYING_POOR_LINK, and 3 for a
 * timeout. On success it can also bind the process to the target network.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.os.Build;
import android.os.SystemClock;

import java.util.List;
import java.util.logging.Level;

final class NetworkInfoMonitor extends BroadcastTimeoutMonitor {
    /**
     * Detailed state from the latest CONNECTING broadcast for the target SSID; it stays null until
     * one arrives and is read when a disconnect is seen.
     */
    private NetworkInfo.DetailedState lastDetailedState;
    private final WifiConnectionManager manager;
    private final String targetSsid;
    /**
     * Stays true until a broadcast with a state other than CONNECTED arrives. While it is true, a
     * CONNECTED report for another SSID is ignored rather than treated as the wrong network.
     */
    private boolean initialState = true;
    /**
     * Whether to bind the process to the target network once connected, if locking is supported
     * and nothing is locked yet.
     */
    private final boolean lockNetwork;
    private final ConnectionListener listener;

    NetworkInfoMonitor(WifiConnectionManager wifiConnectionManager, String targetSsid, boolean lockNetwork, ConnectionListener connectionListener) {
        super(wifiConnectionManager.context, wifiConnectionManager.handler, wifiConnectionManager.timeoutMillis);
        this.manager = wifiConnectionManager;
        this.targetSsid = targetSsid;
        this.lockNetwork = lockNetwork;
        this.listener = connectionListener;
    }

    @Override // unnamed.BroadcastTimeoutMonitor
    public final void stopMonitor() {
        // The base stop runs first, then every configured network is enabled again. The false
        // argument means no network is disabled by doing so. A null list from
        // getConfiguredNetworks skips the loop.
        super.stopMonitor();
        WifiConnectionManager wifiConnectionManager = this.manager;
        WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl", "reenableAllNetworks", 375, "WifiConnectionManagerImpl.java").log("reenableAllNetworks()");
        List<WifiConfiguration> configuredNetworks = wifiConnectionManager.wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (WifiConfiguration configuration : configuredNetworks) {
                wifiConnectionManager.wifiManager.enableNetwork(configuration.networkId, false);
            }
        }
    }

    @Override // unnamed.BroadcastTimeoutMonitor
    public final void onIntentReceived(Intent intent) {
        String action = intent.getAction();
        if ("android.net.wifi.supplicant.STATE_CHANGE".equals(action)) {
            // The -1 default means a missing extra never counts as an error. Supplicant changes
            // without error 1 are ignored.
            if (intent.getIntExtra("supplicantError", -1) == 1) {
                WifiConnectionManager.logger.at(Level.WARNING).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl$NetworkInfoMonitor", "onIntentReceived", 429, "WifiConnectionManagerImpl.java").log("Authentication error when trying to connect.");
                stopMonitor();
                WifiConnectionManager.notifyResult(this.listener, 1);
                return;
            }
            return;
        }
        if ("android.net.wifi.STATE_CHANGE".equals(action)) {
            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
            NetworkInfo.State state = networkInfo.getState();
            NetworkInfo.DetailedState detailedState = networkInfo.getDetailedState();
            String ssidOf = this.manager.ssidOf(networkInfo);
            WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl$NetworkInfoMonitor", "onIntentReceived", 440, "WifiConnectionManagerImpl.java").log("New state %s %s, SSID: %s", state, detailedState, ssidOf);
            // Computed once and used by both the CONNECTED and CONNECTING branches.
            boolean matches = SsidMatcher.matches(this.targetSsid, ssidOf);
            // A FAILED detailed state ends the attempt with code 0 whatever SSID it reports.
            if (detailedState == NetworkInfo.DetailedState.FAILED) {
                stopMonitor();
                WifiConnectionManager.notifyResult(this.listener, 0);
            } else {
                switch (state) {
                    case DISCONNECTED:
                        this.initialState = false;
                        // A disconnect only ends the attempt when the target's last CONNECTING
                        // detail was VERIFYING_POOR_LINK on Jelly Bean or later. For example,
                        // CONNECTING/VERIFYING_POOR_LINK for the target followed by DISCONNECTED
                        // gives code 2. Other disconnects keep monitoring.
                        if (this.lastDetailedState != null) {
                            ConnectionListener connectionListener = this.listener;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && this.lastDetailedState == NetworkInfo.DetailedState.VERIFYING_POOR_LINK) {
                                stopMonitor();
                                WifiConnectionManager.notifyResult(connectionListener, 2);
                                break;
                            }
                        }
                        break;
                    case CONNECTED:
                        if (matches) {
                            WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl$NetworkInfoMonitor", "onIntentReceived", 452, "WifiConnectionManagerImpl.java").log("Connected to target network, done monitoring");
                            // Locking needs platform support, the lockNetwork flag and no SSID
                            // already locked.
                            if (WifiConnectionManager.isLockSupported() && this.lockNetwork && this.manager.lockedSsid == null) {
                                // Find the network whose extra info names the target SSID and bind the process to it.
                                WifiConnectionManager lockingManager = this.manager;
                                String ssid = this.targetSsid;
                                Network targetNetwork = null;
                                // Candidates are matched by their extra info rather than ssidOf,
                                // and the first match is taken. If none matches, nothing is locked
                                // but success is still reported below.
                                for (Network network : lockingManager.connectivityManager.getAllNetworks()) {
                                    NetworkInfo candidateInfo = lockingManager.connectivityManager.getNetworkInfo(network);
                                    if (candidateInfo != null && SsidMatcher.matches(ssid, candidateInfo.getExtraInfo())) {
                                        targetNetwork = network;
                                        break;
                                    }
                                }
                                if (targetNetwork != null) {
                                    if (ConnectivityManager.setProcessDefaultNetwork(targetNetwork)) {
                                        WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl", "lockNetworkL", 681, "WifiConnectionManagerImpl.java").log("Locked %s", ssid);
                                        lockingManager.lockedSsid = ssid;
                                    } else {
                                        WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl", "lockNetworkL", 684, "WifiConnectionManagerImpl.java").log("Failed to lock %s", ssid);
                                    }
                                }
                            }
                            stopMonitor();
                            // The connect time is taken from elapsedRealtime, so it is unaffected
                            // by wall-clock changes.
                            this.manager.lastConnectTime = SystemClock.elapsedRealtime();
                            WifiConnectionManager.notifyConnected(this.listener);
                            return;
                        }
                        // Once a non-CONNECTED state has been seen, connecting to another SSID
                        // means the attempt went elsewhere and fails with code 0.
                        if (!this.initialState) {
                            stopMonitor();
                            WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl$NetworkInfoMonitor", "onIntentReceived", 467, "WifiConnectionManagerImpl.java").log("Connected to wrong network (%s instead of %s)", ssidOf, this.targetSsid);
                            WifiConnectionManager.notifyResult(this.listener, 0);
                            return;
                        }
                        break;
                    case CONNECTING:
                        this.initialState = false;
                        // Only the target's CONNECTING states are stored, so lastDetailedState
                        // tracks that network's progress alone.
                        if (matches) {
                            this.lastDetailedState = detailedState;
                            return;
                        }
                        break;
                    default:
                        // Any other state also ends the initial phase without deciding the
                        // outcome.
                        this.initialState = false;
                        break;
                }
            }
        }
    }

    @Override // unnamed.BroadcastTimeoutMonitor
    public final void onTimeout() {
        // Reports code 3; unlike the broadcast outcomes, no stopMonitor call is made here.
        WifiConnectionManager.notifyResult(this.listener, 3);
    }

    @Override // unnamed.BroadcastTimeoutMonitor
    public final IntentFilter getIntentFilter() {
        // Covers exactly the two actions onIntentReceived handles.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
        return intentFilter;
    }
}
