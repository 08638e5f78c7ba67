package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.GetUserPreferencesResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.AppLogger;
import unnamed.ConnectionListener;
import unnamed.NetworkConfig;
import unnamed.SecurityType;
import unnamed.WifiConnectionManager;
import unnamed.WifiStateListener;
import unnamed.WifiStateManager;

/**
 * Ensures the device is connected to a network. If there is no active network on the device, the
 * action will add a network entry for the AP and connect to it using the provided network SSID and
 * PSK.
 *
 * <p>If a network is available on the device, the action will not modify the current network state
 * and simply make sure the device can communicate with the server, connecting to the AP network if
 * it cannot.
 */
public abstract class EnsureNetworkConnectionAction extends SystemAction<Void>
    implements ConnectionListener {

  public static final String TAG = "EnsureNetworkConnectionAction";

  public final Context context;

  public final WifiConnectionManager connectionManager;
  public final WifiStateManager wifiStateManager;

  public final AccessPoints accessPoints;

  public final String ssid;
  public final String psk;

  public EnsureNetworkConnectionAction(
      Context context,
      WifiConnectionManager connectionManager,
      String ssid,
      String psk,
      AccessPoints accessPoints,
      WifiStateManager wifiStateManager) {
    this.context = context;
    this.connectionManager = connectionManager;
    this.ssid = ssid;
    this.psk = psk;
    this.accessPoints = accessPoints;
    this.wifiStateManager = wifiStateManager;
  }

  @Override protected void executeAction() {
    // Nothing happens until the listener fires. Each wifi-enabled callback checks the network
    // again, and wifi being disabled reports a failure that asks for a retry.
    wifiStateManager.addListener(new WifiStateListener() {
      @Override public void onWifiEnabled() {
        if (!hasNetwork()) {
          connect();
        } else {
          verifyServerReachability();
        }
      }

      @Override public void onWifiDisabled() {
        EnsureNetworkConnectionAction.this.reportResult(false, true, null);
      }
    });

  }

  @Override public void stop() {
    // A wait for wifi still running would connect and report after the action ended.
    wifiStateManager.stopListening();
    super.stop();
  }

  /**
   * A network that is still connecting counts as present. A null active network means none.
   */
  final boolean hasNetwork() {
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm.getActiveNetworkInfo();
    return info != null && info.isConnectedOrConnecting();
  }

  final void connect() {
    // ssid and psk are final, so an empty value fails without retry. psk is checked first, so when
    // both are empty only the psk error is logged.
    AppLogger.info(TAG, "No network connection was detected, connecting to the new AP.");

    // Add the setup network configuration and connect to it explicitly.
    if (TextUtils.isEmpty(psk)) {
      AppLogger.error(TAG, "Invalid setup psk when ensuring network connection.");
      reportResult(false, false, null);
    } else if (TextUtils.isEmpty(ssid)) {
      AppLogger.error(TAG, "Invalid setup ssid when ensuring network connection.");
      reportResult(false, false, null);
    } else {
      NetworkConfig setupNetworkConfig = new NetworkConfig();
      setupNetworkConfig.ssid = ssid;
      setupNetworkConfig.psk = psk;
      setupNetworkConfig.securityType = SecurityType.WPA2_PSK;

      // Unlike a connection to a user network, a failure to create the configuration is not
      // retried here.
      if (connectionManager.addNetwork(setupNetworkConfig, true) == null) {
        // We couldn't create the network configuration.
        AppLogger.warning(null,
            "Couldn't create configuration when trying to connect to setup ssid: %s",
            Privacy.redactSsid(ssid));
        reportResult(false, false, null);
      } else {
        // This action is the listener, so onConnectionComplete and onConnectionFailed report the
        // result.
        connectionManager.connect(ssid, this, true);
      }
    }
  }

  @Override public void onConnectionComplete() {
    reportResult(true, false, null);
  }

  /**
   * Every failure reason ends the action without retry.
   */
  @Override public void onConnectionFailed(int reason) {
    reportResult(false, false, null);
  }

  /**
   * Any successful server response counts as reachable, and the response is ignored. Any error
   * falls back to connecting to the AP network, even though a network exists.
   */
  final void verifyServerReachability() {
    runOperation(new JetstreamOperation<>(
        new JetstreamOperation.Callback<GetUserPreferencesResponse>() {
          @Override public AbstractGoogleClientRequest<GetUserPreferencesResponse> getRequest() {
            // Used only as a reachability probe.
            return accessPoints.v2().getUserPreferences();
          }

          @Override public void onOk(GetUserPreferencesResponse ignore) {
            reportResult(true, false, null);
          }

          @Override public void onError(Exception e) {
            connect();
          }
        }));
  }
}
