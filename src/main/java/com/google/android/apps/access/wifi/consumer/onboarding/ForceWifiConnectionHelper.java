/*
 * Drives the device onto one Wi-Fi network and reports a single result to a Callback. connect
 * registers this receiver for supplicant, network and Wi-Fi state broadcasts, locks networking to
 * the SSID, and then either waits for an IP address right away or enables the network and starts a
 * 60-second timer. A broadcast showing a connection to the desired SSID cancels the timer and
 * starts a 20-second IP-address wait, which ends by reporting CONNECTED. pause clears the callback
 * and target SSID, unregisters the receiver, and cancels the wait and the timer; stop also
 * releases the network lock.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.SsidUtilities;
import com.google.android.apps.access.wifi.consumer.util.StringResult;
import com.google.android.apps.access.wifi.consumer.util.Utilities;
import com.google.android.apps.access.wifi.consumer.util.WifiUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.android.libraries.access.util.ErrorUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

/**
 * Ensures that an Android device is connected to a specific Wi-Fi network.
 *
 */
public class ForceWifiConnectionHelper extends BroadcastReceiver  {
  /**
   * Receives exactly one of the result codes below per connect attempt, unless pause or stop
   * clears the callback first.
   */
  public interface Callback {
    @Retention(RetentionPolicy.SOURCE)
    @interface ResultType {
      int CONNECTED = 0;
      int ENABLE_NETWORK_FAILED = 1;
      int TIME_OUT_WAITING_FOR_CONNECTION = 2;

      int NONE = -1;
    }

    void onResult(@ResultType int result);
  }

  private static final String WIFI_STATE_NAME_ENABLED = "enabled";
  private static final String WIFI_STATE_NAME_DISABLED = "disabled";
  private static final String WIFI_STATE_NAME_ENABLING = "enabling";
  private static final String WIFI_STATE_NAME_DISABLING = "disabling";
  private static final String WIFI_STATE_NAME_UNKNOWN = "unknown";
  /**
   * 60 s becomes 60000 ms: how long enableTimer waits for a matching connection before reporting
   * TIME_OUT_WAITING_FOR_CONNECTION.
   */
  private static final long MAX_WAIT_FOR_CONNECTION_MS = TimeUnit.MILLISECONDS.convert(60, TimeUnit.SECONDS);
  /**
   * 20 s becomes 20000 ms, the limit handed to waitForWifiIpAddress.
   */
  private static final long MAX_WAIT_FOR_IP_ADDR_MS = TimeUnit.MILLISECONDS.convert(20, TimeUnit.SECONDS);

  private final WifiUtilities wifiUtilities;
  private final Context context;
  /**
   * Bound to the main looper, so the timeout runnable runs on the main thread, and disableTimer
   * can drop it with a single call.
   */
  private final Handler handler;

  /**
   * Non-null only while an IP-address wait is running; onReceive checks it so repeated connected
   * broadcasts start just one wait.
   */
  AsyncTask<?, ?, ?> ipAddressWaitTask;
  /* @Nullable */ Callback callback;
  private /* @Nullable */ String desiredSsid;
  /**
   * Makes pause idempotent, so the receiver is unregistered only once per connect; Android throws
   * if an unregistered receiver is unregistered.
   */
  private boolean isActive;
  private final Utilities utilities;
  /**
   * Constructor.
   *
   * @param context application context.
   */
  public ForceWifiConnectionHelper(Context context) {
    this.context = context;
    wifiUtilities = new WifiUtilities(CommonDependencies.get().getWifiManager(context), context);
    utilities = createUtilities();
    handler = new Handler(Looper.getMainLooper());
  }

  Utilities createUtilities() {
    return new Utilities(context);
  }

  /**
   * Connects to a Wi-Fi network.
   *
   * @param desiredSsid Wi-Fi ssid without quotes.
   * @param callback callback to notify with the result. The callback will not be called if
   *     this connection pauses or stops.
   */
  public void connect(String desiredSsid, /* @Nullable */ Callback callback) {
    isActive = true;
    this.desiredSsid = desiredSsid;
    ErrorUtils.checkArgumentNotNull(callback, "Callback is null");
    this.callback = callback;

    // Receivers are registered before the network is enabled, so state changes caused by
    // enableNetwork are not missed.
    registerReceivers();
    utilities.lockNetworkToSsid(desiredSsid);
    connectToWifiNetwork(desiredSsid);
  }

  /**
   * Returns true if the wi-fi interface is connected to the desired wi-fi network.
   *
   * @return true if connected to the network.
   */
  public boolean isConnectedToNetwork(String desiredSsid) {
    String currentSsid = wifiUtilities.getConnectedSsid();
    SupplicantState currentSupplicantState = wifiUtilities.getSupplicantState();

    Logger.i("Desired network %s (currently %s) %s",
        Privacy.redactSsid(desiredSsid),
        Privacy.redactSsid(currentSsid),
        currentSupplicantState == null? null : currentSupplicantState.name());

    // Both must hold: the supplicant has finished association (COMPLETED) and the connected SSID
    // matches. A matching SSID that is still authenticating returns false.
    return SupplicantState.COMPLETED.equals(currentSupplicantState) &&
        SsidUtilities.areTheSameSsid(currentSsid, desiredSsid);
  }

  /**
   * Pauses this activity (and maintains the network connection).
   */
  public void pause() {
    if (isActive) {
      desiredSsid = null;
      callback = null;
      unregisterReceivers();
      // Cancelling and nulling the task means a later connect starts with no wait in progress.
      cancelIpAddressWaitTask();
      disableTimer();
      isActive = false;
    }
  }

  public void stop() {
    pause();
    // Releases the lock taken by lockNetworkToSsid in connect; pause alone keeps it.
    utilities.unLockWifi();
  }

  /**
   * Registers the broadcast receivers.
   */
  private void registerReceivers() {
    Logger.i("Registering broadcast receivers");

    // One receiver is registered under three filters; the single unregisterReceiver call in
    // unregisterReceivers removes all of them.
    context.registerReceiver(this, new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
    context.registerReceiver(this, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION) );
    context.registerReceiver(this, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
  }

  /**
   * Un registers the broadcast receivers.
   */
  private void unregisterReceivers() {
    Logger.i("Un-registering broadcast receivers");
    context.unregisterReceiver(this);
  }

  private void cancelIpAddressWaitTask() {
    if (ipAddressWaitTask != null) {
      ipAddressWaitTask.cancel(false);
      ipAddressWaitTask = null;
    }
  }

  private void connectToWifiNetwork(String desiredSsid) {
    // Three outcomes: already connected goes straight to the IP wait with no timer; a successful
    // enable waits for broadcasts under the timer; a failed enable reports ENABLE_NETWORK_FAILED
    // immediately.
    if (isConnectedToNetwork(desiredSsid)) {
      Logger.i("Already connected to %s", Privacy.redactSsid(desiredSsid));
      waitForIpAddress();
    } else if (wifiUtilities.enableNetwork(desiredSsid)) {
        Logger.i("Listening for Wi-Fi connection state changes");
        enableTimer();
      } else {
        Logger.i("Enable network failed");
        if (callback != null) {
          callback.onResult(Callback.ResultType.ENABLE_NETWORK_FAILED);
        } else {
          Logger.w("Callback not found. Are background tasks being cleaned up fully?");
        }
      }

  }

  private void enableTimer() {
    // Receivers stay registered after the timeout fires, so a later matching connection can still
    // deliver CONNECTED unless pause or stop runs first.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        disableTimer();
        Logger.i("Network connection timer expired");
        if (callback != null) {
          callback.onResult(Callback.ResultType.TIME_OUT_WAITING_FOR_CONNECTION);
        } else {
          Logger.w("Callback not found. Are background tasks being cleaned up fully?");
        }
      }}, MAX_WAIT_FOR_CONNECTION_MS);
  }

  final void disableTimer() {
    if (handler != null) {
      // Passing null removes every pending runnable on this handler, and the timeout is the only
      // one ever posted.
      handler.removeCallbacksAndMessages(null);
    }
  }

  // BroadcastReceiver interface.
  @Override
  public void onReceive(Context context, Intent intent) {
    // Wi-Fi on/off transitions are only logged and never change the flow.
    if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
      int newWifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
      int lastWifiState = intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
      String msg = String.format("WifiState: %s -> %s",
          getWifiStateName(lastWifiState),
          getWifiStateName(newWifiState));
      Logger.i(msg);
    }

    // EXTRA_NEW_STATE is carried by supplicant-state broadcasts; it is logged only.
    Parcelable p = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
    if (p != null) {
      Logger.i(String.format("Waiting for %s connection: %s",
         Privacy.redactSsid(desiredSsid), p.toString()));
    }

    // Only broadcasts that carry EXTRA_NETWORK_INFO can pass this check; the others return false
    // inside isWifiConnected.
    if (isWifiConnected(intent)) {
      // Quotes are stripped because desiredSsid is given without quotes.
      String newSsid = SsidUtilities.stripSsidQuotes(wifiUtilities.getConnectedSsid());
      if (SsidUtilities.areTheSameSsid(desiredSsid, newSsid)) {
        disableTimer();
        // Connected broadcasts can repeat; a wait already in flight is not restarted.
        if (ipAddressWaitTask == null) {
          waitForIpAddress();
        }
      } else {
        Logger.w("Connected to [%s], requested [%s]",
            Privacy.redactSsid(newSsid), Privacy.redactSsid(desiredSsid));
      }
    }
  }

  private void waitForIpAddress() {
    // The result string is "false" when no address arrived within 20000 ms. CONNECTED is still
    // reported, since the association itself succeeded.
    ipAddressWaitTask = wifiUtilities.waitForWifiIpAddress(MAX_WAIT_FOR_IP_ADDR_MS, new StringResult() {
        @Override
        public void result(String ipAddressStr) {
          // Cleared before notifying, so a later connected broadcast can start a fresh wait.
          ipAddressWaitTask = null;
          if ("false".equals(ipAddressStr)) {
            Logger.i("Failed to find wifi DHCP address");
          }

          // Now that wi-fi is connected proceed with wizard.
          Logger.i("Connected");
          if (callback != null) {
            callback.onResult(Callback.ResultType.CONNECTED);
          } else {
            Logger.w("Callback not found. Are background tasks being cleaned up fully?");
          }
        }
    });
  }

  // Returns a textual representation of the Wi-Fi state.
  @SuppressWarnings("deprecation")
  private static String getWifiStateName(int wifiState) {
    // Any value outside the four cases, such as WIFI_STATE_UNKNOWN, maps to "unknown".
    String state = WIFI_STATE_NAME_UNKNOWN;
    switch (wifiState) {
    case WifiManager.WIFI_STATE_ENABLING:
      state = WIFI_STATE_NAME_ENABLING;
      break;
    case WifiManager.WIFI_STATE_ENABLED:
      state = WIFI_STATE_NAME_ENABLED;
      break;
    case WifiManager.WIFI_STATE_DISABLING:
      state = WIFI_STATE_NAME_DISABLING;
      break;
    case WifiManager.WIFI_STATE_DISABLED:
      state = WIFI_STATE_NAME_DISABLED;
      break;
    }
    return state;
  }

  /**
   * Returns true if connected to the Wi-Fi network.
   *
   * @param intent a network state changed intent.
   *
   * Checks for both the detailed state and the SSID.
   * Validates if wifiExtraInfo is valid SSID or not, if it is not, then connectedSsid
   * is retrieved from wifiUtilities.
   */
  private boolean isWifiConnected(Intent intent) {
    NetworkInfo networkInfo =
        (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
    // Absent on supplicant-state and Wi-Fi-state broadcasts, so those never count as connected.
    if (networkInfo == null) {
      return false;
    }

    /* @Nullable */ String ssid = networkInfo.getExtraInfo();
    /* @Nullable */ NetworkInfo.DetailedState detailState = networkInfo.getDetailedState();
    Logger.i("%s, %s", detailState == null? null : Privacy.redact(detailState.toString()), Privacy.redactSsid(ssid));

    // For example, a DetailedState of CONNECTED with null extra info is decided by the SSID that
    // hasValidConnectedSsid looks up; any other detailed state returns false without checking the
    // SSID.
    return NetworkInfo.DetailedState.CONNECTED.equals(detailState) && hasValidConnectedSsid(wifiUtilities, ssid);
  }

  /**
   * Validates if ssid is "valid" representation.
   * If the ssid is null, it obtains connected wifi ssid
   * from wifiUtilities.
   */
  private static boolean hasValidConnectedSsid(final WifiUtilities wifiUtilities, /* @Nullable */ String ssid) {
    // Some broadcasts leave extra info empty, so the currently connected SSID is queried instead,
    // and that value is validated.
    if (ssid == null) {
      ssid = wifiUtilities.getConnectedSsid();
      Logger.w("Ssid not available in extraInfo, finding (%s)", Privacy.redactSsid(ssid));
    }

    return WifiUtilities.isValidSsid(ssid);
  }
}
