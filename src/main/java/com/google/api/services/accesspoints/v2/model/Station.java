package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** A station is a client connected to an access point. */
public final class Station extends GenericJson {

  /** ID of the AccessPoint this station is connected to. */
  @Key public String apId;

  /** Name given to the station automatically. */
  @Key public String automaticFriendlyName;

  /** Indicates the station is currently connected to the network. */
  @Key public Boolean connected;

  /** Describes how the client is connected to the network. */
  @Key public String connectionType;

  /** The curated OUI manufacturer name associated with the client's device. */
  @Key public String curatedOuiName;

  /** Whether the device is eligible for Home Control integration. */
  @Key public Boolean eligibleForHomeControl;

  /** A user-friendly name for the station. */
  @Key public String friendlyName;

  /** Friendly device type name. */
  @Key public String friendlyType;

  /** URL to call to trigger a Home Control pairing. */
  @Key public String homeControlPairingUrl;

  /** URL to call to revert a Home Control pairing. */
  @Key public String homeControlUnpairingUrl;

  /** ID of the hybrid device this station is associated with. */
  @Key public String hybridDeviceId;

  /** Station ID. */
  @Key public String id;

  /** IP address currently assigned to the station. */
  @Key public String ipAddress;

  /** IP addresses currently assigned to the station. */
  @Key public List<String> ipAddresses;

  /** IPv6 addresses of the station. */
  @Key public List<String> ipv6Addresses;

  /** Observed IPv6 addresses of the station. */
  @Key public List<ObservedIpv6Address> observedIpv6Addresses;

  /** Type of station. */
  @Key public String stationType;

  /** The unfiltered OUI manufacturer name associated with the client's device. */
  @Key public String unfilteredCuratedOuiName;

  /** An unfiltered device type name. */
  @Key public String unfilteredFriendlyType;

  /** Wireless band the station is connected on. */
  @Key public String wirelessBand;

  /** ID of the AccessPoint this station is connected to. */
  public String getApId() {
    // This is null when unset. The station's link to its access point rests only on this ID
    // string.
    return apId;
  }

  /** ID of the AccessPoint this station is connected to. */
  public Station setApId(String apId) {
    this.apId = apId;
    return this;
  }

  /** Name given to the station automatically. */
  public String getAutomaticFriendlyName() {
    return automaticFriendlyName;
  }

  /** Name given to the station automatically. */
  public Station setAutomaticFriendlyName(String automaticFriendlyName) {
    this.automaticFriendlyName = automaticFriendlyName;
    return this;
  }

  /** Indicates the station is currently connected to the network. */
  public Boolean getConnected() {
    // This is a boxed Boolean, so an unknown state is null. Unboxing null, as in if
    // (getConnected()), throws NullPointerException.
    return connected;
  }

  /** Indicates the station is currently connected to the network. */
  public Station setConnected(Boolean connected) {
    this.connected = connected;
    return this;
  }

  /** Describes how the client is connected to the network. */
  public String getConnectionType() {
    return connectionType;
  }

  /** Describes how the client is connected to the network. */
  public Station setConnectionType(String connectionType) {
    this.connectionType = connectionType;
    return this;
  }

  /** The curated OUI manufacturer name associated with the client's device. */
  public String getCuratedOuiName() {
    return curatedOuiName;
  }

  /** The curated OUI manufacturer name associated with the client's device. */
  public Station setCuratedOuiName(String curatedOuiName) {
    this.curatedOuiName = curatedOuiName;
    return this;
  }

  /** Whether the device is eligible for Home Control integration. */
  public Boolean getEligibleForHomeControl() {
    // Null here is neither true nor false, so treat an unset flag apart from false when reading
    // it.
    return eligibleForHomeControl;
  }

  /** Whether the device is eligible for Home Control integration. */
  public Station setEligibleForHomeControl(Boolean eligibleForHomeControl) {
    this.eligibleForHomeControl = eligibleForHomeControl;
    return this;
  }

  /** A user-friendly name for the station. */
  public String getFriendlyName() {
    return friendlyName;
  }

  /** A user-friendly name for the station. */
  public Station setFriendlyName(String friendlyName) {
    // friendlyName and automaticFriendlyName are separate fields. Setting one neither clears nor
    // fills the other.
    this.friendlyName = friendlyName;
    return this;
  }

  /** Friendly device type name. */
  public String getFriendlyType() {
    return friendlyType;
  }

  /** Friendly device type name. */
  public Station setFriendlyType(String friendlyType) {
    this.friendlyType = friendlyType;
    return this;
  }

  /** URL to call to trigger a Home Control pairing. */
  public String getHomeControlPairingUrl() {
    return homeControlPairingUrl;
  }

  /** URL to call to trigger a Home Control pairing. */
  public Station setHomeControlPairingUrl(String homeControlPairingUrl) {
    // The URL is stored unchecked as a string, and a null or empty value is kept as given.
    this.homeControlPairingUrl = homeControlPairingUrl;
    return this;
  }

  /** URL to call to revert a Home Control pairing. */
  public String getHomeControlUnpairingUrl() {
    return homeControlUnpairingUrl;
  }

  /** URL to call to revert a Home Control pairing. */
  public Station setHomeControlUnpairingUrl(String homeControlUnpairingUrl) {
    this.homeControlUnpairingUrl = homeControlUnpairingUrl;
    return this;
  }

  /** ID of the hybrid device this station is associated with. */
  public String getHybridDeviceId() {
    return hybridDeviceId;
  }

  /** ID of the hybrid device this station is associated with. */
  public Station setHybridDeviceId(String hybridDeviceId) {
    this.hybridDeviceId = hybridDeviceId;
    return this;
  }

  /** Station ID. */
  public String getId() {
    return id;
  }

  /** Station ID. */
  public Station setId(String id) {
    this.id = id;
    return this;
  }

  /** IP address currently assigned to the station. */
  public String getIpAddress() {
    // ipAddress holds one address and ipAddresses holds a list. The two are set separately, and
    // nothing here keeps them in step.
    return ipAddress;
  }

  /** IP address currently assigned to the station. */
  public Station setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /** IP addresses currently assigned to the station. */
  public List<String> getIpAddresses() {
    // This returns the held list, not a copy, so changes made through it alter this station.
    return ipAddresses;
  }

  /** IP addresses currently assigned to the station. */
  public Station setIpAddresses(List<String> ipAddresses) {
    // This keeps the caller's list itself, not a copy, so later edits to that list show up here.
    this.ipAddresses = ipAddresses;
    return this;
  }

  /** IPv6 addresses of the station. */
  public List<String> getIpv6Addresses() {
    return ipv6Addresses;
  }

  /** IPv6 addresses of the station. */
  public Station setIpv6Addresses(List<String> ipv6Addresses) {
    // This is a plain string list, while observedIpv6Addresses holds typed records. The two fields
    // are independent and may disagree.
    this.ipv6Addresses = ipv6Addresses;
    return this;
  }

  /** Observed IPv6 addresses of the station. */
  public List<ObservedIpv6Address> getObservedIpv6Addresses() {
    return observedIpv6Addresses;
  }

  /** Observed IPv6 addresses of the station. */
  public Station setObservedIpv6Addresses(List<ObservedIpv6Address> observedIpv6Addresses) {
    // This stores the given list as it is. An empty list and null are kept as given and remain
    // distinct.
    this.observedIpv6Addresses = observedIpv6Addresses;
    return this;
  }

  /** Type of station. */
  public String getStationType() {
    return stationType;
  }

  /** Type of station. */
  public Station setStationType(String stationType) {
    this.stationType = stationType;
    return this;
  }

  /** The unfiltered OUI manufacturer name associated with the client's device. */
  public String getUnfilteredCuratedOuiName() {
    // Each unfiltered name sits beside a curated one and is set on its own, so one may be null
    // while the other is set.
    return unfilteredCuratedOuiName;
  }

  /** The unfiltered OUI manufacturer name associated with the client's device. */
  public Station setUnfilteredCuratedOuiName(String unfilteredCuratedOuiName) {
    this.unfilteredCuratedOuiName = unfilteredCuratedOuiName;
    return this;
  }

  /** An unfiltered device type name. */
  public String getUnfilteredFriendlyType() {
    return unfilteredFriendlyType;
  }

  /** An unfiltered device type name. */
  public Station setUnfilteredFriendlyType(String unfilteredFriendlyType) {
    this.unfilteredFriendlyType = unfilteredFriendlyType;
    return this;
  }

  /** Wireless band the station is connected on. */
  public String getWirelessBand() {
    return wirelessBand;
  }

  /** Wireless band the station is connected on. */
  public Station setWirelessBand(String wirelessBand) {
    this.wirelessBand = wirelessBand;
    return this;
  }

  /**
   * This narrows the return type so that set chains with the typed setters above.
   */
  @Override
  public Station set(String fieldName, Object value) {
    return (Station) super.set(fieldName, value);
  }

  @Override
  public Station clone() {
    return (Station) super.clone();
  }
}
