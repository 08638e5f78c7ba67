/*
 * WAN section of the device settings. It holds the connection mode, and the current address,
 * gateway and netmask. It also holds a parallel static address, gateway and netmask. For DNS it
 * has a mode, primary and secondary servers, and a nested DnsConfig. An IPv6 flag and a list of
 * PortForwardingMapping entries complete it. Current and static values sit side by side, and no
 * rule ties them to wanMode or dnsMode; keeping them consistent is up to whoever fills the object.
 * Every field is null until parsed or set.
 */
package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class JetstreamWanSettings extends GenericJson {

  @Key
  private DnsConfig dnsConfig;

  /**
   * Free-form string with no enum mapping here. Any text from the JSON is kept as given, including
   * values this code does not recognize.
   */
  @Key
  private String dnsMode;

  @Key
  private String dnsServerPrimary;

  @Key
  private String dnsServerSecondary;

  @Key
  private String gateway;

  @Key
  private String ipAddress;

  @Key
  private String ipNetmask;

  @Key
  private Boolean ipv6Enabled;

  /**
   * Parsed from a JSON array of objects. A missing key gives null, while an empty array gives an
   * empty list.
   */
  @Key
  private List<PortForwardingMapping> portForwardingMappings;

  /**
   * Separate from ipAddress: setting one never changes the other, so both may appear in one
   * serialized object.
   */
  @Key
  private String staticIpAddress;

  @Key
  private String staticIpGateway;

  @Key
  private String staticIpNetmask;

  @Key
  private String wanMode;

  public final DnsConfig getDnsConfig() {
    return this.dnsConfig;
  }

  public final JetstreamWanSettings setDnsConfig(final DnsConfig dnsConfig) {
    this.dnsConfig = dnsConfig;
    return this;
  }

  public final String getDnsMode() {
    return this.dnsMode;
  }

  public final JetstreamWanSettings setDnsMode(final String dnsMode) {
    this.dnsMode = dnsMode;
    return this;
  }

  public final String getDnsServerPrimary() {
    return this.dnsServerPrimary;
  }

  public final JetstreamWanSettings setDnsServerPrimary(final String dnsServerPrimary) {
    this.dnsServerPrimary = dnsServerPrimary;
    return this;
  }

  public final String getDnsServerSecondary() {
    return this.dnsServerSecondary;
  }

  public final JetstreamWanSettings setDnsServerSecondary(final String dnsServerSecondary) {
    this.dnsServerSecondary = dnsServerSecondary;
    return this;
  }

  public final String getGateway() {
    return this.gateway;
  }

  public final JetstreamWanSettings setGateway(final String gateway) {
    this.gateway = gateway;
    return this;
  }

  public final String getIpAddress() {
    return this.ipAddress;
  }

  public final JetstreamWanSettings setIpAddress(final String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  public final String getIpNetmask() {
    return this.ipNetmask;
  }

  public final JetstreamWanSettings setIpNetmask(final String ipNetmask) {
    this.ipNetmask = ipNetmask;
    return this;
  }

  public final Boolean getIpv6Enabled() {
    return this.ipv6Enabled;
  }

  public final JetstreamWanSettings setIpv6Enabled(final Boolean ipv6Enabled) {
    this.ipv6Enabled = ipv6Enabled;
    return this;
  }

  public final List<PortForwardingMapping> getPortForwardingMappings() {
    return this.portForwardingMappings;
  }

  /**
   * Keeps the caller's list reference, so adding to that list afterwards also changes what this
   * object serializes.
   */
  public final JetstreamWanSettings setPortForwardingMappings(final List<PortForwardingMapping> portForwardingMappings) {
    this.portForwardingMappings = portForwardingMappings;
    return this;
  }

  public final String getStaticIpAddress() {
    return this.staticIpAddress;
  }

  public final JetstreamWanSettings setStaticIpAddress(final String staticIpAddress) {
    this.staticIpAddress = staticIpAddress;
    return this;
  }

  public final String getStaticIpGateway() {
    return this.staticIpGateway;
  }

  public final JetstreamWanSettings setStaticIpGateway(final String staticIpGateway) {
    this.staticIpGateway = staticIpGateway;
    return this;
  }

  public final String getStaticIpNetmask() {
    return this.staticIpNetmask;
  }

  public final JetstreamWanSettings setStaticIpNetmask(final String staticIpNetmask) {
    this.staticIpNetmask = staticIpNetmask;
    return this;
  }

  public final String getWanMode() {
    return this.wanMode;
  }

  public final JetstreamWanSettings setWanMode(final String wanMode) {
    this.wanMode = wanMode;
    return this;
  }

  /**
   * A name matching no field, such as "dnsservers", lands in the inherited unknown-key map. It is
   * then serialized alongside the declared fields.
   */
  @Override
  public final JetstreamWanSettings set(final String fieldName,
      final Object value) {
    return (JetstreamWanSettings) super.set(fieldName,value);
  }

  @Override
  public final JetstreamWanSettings clone() {
    return (JetstreamWanSettings) super.clone();
  }
}
