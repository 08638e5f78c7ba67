package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ClientDevice.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ClientDevice extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String clientDeviceType;

  /**
   * Whether the client device is connected or not.
   * The value may be {@code null}.
   */
  @Key
  private Boolean connected;

  /**
   * Reflects the connection (wireless vs wired)
   * The value may be {@code null}.
   */
  @Key
  private String connectionType;

  /**
   * The name of the client device's organizationally unique identifier (OUI).
   * The value may be {@code null}.
   */
  @Key
  private String curatedOuiName;

  /**
   * A name that the dhcp client reported with its lease request.
   * The value may be {@code null}.
   */
  @Key
  private String dhcpHostname;

  /**
   * The friendly device name.
   * The value may be {@code null}.
   */
  @Key
  private String friendlyName;

  /**
   * Friendly device names from all sources.
   * The value may be {@code null}.
   */
  @Key
  private List<String> friendlyNames;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String friendlyType;

  /**
   * Ip addresses of the client device.
   * The value may be {@code null}.
   */
  @Key
  private List<String> ipAddresses;

  /**
   * Names as found in mdns.
   * The value may be {@code null}.
   */
  @Key
  private List<String> mdnsNames;

  /**
   * The client device's unique identifier.
   * The value may be {@code null}.
   */
  @Key
  private String shmac;

  /**
   * Supported wifi band.
   * The value may be {@code null}.
   */
  @Key
  private String wirelessBand;

  /**
   * @return value or {@code null} for none
   */
  public final String getClientDeviceType() {
    // Independent of friendlyType; setting one never updates the other.
    return clientDeviceType;
  }

  /**
   * @param clientDeviceType clientDeviceType or {@code null} for none
   */
  public final ClientDevice setClientDeviceType(String clientDeviceType) {
    this.clientDeviceType = clientDeviceType;
    return this;
  }

  /**
   * Whether the client device is connected or not.
   * @return value or {@code null} for none
   */
  public final Boolean getConnected() {
    // Null for none is distinct from false; Boolean.TRUE.equals avoids the NullPointerException
    // that unboxing null throws.
    return connected;
  }

  /**
   * Whether the client device is connected or not.
   * @param connected connected or {@code null} for none
   */
  public final ClientDevice setConnected(Boolean connected) {
    this.connected = connected;
    return this;
  }

  /**
   * Reflects the connection (wireless vs wired)
   * @return value or {@code null} for none
   */
  public final String getConnectionType() {
    return connectionType;
  }

  /**
   * Reflects the connection (wireless vs wired)
   * @param connectionType connectionType or {@code null} for none
   */
  public final ClientDevice setConnectionType(String connectionType) {
    // Free text; nothing here limits it to known connection kinds.
    this.connectionType = connectionType;
    return this;
  }

  /**
   * The name of the client device's organizationally unique identifier (OUI).
   * @return value or {@code null} for none
   */
  public final String getCuratedOuiName() {
    return curatedOuiName;
  }

  /**
   * The name of the client device's organizationally unique identifier (OUI).
   * @param curatedOuiName curatedOuiName or {@code null} for none
   */
  public final ClientDevice setCuratedOuiName(String curatedOuiName) {
    this.curatedOuiName = curatedOuiName;
    return this;
  }

  /**
   * A name that the dhcp client reported with its lease request.
   * @return value or {@code null} for none
   */
  public final String getDhcpHostname() {
    return dhcpHostname;
  }

  /**
   * A name that the dhcp client reported with its lease request.
   * @param dhcpHostname dhcpHostname or {@code null} for none
   */
  public final ClientDevice setDhcpHostname(String dhcpHostname) {
    // Stored as given; no host name format is checked here.
    this.dhcpHostname = dhcpHostname;
    return this;
  }

  /**
   * The friendly device name.
   * @return value or {@code null} for none
   */
  public final String getFriendlyName() {
    return friendlyName;
  }

  /**
   * The friendly device name.
   * @param friendlyName friendlyName or {@code null} for none
   */
  public final ClientDevice setFriendlyName(String friendlyName) {
    // Kept separate from friendlyNames; setting this single name never adds it to the list, nor
    // the other way round.
    this.friendlyName = friendlyName;
    return this;
  }

  /**
   * Friendly device names from all sources.
   * @return value or {@code null} for none
   */
  public final List<String> getFriendlyNames() {
    return friendlyNames;
  }

  /**
   * Friendly device names from all sources.
   * @param friendlyNames friendlyNames or {@code null} for none
   */
  public final ClientDevice setFriendlyNames(List<String> friendlyNames) {
    // The caller's list is kept by reference; duplicate or null entries are not filtered out.
    this.friendlyNames = friendlyNames;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getFriendlyType() {
    return friendlyType;
  }

  /**
   * @param friendlyType friendlyType or {@code null} for none
   */
  public final ClientDevice setFriendlyType(String friendlyType) {
    this.friendlyType = friendlyType;
    return this;
  }

  /**
   * Ip addresses of the client device.
   * @return value or {@code null} for none
   */
  public final List<String> getIpAddresses() {
    // Addresses stay strings and are never parsed here, so differently written forms of one
    // address count as different entries.
    return ipAddresses;
  }

  /**
   * Ip addresses of the client device.
   * @param ipAddresses ipAddresses or {@code null} for none
   */
  public final ClientDevice setIpAddresses(List<String> ipAddresses) {
    this.ipAddresses = ipAddresses;
    return this;
  }

  /**
   * Names as found in mdns.
   * @return value or {@code null} for none
   */
  public final List<String> getMdnsNames() {
    return mdnsNames;
  }

  /**
   * Names as found in mdns.
   * @param mdnsNames mdnsNames or {@code null} for none
   */
  public final ClientDevice setMdnsNames(List<String> mdnsNames) {
    // The caller's list is kept by reference, not copied.
    this.mdnsNames = mdnsNames;
    return this;
  }

  /**
   * The client device's unique identifier.
   * @return value or {@code null} for none
   */
  public final String getShmac() {
    return shmac;
  }

  /**
   * The client device's unique identifier.
   * @param shmac shmac or {@code null} for none
   */
  public final ClientDevice setShmac(String shmac) {
    // Free string with no format check; nothing derives it from or ties it to any address list
    // here.
    this.shmac = shmac;
    return this;
  }

  /**
   * Supported wifi band.
   * @return value or {@code null} for none
   */
  public final String getWirelessBand() {
    return wirelessBand;
  }

  /**
   * Supported wifi band.
   * @param wirelessBand wirelessBand or {@code null} for none
   */
  public final ClientDevice setWirelessBand(String wirelessBand) {
    // Stored as given; nothing here checks it against a set of bands.
    this.wirelessBand = wirelessBand;
    return this;
  }

  @Override
  public final ClientDevice set(String fieldName, Object value) {
    return (ClientDevice) super.set(fieldName, value);
  }

  @Override
  public final ClientDevice clone() {
    return (ClientDevice) super.clone();
  }

}
