package com.google.android.libraries.access.network;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;

/**
 * Monitors changes in NetworkInfo to determine success or failure when connecting to a Wi-fi
 * network.
 */
class NetworkInfoMonitor extends BroadcastMonitor {

    private static final String TAG = "WifiConnectionManager";

    /** The SSID that we expect to connect. */
    private final String mSsid;
    /** If true, we should lock the network to this app if possible. */
    private final boolean mLock;

    private final WifiConnectionManager.Listener mListener;
    /** The last detailed state seen while connecting to the target network. */
    private DetailedState mLastDetailedConnectingState;
    /** Whether we thought we were connected, and based on the last broadcast received, we
     * probably still are. */
    private boolean mStillConnected = true;

    final WifiConnectionManager connectionManager;

    /**
     * The connection timeout comes from the manager, and onTimeout reports the failure when it
     * expires.
     */
    NetworkInfoMonitor(WifiConnectionManager connectionManager, String ssid, boolean lockNetwork,
            WifiConnectionManager.Listener listener) {
        super(connectionManager.mContext, connectionManager.mHandler,
                connectionManager.mConnectionTimeoutMs);
        this.connectionManager = connectionManager;
        mListener = listener;
        mSsid = ssid;
        mLock = lockNetwork;
    }

    @Override
    public void stopMonitor() {
        super.stopMonitor();
        // Every success and failure path calls this, so networks are re-enabled however monitoring
        // ends.
        connectionManager.reenableAllNetworks();
    }

    @Override
    public void onIntentReceived(Intent intent) {
        final String action = intent.getAction();
        if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
            // Defaults to -1 so a broadcast without the error extra never matches the
            // authentication error.
            int supplicantError = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
            if (supplicantError == WifiManager.ERROR_AUTHENTICATING) {
                connectionManager.mLogger.w(TAG, "Authentication error when trying to connect.");
                stopMonitor();
                WifiConnectionManager.notifyConnectionFailed(mListener, 1);
            }
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            final NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            final State state = networkInfo.getState();
            final DetailedState detailedState = networkInfo.getDetailedState();
            final WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
            connectionManager.mLogger.d(TAG, "New state %s %s, SSID: %s", state.toString(),
                    detailedState.toString(), NetworkUtil.getWifiInfoSsid(wifiInfo));

            boolean networkCorrect = WifiConnectionManager.isSameNetwork(mSsid, wifiInfo);

            // Checked before the switch and regardless of SSID, because a FAILED detailed state
            // arrives with a DISCONNECTED state and would otherwise be ignored as an ordinary
            // disconnect until the timeout.
            if (detailedState == DetailedState.FAILED) {
                stopMonitor();
                WifiConnectionManager.notifyConnectionFailed(mListener, 0);
                return;
            }

            switch (state) {
                case DISCONNECTED:
                    // Cleared before the poor-link check, so a later CONNECTED broadcast for
                    // another SSID counts as a wrong network rather than the previous one.
                    mStillConnected = false;
                    // If we were last trying to verify the link and got disconnected, probably the
                    // link was bad.
                    if (mLastDetailedConnectingState != null
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                            && mLastDetailedConnectingState == DetailedState.VERIFYING_POOR_LINK) {
                        stopMonitor();
                        WifiConnectionManager.notifyConnectionFailed(mListener, 2);
                        break;
                    }
                    // Normally we expect to receive a DISCONNECTED state before moving to
                    // connected, so ignore it if we're still trying to connect. If it's still
                    // disconnected after our timeout, we'll consider it failed.
                    break;
                case CONNECTED:
                    if (networkCorrect) {
                        connectionManager.mLogger.d(
                                TAG, "Connected to target network, done monitoring");

                        // We should lock the network if requested and if possible, and if we
                        // haven't already locked a network.
                        if (WifiConnectionManager.supportsLocking() && mLock
                                && connectionManager.mLockedSsid == null) {
                            // Locking happens before stopMonitor, so the network is locked before
                            // all networks are re-enabled.
                            Network network = connectionManager.getNetwork(mSsid);
                            if (network != null) {
                                connectionManager.lockNetworkL(network, mSsid);
                            }}

                        stopMonitor();
                        // Records when the switch finished, using the monotonic clock so
                        // wall-clock changes do not affect it.
                        connectionManager.mLastNetworkSwitch = SystemClock.elapsedRealtime();
                        WifiConnectionManager.notifyConnectionComplete(mListener);
                    } else if (!mStillConnected) {
                        // We left the previous network and ended up on a different one than
                        // requested. While still on the previous network, keep waiting until
                        // the timeout.
                        stopMonitor();
                        connectionManager.mLogger.d(TAG, "Connected to wrong network " +
                                "(%s instead of %s)", NetworkUtil.getWifiInfoSsid(wifiInfo), mSsid);
                        WifiConnectionManager.notifyConnectionFailed(mListener, 0);
                    }
                    break;
                case CONNECTING:
                    mStillConnected = false;
                    // A CONNECTING broadcast for another SSID still clears mStillConnected, but it
                    // never overwrites the recorded state, so its disconnect cannot be read as a
                    // poor link on the target.
                    if (!networkCorrect) {
                        break;
                    }

                    // Keeps a reference to the last state for determining POOR_LINK when
                    // DISCONNECTED.
                    mLastDetailedConnectingState = detailedState;
                    // Waits for a state other than CONNECTING until the timeout expires.
                    break;
                default:
                    // Any other state, such as DISCONNECTING or SUSPENDED, also means the previous
                    // network has been left.
                    mStillConnected = false;
                    break;
            }
        }
    }

    @Override
    public void onTimeout() {
        WifiConnectionManager.notifyConnectionFailed(mListener, 3);
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // Both actions are needed: one drives the state machine below, the other reports
        // authentication errors.
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        return intentFilter;
    }
}
