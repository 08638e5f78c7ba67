package com.google.android.libraries.access.network;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;

/**
 * Class to enable the Wifi and wait until the state is changed.
 */
public class WifiStateManager {

    private static final String TAG = "WifiStateManager";

    /** Handler from the calling thread. */
    final Handler mHandler;

    /** A timeout in milliseconds to wait for the configuration is done. */
    final int mConnectionTimeoutMs;

    /** Monitor for receiving WIFI_STATE_CHANGED action. */
    private WifiStateMonitor mWifiStateMonitor;

    final Context mContext;

    final Logger mLogger;

    /** The handle to Wi-Fi API. */
    private final WifiManager mWifiManager;

    /**
     * @param connectionTimeoutMs a timeout in milliseconds to wait for the configuration is done.
     *        This is to make sure we won't wait forever.
     */
    public WifiStateManager(Context context, Logger logger, int connectionTimeoutMs) {
        mContext = context;
        mLogger = logger;
        mConnectionTimeoutMs = connectionTimeoutMs;
        // Binds to the constructing thread's Looper, so construct this on a thread that has one.
        // Every monitor is given this handler.
        mHandler = new Handler();
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * If Wi-Fi is already on, the listener is called synchronously and no monitor or timeout is
     * started.
     */
    public void enableWifi(Listener listener) {
        if (mWifiManager.isWifiEnabled()) {
            listener.onWifiEnabled();
        } else {
            // The monitor is created before the state change is requested so the resulting
            // broadcast cannot be missed.
            stopEnableWifi();
            mWifiStateMonitor = new WifiStateMonitor(this, listener);
            mWifiManager.setWifiEnabled(true);
        }
    }

    /**
     * Does nothing when no monitor is pending. Clearing the field makes repeated calls harmless.
     */
    public void stopEnableWifi() {
        if (mWifiStateMonitor != null) {
            mWifiStateMonitor.stopMonitor();
            mWifiStateMonitor = null;
        }
    }

    /**
     * A null listener is ignored.
     */
    static void notifyWifiEnabled(Listener listener) {
        if (listener != null) {
            listener.onWifiEnabled();
        }
    }

    static void notifyWifiDisabled(Listener listener) {
        if (listener != null) {
            listener.onWifiDisabled();
        }
    }

    public interface Listener {

        /**
         * Called when Wi-Fi is enabled.
         */
        public void onWifiEnabled();

        /**
         * Called when we can't enable Wi-Fi within the timeout period.
         */
        public void onWifiDisabled();

    }

    /**
     * Broadcast receiver for listening to Wi-Fi state changes.
     */
    static class WifiStateMonitor extends BroadcastMonitor {

        final WifiStateManager wifiStateManager;
        private final Listener mListener;

        WifiStateMonitor(WifiStateManager wifiStateManager, Listener listener) {
            super(wifiStateManager.mContext, wifiStateManager.mHandler,
                    wifiStateManager.mConnectionTimeoutMs);
            this.wifiStateManager = wifiStateManager;
            mListener = listener;
        }

        @Override
        public void onIntentReceived(Intent intent) {
            // A missing extra reads as WIFI_STATE_UNKNOWN. Like ENABLING or any other non-enabled
            // state, it is only logged.
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            wifiStateManager.mLogger.d(TAG, "New state %d", state);
            if (state == WifiManager.WIFI_STATE_ENABLED) {
                // Monitoring ends before the listener runs.
                stopMonitor();
                WifiStateManager.notifyWifiEnabled(mListener);
            }
        }

        @Override
        public void onTimeout() {
            // Means enabling did not finish within mConnectionTimeoutMs, not that a disabled state
            // was seen.
            WifiStateManager.notifyWifiDisabled(mListener);
        }

        @Override
        public IntentFilter getIntentFilter() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            return intentFilter;
        }

    }

}
