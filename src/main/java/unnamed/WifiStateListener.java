package unnamed;

/** Told whether Wi-Fi came on after WifiStateManager asked for it. */
public interface WifiStateListener {
  void onWifiEnabled();

  /** Wi-Fi did not come on within the timeout. */
  void onWifiDisabled();
}
