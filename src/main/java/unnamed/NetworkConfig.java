package unnamed;

/** A Wi-Fi network to save: SSID, passphrase and security. */
public class NetworkConfig {
  public String ssid;
  public String psk;
  public SecurityType securityType;
}
