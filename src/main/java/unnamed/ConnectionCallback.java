package unnamed;

/** Told once when the pending Wi-Fi connect of WifiConnectionManager ends. */
public interface ConnectionCallback {
  void onConnected();

  void onFailed(int reason);
}
