package com.google.android.libraries.access.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import com.google.android.apps.access.wifi.consumer.app.apconnection.LoggerAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectionManagerTest {
  private final List<String> results = new ArrayList<>();
  private final WifiConnectionManager.Listener listener = new WifiConnectionManager.Listener() {
    @Override
    public void onConnectionComplete() {
      results.add("complete");
    }

    @Override
    public void onConnectionFailed(int errorCode) {
      results.add("failed " + errorCode);
    }
  };
  private Context context;
  private WifiConnectionManager manager;

  @Before
  public void saveTheNetwork() {
    context = RuntimeEnvironment.getApplication();
    manager = new WifiConnectionManager(context, new LoggerAdapter(), 10_000);
    WifiNetwork network = new WifiNetwork();
    network.setSsid("Home");
    network.setPlainPassword("secret123");
    network.setAuthType(WifiNetwork.WpaAuthType.WPA2_PSK);
    assertNotNull(manager.createWifiConfiguration(network, false));
  }

  @Test
  public void connectReportsCompleteOnceThePhoneIsOnTheNetwork() {
    manager.connect("Home", listener, false);

    WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
    shadowOf(wifiInfo).setSSID("\"Home\"");
    Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        .putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
            NetworkInfo.State.CONNECTED))
        .putExtra(WifiManager.EXTRA_WIFI_INFO, wifiInfo);
    context.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("complete"), results);
  }

  @Test
  public void aWrongPasswordFailsTheConnectWithAnAuthenticationError() {
    manager.connect("Home", listener, false);

    context.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("failed 1"), results);
  }
}
