package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Message that describes the DNS configuration.
 *
 * The primary and secondary servers and the server list are separate fields. Setting one never
 * fills in or clears the others.
 */
public final class DnsConfig extends GenericJson {

  /**
   * The DNS mode.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String dnsMode;

  /**
   * IP address of the primary DNS server.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String primaryServer;

  /**
   * IP address of the secondary DNS server.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String secondaryServer;

  /**
   * List of IP addresses of preferred DNS servers.
   * 
   * The value may be {@code null}.
   */
  @Key
  private List<String> server;

  /**
   * List of currently in use DNS servers.
   * 
   * The value may be {@code null}.
   */
  @Key
  private List<String> serversInUse;

  /*
   * The DNS mode.
   * @return value or {@code null} for none
   */
  public final String getDnsMode() {
    return dnsMode;
  }

  /*
   * The DNS mode.
   * @param dnsMode dnsMode or {@code null} for none
   */
  public final DnsConfig setDnsMode(String dnsMode) {
    // The mode is free text, and nothing here ties it to whether the server fields are set.
    this.dnsMode = dnsMode;
    return this;
  }

  /*
   * IP address of the primary DNS server.
   * @return value or {@code null} for none
   */
  public final String getPrimaryServer() {
    return primaryServer;
  }

  /*
   * IP address of the primary DNS server.
   * @param primaryServer primaryServer or {@code null} for none
   */
  public final DnsConfig setPrimaryServer(String primaryServer) {
    this.primaryServer = primaryServer;
    return this;
  }

  /*
   * IP address of the secondary DNS server.
   * @return value or {@code null} for none
   */
  public final String getSecondaryServer() {
    return secondaryServer;
  }

  /*
   * IP address of the secondary DNS server.
   * @param secondaryServer secondaryServer or {@code null} for none
   */
  public final DnsConfig setSecondaryServer(String secondaryServer) {
    this.secondaryServer = secondaryServer;
    return this;
  }

  /*
   * List of IP addresses of preferred DNS servers.
   * @return value or {@code null} for none
   */
  public final List<String> getServer() {
    return server;
  }

  /*
   * List of IP addresses of preferred DNS servers.
   * @param server server or {@code null} for none
   */
  public final DnsConfig setServer(List<String> server) {
    // The preferred list is stored by reference, so the caller's later edits change this config.
    // Copy it first to keep the two apart.
    this.server = server;
    return this;
  }

  /*
   * List of currently in use DNS servers.
   * @return value or {@code null} for none
   */
  public final List<String> getServersInUse() {
    // Returns the stored list itself, so changing it changes this config.
    return serversInUse;
  }

  /*
   * List of currently in use DNS servers.
   * @param serversInUse serversInUse or {@code null} for none
   */
  public final DnsConfig setServersInUse(List<String> serversInUse) {
    // Servers in use are kept apart from the preferred list, so a config can hold both and they
    // need not agree.
    this.serversInUse = serversInUse;
    return this;
  }

  @Override
  public final DnsConfig set(String fieldName, Object value) {
    return (DnsConfig) super.set(fieldName, value);
  }

  @Override
  public final DnsConfig clone() {
    return (DnsConfig) super.clone();
  }
}
