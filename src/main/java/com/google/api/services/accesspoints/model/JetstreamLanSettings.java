/*
 * LAN section of the device settings, holding addresses, a DHCP range, UPnP and bridge flags, and
 * a list of StaticIpMapping entries. Addresses and the netmask are plain strings with no format
 * check here. Whatever text the JSON holds, or a caller sets, passes through unchanged. Parsing
 * fills fields by key name, and a null field is left out on output.
 */
package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class JetstreamLanSettings extends GenericJson {

  @Key
  private Boolean bridgeModeEnabled;

  @Key
  private String dhcpRangeEndAddress;

  @Key
  private String dhcpRangeStartAddress;

  @Key
  private String ipAddress;

  @Key
  private String ipNetmask;

  /**
   * Parsed from a JSON array into a list of StaticIpMapping objects. A missing key leaves this
   * null, while an empty array yields an empty list.
   */
  @Key
  private List<StaticIpMapping> staticIpMappings;

  @Key
  private Boolean upnpEnabled;

  public final Boolean getBridgeModeEnabled() {
    return this.bridgeModeEnabled;
  }

  public final JetstreamLanSettings setBridgeModeEnabled(final Boolean bridgeModeEnabled) {
    this.bridgeModeEnabled = bridgeModeEnabled;
    return this;
  }

  public final String getDhcpRangeEndAddress() {
    return this.dhcpRangeEndAddress;
  }

  public final JetstreamLanSettings setDhcpRangeEndAddress(final String dhcpRangeEndAddress) {
    this.dhcpRangeEndAddress = dhcpRangeEndAddress;
    return this;
  }

  public final String getDhcpRangeStartAddress() {
    return this.dhcpRangeStartAddress;
  }

  public final JetstreamLanSettings setDhcpRangeStartAddress(final String dhcpRangeStartAddress) {
    this.dhcpRangeStartAddress = dhcpRangeStartAddress;
    return this;
  }

  public final String getIpAddress() {
    return this.ipAddress;
  }

  public final JetstreamLanSettings setIpAddress(final String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  public final String getIpNetmask() {
    return this.ipNetmask;
  }

  public final JetstreamLanSettings setIpNetmask(final String ipNetmask) {
    this.ipNetmask = ipNetmask;
    return this;
  }

  public final List<StaticIpMapping> getStaticIpMappings() {
    return this.staticIpMappings;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show up here and in
   * what this object serializes.
   */
  public final JetstreamLanSettings setStaticIpMappings(final List<StaticIpMapping> staticIpMappings) {
    this.staticIpMappings = staticIpMappings;
    return this;
  }

  public final Boolean getUpnpEnabled() {
    return this.upnpEnabled;
  }

  public final JetstreamLanSettings setUpnpEnabled(final Boolean upnpEnabled) {
    this.upnpEnabled = upnpEnabled;
    return this;
  }

  @Override
  public final JetstreamLanSettings set(final String fieldName,
      final Object value) {
    return (JetstreamLanSettings) super.set(fieldName,value);
  }

  @Override
  public final JetstreamLanSettings clone() {
    return (JetstreamLanSettings) super.clone();
  }
}
