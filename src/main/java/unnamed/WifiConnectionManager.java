/*
 * Adds, updates and removes saved Wi-Fi configurations and runs one connect attempt at a time
 * toward a saved SSID. connect resets any earlier attempt and installs a callback that passes the
 * result to the caller's listener. It then starts at once, or after the settle delay on the
 * main-thread handler. startConnect may register a Wi-Fi network callback for the lock, creates a
 * NetworkInfoMonitor given a ConnectionForwarder, and asks the platform to switch. The fields
 * callback, pendingConnection, delayedStart, lockCallback, lockedSsid and lastConnectTime are
 * shared by these steps, so stopConnecting runs before each new attempt and unlockNetwork runs
 * before the lock target changes.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;
import java.util.logging.Level;

/**
 * Connects the phone to a saved Wi-Fi network and tells whether it got there. While connecting,
 * the other saved networks are disabled; NetworkInfoMonitor enables them again when it stops. A
 * new switch waits until the previous one is networkSwitchSettleMs old. With a lock, the process
 * is bound to the network (LockNetworkCallback), so that its traffic stays there even when the
 * network has no internet access.
 */
public class WifiConnectionManager implements ConnectionHelper {
  public static final Logger logger =
      Logger.getLogger("com/google/android/libraries/home/network/WifiConnectionManagerImpl");

  public final Context context;
  public final Handler handler;
  public final WifiManager wifiManager;
  public final ConnectivityManager connectivityManager;
  public final long networkSwitchSettleMs;
  public final long timeoutMillis;

  /** The SSID the process is bound to, or null. */
  public String lockedSsid;
  /** SystemClock.elapsedRealtime() when the last connect succeeded. */
  public long lastConnectTime;
  /** The monitor of the connect in progress, or null. */
  public NetworkInfoMonitor pendingConnection;
  /** Told when the connect in progress ends; null once told or dropped. */
  public ConnectionCallback callback;

  /**
   * A start waiting out the settle time on handler; null once it has run or been removed, so
   * stopConnecting removes only a start that is still queued.
   */
  private Runnable delayedStart;
  /**
   * Registered with ConnectivityManager for Wi-Fi networks while a lock is wanted; null when
   * nothing is registered, which keeps startConnect from registering a second one.
   */
  private LockNetworkCallback lockCallback;

  public WifiConnectionManager(Context context, WifiManager wifiManager,
      long networkSwitchSettleMs, long connectionTimeoutMs) {
    this.context = context;
    this.wifiManager = wifiManager;
    this.connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    this.networkSwitchSettleMs = networkSwitchSettleMs;
    this.timeoutMillis = connectionTimeoutMs;
    // Bound to the main looper, so a delayed start runs on the main thread.
    this.handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public WifiConfiguration addNetwork(NetworkConfig config, boolean connectImmediately) {
    WifiConfiguration configuration = new WifiConfiguration();
    // WifiConfiguration expects a text SSID and passphrase wrapped in double quotes; the key below
    // is wrapped the same way.
    configuration.SSID = "\"" + config.ssid + "\"";
    if (config.securityType == SecurityType.WPA2_PSK) {
      configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
      configuration.preSharedKey = "\"" + config.psk + "\"";
    } else {
      // Any security type other than WPA2_PSK is saved as an open network with no key management.
      configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
    }
    WifiConfiguration saved = findConfiguration(config.ssid);
    int networkId;
    // Reusing the saved entry's id makes updateNetwork replace that entry instead of adding a
    // second one with the same SSID.
    if (saved != null) {
      configuration.networkId = saved.networkId;
      networkId = wifiManager.updateNetwork(configuration);
    } else {
      networkId = wifiManager.addNetwork(configuration);
    }
    // -1 is what WifiManager returns when it refuses to add or update; nothing is enabled or saved
    // in that case.
    if (networkId == -1) {
      logger.at(Level.WARNING).log("Network configuration refused for %s", config.ssid);
      return null;
    }
    configuration.networkId = networkId;
    if (connectImmediately) {
      // false leaves the other saved networks enabled; only the connect path disables them.
      wifiManager.enableNetwork(networkId, false);
    }
    wifiManager.saveConfiguration();
    return configuration;
  }

  @Override
  public void connect(final String ssid, final ConnectionListener listener, final boolean lockNetwork) {
    // Cancels any queued start and running monitor and clears the old callback without telling it,
    // so the earlier caller hears nothing about this new attempt.
    stopConnecting();
    final WifiConfiguration configuration = findConfiguration(ssid);
    if (configuration == null) {
      logger.at(Level.WARNING).log("No saved network for %s", ssid);
      // With no saved entry the listener fails at once, and no state is kept for this attempt.
      notifyResult(listener, 4);
      return;
    }
    // When bound, unlocks only if the target differs, e.g. bound to "Home" and connecting to
    // "Cabin". When not yet bound, unlocks if a lock callback is still registered from an earlier
    // attempt.
    if (lockedSsid != null ? !SsidMatcher.matches(lockedSsid, ssid) : lockCallback != null) {
      unlockNetwork();
    }
    // Stored in the shared callback field, which startConnect reads on failure and stopConnecting
    // clears; a null listener is allowed because the notify helpers ignore it.
    access$3300(this, new ConnectionCallback() {
      @Override
      public void onConnected() {
        notifyConnected(listener);
      }

      @Override
      public void onFailed(int reason) {
        notifyResult(listener, reason);
      }
    });
    // Time left in the settle period after the last successful connect: with lastConnectTime
    // 10000, networkSwitchSettleMs 5000 and now 12000, wait is 3000 ms.
    long wait = lastConnectTime + networkSwitchSettleMs - SystemClock.elapsedRealtime();
    delayedStart = new Runnable() {
      @Override
      public void run() {
        // Cleared first so a later stopConnecting does not try to remove a start that has already
        // run.
        delayedStart = null;
        startConnect(configuration.networkId, ssid, lockNetwork);
      }
    };
    // A zero lastConnectTime means no connect has been recorded, so the start runs at once. A wait
    // of zero or less also runs at once, on the calling thread.
    if (lastConnectTime > 0 && wait > 0) {
      handler.postDelayed(delayedStart, wait);
    } else {
      delayedStart.run();
    }
  }

  private void startConnect(int networkId, String ssid, boolean lockNetwork) {
    // The lock needs API 21 or later and is registered only once; the request matches any network
    // with Wi-Fi transport.
    if (lockNetwork && isLockSupported() && lockCallback == null) {
      lockCallback = new LockNetworkCallback(this, ssid);
      connectivityManager.registerNetworkCallback(
          new NetworkRequest.Builder()
              .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
              .build(),
          lockCallback);
    }
    // Stored before the switch is requested, so stopConnecting can stop this monitor while the
    // switch is under way.
    pendingConnection = new NetworkInfoMonitor(this, ssid, lockNetwork, new ConnectionForwarder(this));
    // Disables every other saved network until the monitor stops.
    if (!wifiManager.enableNetwork(networkId, true)) {
      pendingConnection.stopMonitor();
      pendingConnection = null;
      // The callback is taken and the field cleared before onFailed runs, so it is told only once,
      // and a connect started from inside onFailed keeps its own new callback.
      ConnectionCallback failed = callback;
      access$3300(this, null);
      if (failed != null) {
        failed.onFailed(0);
      }
      return;
    }
    // Asks the platform to connect again now that the target is the network it should join.
    wifiManager.reconnect();
  }

  @Override
  public boolean isConnectedTo(String ssid) {
    // Compares the given SSID with the one WifiManager reports for the current connection.
    return SsidMatcher.matches(ssid, SsidMatcher.getCurrentSsid(wifiManager));
  }

  @Override
  public boolean hasConfiguration(String ssid) {
    return findConfiguration(ssid) != null;
  }

  @Override
  public void removeNetwork(String ssid) {
    WifiConfiguration configuration = findConfiguration(ssid);
    if (configuration != null) {
      // Removes only the first saved entry that matches.
      wifiManager.removeNetwork(configuration.networkId);
      wifiManager.saveConfiguration();
    }
  }

  @Override
  public void stopConnecting() {
    if (delayedStart != null) {
      handler.removeCallbacks(delayedStart);
      delayedStart = null;
    }
    if (pendingConnection != null) {
      pendingConnection.stopMonitor();
      pendingConnection = null;
    }
    // Any callback is dropped without being told.
    access$3300(this, null);
  }

  @Override
  public void release() {
    // Stops any attempt before the process gets its default network back.
    stopConnecting();
    unlockNetwork();
  }

  /** Gives the process its default network back. */
  public void unlockNetwork() {
    if (lockCallback != null) {
      connectivityManager.unregisterNetworkCallback(lockCallback);
      lockCallback = null;
    }
    if (lockedSsid != null) {
      logger.at(Level.FINE).log("Unlocked %s", lockedSsid);
      // Passing null returns the process to the system's default network.
      ConnectivityManager.setProcessDefaultNetwork(null);
      lockedSsid = null;
    }
  }

  /** The SSID a Wi-Fi NetworkInfo names, without quotes; the connected one when it names none. */
  public String ssidOf(NetworkInfo networkInfo) {
    // Extra info is unquoted first. When that leaves nothing and the info is of Wi-Fi type, the
    // current connection's SSID is used; for other types the empty result is returned as it is.
    String ssid = SsidMatcher.unquote(networkInfo.getExtraInfo());
    if (TextUtils.isEmpty(ssid) && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
      ssid = SsidMatcher.getCurrentSsid(wifiManager);
    }
    return ssid;
  }

  private WifiConfiguration findConfiguration(String ssid) {
    // getConfiguredNetworks may return null, which counts as no match; otherwise the first entry
    // SsidMatcher accepts is returned.
    List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
    if (configurations != null) {
      for (WifiConfiguration configuration : configurations) {
        if (SsidMatcher.matches(ssid, configuration.SSID)) {
          return configuration;
        }
      }
    }
    return null;
  }

  static void access$3300(WifiConnectionManager manager, ConnectionCallback callback) {
    manager.callback = callback;
  }

  static boolean isLockSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  /**
   * A null listener is allowed; both notify helpers then do nothing.
   */
  static void notifyConnected(ConnectionListener listener) {
    if (listener != null) {
      listener.onConnectionComplete();
    }
  }

  static void notifyResult(ConnectionListener listener, int reason) {
    if (listener != null) {
      listener.onConnectionFailed(reason);
    }
  }
}
