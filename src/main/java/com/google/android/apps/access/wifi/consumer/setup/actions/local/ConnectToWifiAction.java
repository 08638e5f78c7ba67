/*
 * Joins the WPA2-PSK network named by ssid with psk through ConnectionHelper. It returns early if
 * already connected. Otherwise it adds a configuration set to connect immediately, then calls
 * connect with a listener whose callback becomes the result. Attempts are spaced 5 s apart for up
 * to 2 min, per the values given to SystemAction. stop releases the helper after the base stop.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.Privacy;

import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.ConnectionHelper;
import unnamed.ConnectionListener;
import unnamed.NetworkConfig;
import unnamed.SecurityType;

/** A system action for creating a wifi network configuration and then connecting to the network. */
public abstract class ConnectToWifiAction extends SystemAction<Void> {

  public final String ssid;
  public final String psk;
  public final ConnectionHelper manager;

  public ConnectToWifiAction(String ssid, String psk, ConnectionHelper manager) {
    super(TimeUnit.SECONDS.toMillis(5), TimeUnit.MINUTES.toMillis(2));
    this.ssid = ssid;
    this.psk = psk;
    this.manager = manager;
  }

  @Override
  protected void executeAction() {
    // Already on the target network: the action succeeds without adding or reconnecting anything.
    if (manager.isConnectedTo(ssid)) {
      AppLogger.info(null, "Already connected to: %s", Privacy.redactSsid(ssid));
      reportResult(/* shouldContinue= */ true, /* shouldRetry= */ false, null);
      return;
    }
    NetworkConfig config = new NetworkConfig();
    config.ssid = ssid;
    config.psk = psk;
    // The security type is always WPA2_PSK, whatever network is named.
    config.securityType = SecurityType.WPA2_PSK;
    // A null return from addNetwork means no configuration was made. That is treated as a failure
    // that can be retried.
    if (manager.addNetwork(config, /* connectImmediately= */ true) == null) {
      AppLogger.warning(null, "Couldn't create configuration when trying to connect to user ssid: %s",
          Privacy.redactSsid(ssid));
      reportResult(false, true, null);
      return;
    }

    manager.connect(ssid, new ConnectionListener() {
      @Override
      public void onConnectionComplete() {
        reportResult(/* shouldContinue= */ true, /* shouldRetry= */ false, null);
      }

      @Override
      public void onConnectionFailed(int reason) {
        // Failure reasons 1 and 4 are not retried.
        if (reason != 1 && reason != 4) {
          // Every other failure code ends this attempt but asks for a retry.
          reportResult(false, true, null);
          return;
        }
        reportResult(/* shouldContinue= */ false, /* shouldRetry= */ false, null);
      }
    }, true);
  }

  @Override
  public void stop() {
    super.stop();
    // The constructor does not check manager, so stop guards against null before releasing it.
    if (manager != null) {
      manager.release();
    }
  }
}
