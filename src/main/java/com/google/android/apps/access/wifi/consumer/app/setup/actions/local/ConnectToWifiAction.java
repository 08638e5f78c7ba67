/*
 * Connects the device to the user's Wi-Fi network, given an SSID and PSK, through a
 * WifiConnectionManager. Each attempt first succeeds at once if the device is already on that
 * SSID. Otherwise it adds a WPA2-PSK configuration and connects, and an anonymous listener turns
 * the outcome into a result. Retries use the 5-second backoff and 2-minute limit passed to the
 * superclass, and stop() releases the manager after the base stop.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.Privacy;

import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.ConnectionListener;
import unnamed.NetworkConfig;
import unnamed.SecurityType;
import unnamed.WifiConnectionManager;

/**
 * Connects to a user provided network on successfully setting up the Ap and writes logs
 * accordingly. Retries with a 5 second backoff for up to 2 minutes.
 */
public abstract class ConnectToWifiAction extends SystemAction<Void> {

  public final String ssid;
  public final String psk;
  public final WifiConnectionManager manager;

  public ConnectToWifiAction(String ssid, String psk, WifiConnectionManager manager) {
    super(TimeUnit.SECONDS.toMillis(5), TimeUnit.MINUTES.toMillis(2));
    this.ssid = ssid;
    this.psk = psk;
    this.manager = manager;
  }

  @Override protected void executeAction() {
    // This check comes first, so a repeated attempt after a connection has formed does not add the
    // network again.
    if (manager.isConnectedTo(ssid)) {
      AppLogger.debug(null, "Already connected to: %s", Privacy.redactSsid(ssid));
      reportResult(true, false, null);
      return;
    }

    final NetworkConfig userNetworkConfig = new NetworkConfig();
    userNetworkConfig.ssid = ssid;
    userNetworkConfig.psk = psk;
    userNetworkConfig.securityType = SecurityType.WPA2_PSK;

    // A null return means no configuration was created. That case is reported as a failure with
    // retry, so a later attempt tries to add it again.
    if (manager.addNetwork(userNetworkConfig, true) == null) {
      AppLogger.warning(null,
          "Couldn't create configuration when trying to connect to user ssid: %s",
          Privacy.redactSsid(ssid));
      reportResult(false, true, null);
    } else {
      manager.connect(ssid, new ConnectionListener() {
          @Override
          public void onConnectionComplete() {
            reportResult(true, false, null);
          }

          @Override
          public void onConnectionFailed(int reason) {
            // Reason codes 1 and 4 end the action without retry. Every other code asks for another
            // attempt within the 2-minute limit.
            switch (reason) {
              case 1:
              case 4:
                // those are no-no cases
                reportResult(false, false, null);
                break;
              default:
                reportResult(false, true, null);
                break;
            }
          }
        }, true);
    }
  }

  @Override
  public void stop() {
    super.stop();

    // Don't leave the app connected to this network once the action stops.
    if (manager != null) {
      manager.release();
    }
  }
}
