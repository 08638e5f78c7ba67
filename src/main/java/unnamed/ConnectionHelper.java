package unnamed;

import android.net.wifi.WifiConfiguration;

/** Joins and leaves Wi-Fi networks for the setup flow; WifiConnectionManager does the work. */
public interface ConnectionHelper {
  /**
   * Saves the network, replacing a saved one with the same SSID. With connectImmediately the saved
   * network is enabled at once. Returns null when the platform refuses it.
   */
  WifiConfiguration addNetwork(NetworkConfig config, boolean connectImmediately);

  /**
   * Switches to the saved network with this SSID and reports the outcome to the listener. With
   * lockNetwork the app's traffic is kept on that network once connected.
   */
  void connect(String ssid, ConnectionListener listener, boolean lockNetwork);

  boolean isConnectedTo(String ssid);

  boolean hasConfiguration(String ssid);

  void removeNetwork(String ssid);

  /** Drops a connect in progress; its listener is not told. */
  void stopConnecting();

  /** Drops a connect in progress and any lock on a network. */
  void release();
}
