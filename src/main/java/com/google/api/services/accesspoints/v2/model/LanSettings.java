/*
 * Holds a group's LAN configuration as JSON-mapped fields: Boolean switches, address strings, a
 * list of StaticIpMapping entries, and two nested station objects, PrioritizedStation and
 * DefaultPrioritizedStation. It is reached through GroupSettings.lanSettings and is built with the
 * chained setters or the generic set.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class LanSettings extends GenericJson {

  @Key
  public Boolean bridgeModeEnabled;

  /**
   * defaultPrioritizedStation and prioritizedStation are separate fields of different types. Both
   * can be set at once, and nothing here picks one over the other.
   */
  @Key
  public DefaultPrioritizedStation defaultPrioritizedStation;

  /**
   * dhcpPoolBegin, dhcpPoolEnd, ipAddress and netmask repeat the field names of LanAddresses, but
   * the two classes are separate, so values are neither shared nor copied between them.
   */
  @Key
  public String dhcpPoolBegin;

  @Key
  public String dhcpPoolEnd;

  @Key
  public String ipAddress;

  @Key
  public String netmask;

  @Key
  public PrioritizedStation prioritizedStation;

  /**
   * The setter keeps the caller's list itself, and duplicate mappings are not detected here.
   */
  @Key
  public List<StaticIpMapping> staticIpMappings;

  @Key
  public Boolean upnpEnabled;

  public Boolean getBridgeModeEnabled() {
    return bridgeModeEnabled;
  }

  public LanSettings setBridgeModeEnabled(Boolean bridgeModeEnabled) {
    this.bridgeModeEnabled = bridgeModeEnabled;
    return this;
  }

  public DefaultPrioritizedStation getDefaultPrioritizedStation() {
    return defaultPrioritizedStation;
  }

  public LanSettings setDefaultPrioritizedStation(
      DefaultPrioritizedStation defaultPrioritizedStation) {
    this.defaultPrioritizedStation = defaultPrioritizedStation;
    return this;
  }

  public String getDhcpPoolBegin() {
    return dhcpPoolBegin;
  }

  public LanSettings setDhcpPoolBegin(String dhcpPoolBegin) {
    this.dhcpPoolBegin = dhcpPoolBegin;
    return this;
  }

  public String getDhcpPoolEnd() {
    return dhcpPoolEnd;
  }

  public LanSettings setDhcpPoolEnd(String dhcpPoolEnd) {
    this.dhcpPoolEnd = dhcpPoolEnd;
    return this;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public LanSettings setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  public String getNetmask() {
    return netmask;
  }

  public LanSettings setNetmask(String netmask) {
    this.netmask = netmask;
    return this;
  }

  public PrioritizedStation getPrioritizedStation() {
    return prioritizedStation;
  }

  public LanSettings setPrioritizedStation(PrioritizedStation prioritizedStation) {
    this.prioritizedStation = prioritizedStation;
    return this;
  }

  public List<StaticIpMapping> getStaticIpMappings() {
    return staticIpMappings;
  }

  public LanSettings setStaticIpMappings(List<StaticIpMapping> staticIpMappings) {
    this.staticIpMappings = staticIpMappings;
    return this;
  }

  public Boolean getUpnpEnabled() {
    return upnpEnabled;
  }

  public LanSettings setUpnpEnabled(Boolean upnpEnabled) {
    this.upnpEnabled = upnpEnabled;
    return this;
  }

  @Override
  public LanSettings set(String fieldName, Object value) {
    return (LanSettings) super.set(fieldName, value);
  }

  @Override
  public LanSettings clone() {
    return (LanSettings) super.clone();
  }
}
