package unnamed;

/**
 * Result of a Wi-Fi connect. Reasons: 0 failed or wrong network, 1 authentication error, 2 poor
 * link, 3 timeout, 4 no saved configuration for the network.
 */
public interface ConnectionListener {
  void onConnectionComplete();

  void onConnectionFailed(int reason);
}
