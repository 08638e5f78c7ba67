/*
 * Binds the whole process to a Wi-Fi network whose SSID matches wantedSsid as soon as that network
 * becomes available, and records the bound SSID in the manager's lockedSsid. The manager's
 * lockedSsid is shared with the connection monitor, and both only lock while it is null. When any
 * network is lost while an SSID is locked, the callback asks the manager to unlock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.logging.Level;

final class LockNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final WifiConnectionManager manager;
    private final String wantedSsid;

    LockNetworkCallback(WifiConnectionManager wifiConnectionManager, String wantedSsid) {
        this.manager = wifiConnectionManager;
        this.wantedSsid = wantedSsid;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        NetworkInfo networkInfo = this.manager.connectivityManager.getNetworkInfo(network);
        // Only Wi-Fi networks can carry the wanted SSID.
        if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
            return;
        }
        String ssidOf = this.manager.ssidOf(networkInfo);
        WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl$3", "onAvailable", 647, "WifiConnectionManagerImpl.java").log("%s Network available: %s - want %s", networkInfo.getTypeName(), ssidOf, this.wantedSsid);
        // The first matching network to lock wins: once lockedSsid is set, later matches are
        // ignored. A network whose SSID, as read by manager.ssidOf, does not match is also
        // skipped.
        if (this.manager.lockedSsid != null || !SsidMatcher.matches(this.wantedSsid, ssidOf)) {
            return;
        }
        WifiConnectionManager wifiConnectionManager = this.manager;
        String ssid = this.wantedSsid;
        // lockedSsid is set only when the bind reports success. A failed bind leaves the manager
        // unlocked, so a later onAvailable for a matching network can try again.
        if (ConnectivityManager.setProcessDefaultNetwork(network)) {
            WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl", "lockNetworkL", 681, "WifiConnectionManagerImpl.java").log("Locked %s", ssid);
            wifiConnectionManager.lockedSsid = ssid;
            return;
        }
        WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl", "lockNetworkL", 684, "WifiConnectionManagerImpl.java").log("Failed to lock %s", ssid);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        NetworkInfo networkInfo = this.manager.connectivityManager.getNetworkInfo(network);
        if (networkInfo != null) {
            String ssidOf = this.manager.ssidOf(networkInfo);
            // The match only chooses the log message; the unlock below does not depend on it.
            if (SsidMatcher.matches(this.wantedSsid, ssidOf)) {
                WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl$3", "onLost", 660, "WifiConnectionManagerImpl.java").log("Lost locked network connection %s", this.wantedSsid);
            } else {
                WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl$3", "onLost", 662, "WifiConnectionManagerImpl.java").log("Network lost: %s", ssidOf);
            }
        } else {
            WifiConnectionManager.logger.at(Level.FINE).withSite("com/google/android/libraries/home/network/WifiConnectionManagerImpl$3", "onLost", 665, "WifiConnectionManagerImpl.java").log("Network lost: %s", network);
        }
        // Unlocks on any lost network, not just the locked one, as long as a lock is recorded.
        if (this.manager.lockedSsid != null) {
            this.manager.unlockNetwork();
        }
    }
}
