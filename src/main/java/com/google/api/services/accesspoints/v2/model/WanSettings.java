package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for WanSettings.
 */
public final class WanSettings extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public DnsConfig dnsConfig;

  /** The value may be {@code null}. */
  @Key
  public java.util.List<ExposedPort> exposedPorts;

  /** The value may be {@code null}. */
  @Key
  public Boolean ipv6Enabled;

  /** The value may be {@code null}. */
  @Key
  public java.util.List<PortForwardingMapping> portForwardingMappings;

  /**
   * @return value or {@code null} for none
   */
  public DnsConfig getDnsConfig() {
    return dnsConfig;
  }

  /**
   * @param dnsConfig dnsConfig or {@code null} for none
   */
  public WanSettings setDnsConfig(DnsConfig dnsConfig) {
    this.dnsConfig = dnsConfig;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ExposedPort> getExposedPorts() {
    // Returns the stored list itself, so changes made through it alter these settings.
    return exposedPorts;
  }

  /**
   * @param exposedPorts exposedPorts or {@code null} for none
   */
  public WanSettings setExposedPorts(java.util.List<ExposedPort> exposedPorts) {
    // Keeps the caller's list, not a copy. Null and empty lists are both stored as given.
    this.exposedPorts = exposedPorts;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getIpv6Enabled() {
    // Null means unset, which is distinct from false. Unboxing a null result throws
    // NullPointerException.
    return ipv6Enabled;
  }

  /**
   * @param ipv6Enabled ipv6Enabled or {@code null} for none
   */
  public WanSettings setIpv6Enabled(Boolean ipv6Enabled) {
    this.ipv6Enabled = ipv6Enabled;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<PortForwardingMapping> getPortForwardingMappings() {
    return portForwardingMappings;
  }

  /**
   * @param portForwardingMappings portForwardingMappings or {@code null} for none
   */
  public WanSettings setPortForwardingMappings(java.util.List<PortForwardingMapping> portForwardingMappings) {
    // Keeps the caller's list, not a copy. Nothing here checks for duplicate or overlapping
    // mappings.
    this.portForwardingMappings = portForwardingMappings;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public WanSettings set(String fieldName, Object value) {
    return (WanSettings) super.set(fieldName, value);
  }

  @Override
  public WanSettings clone() {
    return (WanSettings) super.clone();
  }

}
