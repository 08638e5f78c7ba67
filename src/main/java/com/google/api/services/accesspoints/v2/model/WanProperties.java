package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for WanProperties.
 */
public final class WanProperties extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public java.util.List<String> dnsServers;

  /** The value may be {@code null}. */
  @Key
  public java.util.List<String> dnsServersIpv6;

  /** The value may be {@code null}. */
  @Key
  public String gateway;

  /** The value may be {@code null}. */
  @Key
  public String ipAddress;

  /** The value may be {@code null}. */
  @Key
  public String ipNetmask;

  /** The value may be {@code null}. */
  @Key
  public IPv6Properties ipv6Properties;

  /** The value may be {@code null}. */
  @Key
  public java.util.List<String> wanDnsServers;

  /** The value may be {@code null}. */
  @Key
  public String wanMode;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getDnsServers() {
    // Returns the stored list itself, so changes made through it alter this object.
    return dnsServers;
  }

  /**
   * @param dnsServers dnsServers or {@code null} for none
   */
  public WanProperties setDnsServers(java.util.List<String> dnsServers) {
    // Keeps the caller's list, not a copy. Later edits to that list show up here.
    this.dnsServers = dnsServers;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getDnsServersIpv6() {
    return dnsServersIpv6;
  }

  /**
   * @param dnsServersIpv6 dnsServersIpv6 or {@code null} for none
   */
  public WanProperties setDnsServersIpv6(java.util.List<String> dnsServersIpv6) {
    // Keeps the caller's list, not a copy. Null and empty lists are both stored as given.
    this.dnsServersIpv6 = dnsServersIpv6;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGateway() {
    return gateway;
  }

  /**
   * @param gateway gateway or {@code null} for none
   */
  public WanProperties setGateway(String gateway) {
    this.gateway = gateway;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public WanProperties setIpAddress(String ipAddress) {
    // Kept as a String, with no address parsing or checks against ipNetmask or gateway.
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIpNetmask() {
    return ipNetmask;
  }

  /**
   * @param ipNetmask ipNetmask or {@code null} for none
   */
  public WanProperties setIpNetmask(String ipNetmask) {
    this.ipNetmask = ipNetmask;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public IPv6Properties getIpv6Properties() {
    return ipv6Properties;
  }

  /**
   * @param ipv6Properties ipv6Properties or {@code null} for none
   */
  public WanProperties setIpv6Properties(IPv6Properties ipv6Properties) {
    // Keeps the nested object's reference, so later changes to it show here.
    this.ipv6Properties = ipv6Properties;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getWanDnsServers() {
    return wanDnsServers;
  }

  /**
   * @param wanDnsServers wanDnsServers or {@code null} for none
   */
  public WanProperties setWanDnsServers(java.util.List<String> wanDnsServers) {
    // Separate from dnsServers. Nothing here keeps the two lists consistent.
    this.wanDnsServers = wanDnsServers;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getWanMode() {
    return wanMode;
  }

  /**
   * @param wanMode wanMode or {@code null} for none
   */
  public WanProperties setWanMode(String wanMode) {
    this.wanMode = wanMode;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public WanProperties set(String fieldName, Object value) {
    return (WanProperties) super.set(fieldName, value);
  }

  @Override
  public WanProperties clone() {
    return (WanProperties) super.clone();
  }

}
