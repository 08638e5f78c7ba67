/*
 * JSON model of DNS settings: a mode string plus a servers list and a serversIpv6 list, each bound
 * by @Key to the JSON key of the same name.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class DnsConfig extends GenericJson {

  @Key
  public String dnsMode;
  public String getDnsMode() {
    return dnsMode;
  }
  public DnsConfig setDnsMode(String dnsMode) {
    this.dnsMode = dnsMode;
    return this;
  }

  /**
   * The getter returns the stored list itself, so edits through it change this object; null when
   * absent.
   */
  @Key
  public List<String> servers;
  public List<String> getServers() {
    return servers;
  }
  public DnsConfig setServers(List<String> servers) {
    this.servers = servers;
    return this;
  }

  /**
   * An absent key leaves this null rather than empty.
   */
  @Key
  public List<String> serversIpv6;
  public List<String> getServersIpv6() {
    return serversIpv6;
  }
  public DnsConfig setServersIpv6(List<String> serversIpv6) {
    this.serversIpv6 = serversIpv6;
    return this;
  }
  
  @Override public DnsConfig set(String key, Object value) {
    return (DnsConfig) super.set(key, value);
  }

  @Override public DnsConfig clone() {
    return (DnsConfig) super.clone();
  }
}
