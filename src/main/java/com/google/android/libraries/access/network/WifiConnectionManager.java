package com.google.android.libraries.access.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;

import java.util.List;

/**
 * Connects the device to a saved Wi-Fi network and reports, through a Listener, whether it got
 * there. While connecting, the other saved networks are disabled; they are enabled again when
 * monitoring ends. On success the process can be locked to the network, so that its traffic keeps
 * going there even when the network has no internet access.
 */
public class WifiConnectionManager {

    private static final String TAG = "WifiConnectionManager";

    /** Failure codes passed to onConnectionFailed. */
    public static final int ERROR_FAILED = 0;
    public static final int ERROR_AUTHENTICATING = 1;
    public static final int ERROR_POOR_LINK = 2;
    public static final int ERROR_TIMEOUT = 3;

    final Context mContext;
    /** Bound to the constructing thread's Looper; every monitor and timeout runs on it. */
    final Handler mHandler;
    final int mConnectionTimeoutMs;
    final Logger mLogger;
    private final WifiManager mWifiManager;
    private final ConnectivityManager mConnectivityManager;

    /** SSID the process is locked to, or null. */
    String mLockedSsid;
    /** SystemClock.elapsedRealtime() of the last completed switch. */
    long mLastNetworkSwitch;

    private NetworkInfoMonitor mMonitor;

    public interface Listener {
        void onConnectionComplete();

        /** errorCode is one of the ERROR_ codes. */
        void onConnectionFailed(int errorCode);
    }

    public WifiConnectionManager(Context context, Logger logger, int connectionTimeoutMs) {
        mContext = context;
        mLogger = logger;
        mConnectionTimeoutMs = connectionTimeoutMs;
        mHandler = new Handler();
        mWifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Adds the network to the saved networks, or updates the saved one with the same SSID. With
     * enable, the saved network may be joined by the platform at once. Returns null when the
     * platform refuses the configuration.
     */
    public WifiConfiguration createWifiConfiguration(WifiNetwork network, boolean enable) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quote(network.getSsid());
        String password = network.getPlainPassword();
        switch (NetworkUtil.getBasicAuthType(network.getAuthType())) {
            case WPA2_PSK:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                config.preSharedKey = quote(password);
                break;
            case NONE_WEP:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                config.wepKeys[0] = quote(password);
                config.wepTxKeyIndex = 0;
                break;
            case NONE_OPEN:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            default:
                mLogger.w(TAG, "Unsupported security %s for %s", network.getAuthType(),
                        network.getSsid());
                return null;
        }
        WifiConfiguration existing = findConfiguration(network.getSsid());
        int networkId;
        if (existing != null) {
            config.networkId = existing.networkId;
            networkId = mWifiManager.updateNetwork(config);
        } else {
            networkId = mWifiManager.addNetwork(config);
        }
        if (networkId == -1) {
            mLogger.w(TAG, "Network configuration for %s refused", network.getSsid());
            return null;
        }
        config.networkId = networkId;
        if (enable) {
            mWifiManager.enableNetwork(networkId, false);
        }
        mWifiManager.saveConfiguration();
        return config;
    }

    /**
     * Switches to the saved network with this SSID and watches the result. A connect in progress
     * is stopped first. Fails at once when no saved network has the SSID.
     */
    public void connect(String ssid, Listener listener, boolean lockNetwork) {
        stopConnect();
        WifiConfiguration config = findConfiguration(ssid);
        if (config == null) {
            mLogger.w(TAG, "No saved network for %s", ssid);
            notifyConnectionFailed(listener, ERROR_FAILED);
            return;
        }
        if (mLockedSsid != null && !NetworkUtil.areTheSameSsid(mLockedSsid, ssid)) {
            unlockNetwork();
        }
        mMonitor = new NetworkInfoMonitor(this, ssid, lockNetwork, listener);
        // Disables every other saved network until the monitor stops.
        if (!mWifiManager.enableNetwork(config.networkId, true)) {
            mMonitor.stopMonitor();
            mMonitor = null;
            notifyConnectionFailed(listener, ERROR_FAILED);
            return;
        }
        mWifiManager.reconnect();
    }

    /** Stops watching a connect in progress; its listener is not called. */
    public void stopConnect() {
        if (mMonitor != null) {
            mMonitor.stopMonitor();
            mMonitor = null;
        }
    }

    /** Gives the process back its default network. */
    private void unlockNetwork() {
        if (mLockedSsid != null && supportsLocking()) {
            ConnectivityManager.setProcessDefaultNetwork(null);
        }
        mLockedSsid = null;
    }

    void reenableAllNetworks() {
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                mWifiManager.enableNetwork(config.networkId, false);
            }
        }
    }

    /** The connected Wi-Fi network with this SSID, or null. */
    Network getNetwork(String ssid) {
        for (Network network : mConnectivityManager.getAllNetworks()) {
            NetworkInfo info = mConnectivityManager.getNetworkInfo(network);
            if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI
                    && NetworkUtil.areTheSameSsid(ssid, info.getExtraInfo())) {
                return network;
            }
        }
        return null;
    }

    /** Binds the process to the network; the caller has checked that nothing is locked yet. */
    void lockNetworkL(Network network, String ssid) {
        if (ConnectivityManager.setProcessDefaultNetwork(network)) {
            mLockedSsid = ssid;
            mLogger.d(TAG, "Locked %s", ssid);
        } else {
            mLogger.w(TAG, "Failed to lock %s", ssid);
        }
    }

    private WifiConfiguration findConfiguration(String ssid) {
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (NetworkUtil.areTheSameSsid(ssid, config.SSID)) {
                    return config;
                }
            }
        }
        return null;
    }

    private static String quote(String value) {
        return value == null ? null : "\"" + value + "\"";
    }

    static boolean supportsLocking() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    static boolean isSameNetwork(String ssid, WifiInfo wifiInfo) {
        return NetworkUtil.areTheSameSsid(ssid, NetworkUtil.getWifiInfoSsid(wifiInfo));
    }

    static void notifyConnectionComplete(Listener listener) {
        if (listener != null) {
            listener.onConnectionComplete();
        }
    }

    static void notifyConnectionFailed(Listener listener, int errorCode) {
        if (listener != null) {
            listener.onConnectionFailed(errorCode);
        }
    }
}
