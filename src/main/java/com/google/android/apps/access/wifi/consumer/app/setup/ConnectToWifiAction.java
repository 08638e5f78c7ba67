/*
 * Joins the device to a WPA2-PSK network and decides between success, retryable failure and final
 * failure from the connection manager's callbacks. The action is built with a 5-second retry
 * backoff and a 2-minute overall limit. stop() also cancels any connection attempt in progress.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.network.WifiConnectionManager;
import com.google.android.libraries.access.network.WifiNetwork;

import java.util.concurrent.TimeUnit;

/** System action for connecting the device to a Wi-Fi SSID. */
abstract class ConnectToWifiAction extends SetupActions$SystemAction<Void> {

  private final String ssid;
  private final String psk;
  private final WifiConnectionManager manager;

  public ConnectToWifiAction(String ssid, String psk,
      WifiConnectionManager manager) {
    // Converts both limits to milliseconds: 5,000 for the backoff and 120,000 for the maximum
    // duration.
    super(TimeUnit.SECONDS.toMillis(5), // RETRY_BACKOFF
        TimeUnit.MINUTES.toMillis(2)); // ACTION_MAX_DURATION
    this.ssid = ssid;
    this.psk = psk;
    this.manager = manager;
  }

  @Override
  protected void executeAction() {
    final WifiNetwork network = new WifiNetwork();
    network.setSsid(ssid);
    network.setPlainPassword(psk);
    network.setAuthType(WifiNetwork.WpaAuthType.WPA2_PSK);

    // If no configuration can be created, no connect is attempted and the failure is reported as
    // retryable.
    Object configuration = manager.createWifiConfiguration(network, true);
    if (configuration == null) {
      Logger.w("Couldn't create configuration when trying to connect to setup ssid: %s", ssid);
      reportResult(
          /*isSuccess=*/ false, /*canRetry=*/ true, /* result= */ null);
    } else {
      manager.connect(ssid, new WifiConnectionManager.Listener() {
        @Override
        public void onConnectionComplete() {
          reportResult(
              /*isSuccess=*/true, /*canRetry=*/false, /* result= */ null);
        }

        @Override
        public void onConnectionFailed(int errorCode) {
          // Error code 1 ends the action without retry; every other code is reported as retryable.
          switch (errorCode) {
            case 1:
              reportResult(
                  /*isSuccess=*/false, /*canRetry=*/false, /* result= */ null);
              break;
            default:
              reportResult(
                  /*isSuccess=*/false, /*canRetry=*/true, /* result= */ null);
          }
        }
      }, true);
    }
  }

  @Override
  void stop() {
    super.stop();
    // stopConnect is called only when a manager was supplied.
    if (null != manager) {
      manager.stopConnect();
    }
  }
}
