package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.ConnectionHelper;
import unnamed.ConnectionListener;
import unnamed.WifiStateManager;
import unnamed.PingRequests;
import unnamed.PingResponse;
import unnamed.PingServices;
import unnamed.NetworkConfig;
import unnamed.SecurityType;
import unnamed.WifiStateListener;

/**
 * Ensures a network connection: if an active network exists, verifies that the server is reachable
 * over it; otherwise, or if the server can't be reached, connects to the new AP's network.
 */
public abstract class EnsureNetworkConnectionAction extends SystemAction<Void>
    implements ConnectionListener {

  public static final String TAG = "EnsureNetworkConnectionAction";

  public final Context context;
  public final ConnectionHelper connectionManager;
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final WifiStateManager wifiStateManager;

  public final String ssid;
  public final String psk;

  public EnsureNetworkConnectionAction(
      Context context,
      ConnectionHelper connectionManager,
      String ssid,
      String psk,
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      WifiStateManager wifiStateManager) {
    this.context = context;
    this.connectionManager = connectionManager;
    this.ssid = ssid;
    this.psk = psk;
    this.grpcOperationFactory = grpcOperationFactory;
    this.wifiStateManager = wifiStateManager;
  }

  @Override
  protected void executeAction() {
    // All checks run from this listener, so nothing is decided until a wifi state event arrives.
    wifiStateManager.addListener(new WifiStateListener() {

      @Override
      public void onWifiEnabled() {
        // With no active network, connect straight away. Otherwise first confirm the server is
        // reachable over the current network.
        if (!hasNetwork()) {
          connect();
        } else {
          verifyServerReachability();
        }
      }

      @Override
      public void onWifiDisabled() {
        // Wifi is off; retry.
        reportResult(
            false,
            true,
            null);
      }
    });
  }

  @Override
  public void stop() {
    // A wait for wifi still running would connect and report after the action ended.
    wifiStateManager.stopListening();
    super.stop();
  }

  /** Checks if the current network is connected or connecting. */
  final boolean hasNetwork() {
    // Only the default active network is checked, which may be mobile rather than wifi. A null
    // network info means no network.
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
  }

  /** Builds a wifi configuration with the new credentials and connects to it. */
  final void connect() {
    AppLogger.debug(TAG, "No network connection was detected, connecting to the new AP.");

    // A missing psk or ssid is a final failure, and no configuration is attempted.
    if (TextUtils.isEmpty(psk)) {
      AppLogger.wtf(TAG, "Invalid setup psk when ensuring network connection.");
      reportResult(/* shouldContinue= */ false, /* shouldRetry= */ false, null);
      return;
    }
    if (TextUtils.isEmpty(ssid)) {
      AppLogger.wtf(TAG, "Invalid setup ssid when ensuring network connection.");
      reportResult(/* shouldContinue= */ false, /* shouldRetry= */ false, null);
      return;
    }

    NetworkConfig config = new NetworkConfig();
    config.ssid = ssid;
    config.psk = psk;
    config.securityType = SecurityType.WPA2_PSK;
    // Unlike ConnectToWifiAction, a failed configuration here is not retried.
    if (connectionManager.addNetwork(config, /* connectImmediately= */ true) == null) {
      AppLogger.warning(null, "Couldn't create configuration when trying to connect to setup ssid: %s",
          Privacy.redactSsid(ssid));
      reportResult(/* shouldContinue= */ false, /* shouldRetry= */ false, null);
      return;
    }
    // The outcome arrives through onConnectionComplete or onConnectionFailed on this object.
    connectionManager.connect(ssid, this, true);
  }

  @Override
  public void onConnectionComplete() {
    reportResult(
        /* shouldContinue= */ true,
        /* shouldRetry= */ false,
        null);
  }

  @Override
  public void onConnectionFailed(int reason) {
    // Any failure reason ends the action without retry.
    reportResult(/* shouldContinue= */ false, /* shouldRetry= */ false, null);
  }

  /**
   * Attempts connecting to the JetStream server, which also ensures internet accessibility.
   */
  final void verifyServerReachability() {
    // A successful ping keeps the current network, and no switch to the new AP happens.
    runOperation(
        grpcOperationFactory.create(PingRequests.newRequest(), PingServices.reachability(),
           new JetstreamGrpcOperation$Callback<PingResponse>() {
              @Override
              public void onOk(PingResponse response) {
                reportResult(
                    /* shouldContinue= */ true,
                    /* shouldRetry= */ false,
                    null);
              }

              @Override
              public void onError(Exception e) {
                // The server could not be reached over the current network, so connect to the
                // new AP instead.
                connect();
              }
            }));
  }
}
