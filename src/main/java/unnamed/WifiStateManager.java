package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Turns Wi-Fi on for the setup steps and tells the listener once it is on, or that it stayed off
 * for the whole timeout.
 */
public class WifiStateManager {
  private final Context context;
  private final long timeoutMs;
  private final WifiManager wifiManager;
  private final Handler handler = new Handler(Looper.getMainLooper());

  /** Watches for Wi-Fi to come on; null when not waiting. */
  public BroadcastTimeoutMonitor monitor;

  public WifiStateManager(Context context, long timeoutMs, WifiManager wifiManager) {
    this.context = context;
    this.timeoutMs = timeoutMs;
    this.wifiManager = wifiManager;
  }

  /**
   * When Wi-Fi is on, the listener is told at once; otherwise Wi-Fi is switched on and the
   * listener is told when the platform reports it on. A wait in progress is dropped first.
   */
  public void addListener(final WifiStateListener listener) {
    stopListening();
    if (wifiManager.isWifiEnabled()) {
      listener.onWifiEnabled();
      return;
    }
    monitor = new BroadcastTimeoutMonitor(context, handler, timeoutMs) {
      @Override
      public IntentFilter getIntentFilter() {
        return new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
      }

      @Override
      public void onIntentReceived(Intent intent) {
        if (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
            == WifiManager.WIFI_STATE_ENABLED) {
          stopListening();
          listener.onWifiEnabled();
        }
      }

      @Override
      public void onTimeout() {
        monitor = null;
        listener.onWifiDisabled();
      }
    };
    wifiManager.setWifiEnabled(true);
  }

  /** Stops waiting; the listener is not told. */
  public void stopListening() {
    if (monitor != null) {
      monitor.stopMonitor();
      monitor = null;
    }
  }
}
