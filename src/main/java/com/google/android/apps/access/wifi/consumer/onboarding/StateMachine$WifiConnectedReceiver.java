/*
 * Interprets Wi-Fi broadcasts for a state machine. Each Wi-Fi enable/disable change is posted as a
 * MESSAGE_ONLY state. While init has set a target SSID, connection broadcasts are checked against
 * that target. On a connection to the target, or to any network once the reconfiguration has been
 * sent, it clears the timer and the target and hands the connected SSID to the machine's result
 * method. Because init cancels the timer, setTimeout has to be called after init.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.SsidUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;

/** A utility to interpret system-broadcast Wi-Fi network state changes. */
public class StateMachine$WifiConnectedReceiver extends BroadcastReceiver {
  /**
   * Target SSID; null means no connection is being awaited, and it is cleared after the first
   * accepted connection.
   */
  String ssid = null;
  Handler timer;
  StateMachine stateMachine;

  public StateMachine$WifiConnectedReceiver(StateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  public void init(String targetSsid) {
    Logger.i("waiting for connection to %s", Privacy.redactSsid(targetSsid));
    this.ssid = targetSsid;
    this.disableTimer();
  }

  /**
   * Sets the timeout for waiting for the Wi-Fi device to connect to the new SSID, running
   * onTimeout after delayMs on the main looper.
   */
  public void setTimeout(int delayMs, final Runnable onTimeout) {
    Logger.i("Setting network connection timer %dms", delayMs);
    // Only the latest Handler is kept, so disableTimer removes callbacks from that one alone.
    timer = new Handler(Looper.getMainLooper());
    timer.postDelayed(onTimeout, delayMs);
  }

  /** Cancels any outstanding connection-wait timer, if present. */
  public void disableTimer() {
    Logger.i("Clearing network connection timer");
    if (timer != null) {
      // Passing null removes every pending callback and message on this handler, including
      // onTimeout.
      timer.removeCallbacksAndMessages(null);
    }
    timer = null;
  }

  /**
   * Receives a system call. Reports Wi-Fi state changes, and if we're waiting for a connection,
   * watches for success.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
      int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
            WifiManager.WIFI_STATE_UNKNOWN);
      int priorState = intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE,
          WifiManager.WIFI_STATE_UNKNOWN);
      stateMachine.setState(
          StateMachine$ConfigState.MESSAGE_ONLY,
          String.format("WifiState: %s -> %s", codeToState(priorState), codeToState(wifiState)));
    }
    // Connection checks run for any received action, not only the state-change action handled
    // above.
    if (ssid != null) {
      Parcelable parcel = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
      if (parcel != null) {
        stateMachine.setState(StateMachine$ConfigState.MESSAGE_ONLY,
            String.format("Waiting for %s connection: %s", Privacy.redactSsid(ssid),
                parcel.toString()));
      }
      if (StateMachine.isConnected(stateMachine.wifiUtilities, intent)) {
        String connectedSsid =
            SsidUtilities.stripSsidQuotes(stateMachine.wifiUtilities.getConnectedSsid());
        if (!SsidUtilities.areTheSameSsid(ssid, connectedSsid)) {
          Logger.w("Connected to [%s], requested [%s]", Privacy.redactSsid(connectedSsid),
              Privacy.redactSsid(ssid));
          // An unexpected network is ignored unless the reconfiguration was already sent.
          if (!stateMachine.pState.hasSentReconfiguration) {
            return;
          }
        }
        // Clearing ssid before reporting means later broadcasts report nothing until init sets a
        // new target.
        disableTimer();
        ssid = null;
        stateMachine.result(connectedSsid);
      }
    }
  }

  /**
   * Any code outside the four listed cases, such as WIFI_STATE_UNKNOWN, maps to unknown.
   */
  private String codeToState(int wifiState) {
    String state = "unknown";
    switch (wifiState) {
      case WifiManager.WIFI_STATE_DISABLED:
        state = "disabled";
        break;
      case WifiManager.WIFI_STATE_DISABLING:
        state = "disabling";
        break;
      case WifiManager.WIFI_STATE_ENABLED:
        state = "enabled";
        break;
      case WifiManager.WIFI_STATE_ENABLING:
        state = "enabling";
        break;
      default:
        break;
    }
    return state;
  }
}
