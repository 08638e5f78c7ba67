/*
 * Groups four address strings, dhcpPoolBegin, dhcpPoolEnd, ipAddress and netmask, as JSON-mapped
 * fields; LanSettings declares fields with the same four names.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class LanAddresses extends GenericJson {

  /**
   * The addresses are kept as Strings with no parsing, so nothing checks that dhcpPoolBegin comes
   * before dhcpPoolEnd or that both fall inside the range given by ipAddress and netmask.
   */
  @Key
  public String dhcpPoolBegin;

  @Key
  public String dhcpPoolEnd;

  @Key
  public String ipAddress;

  @Key
  public String netmask;

  public String getDhcpPoolBegin() {
    return dhcpPoolBegin;
  }

  public LanAddresses setDhcpPoolBegin(String dhcpPoolBegin) {
    this.dhcpPoolBegin = dhcpPoolBegin;
    return this;
  }

  public String getDhcpPoolEnd() {
    return dhcpPoolEnd;
  }

  public LanAddresses setDhcpPoolEnd(String dhcpPoolEnd) {
    this.dhcpPoolEnd = dhcpPoolEnd;
    return this;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public LanAddresses setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  public String getNetmask() {
    return netmask;
  }

  public LanAddresses setNetmask(String netmask) {
    this.netmask = netmask;
    return this;
  }

  @Override
  public LanAddresses set(String fieldName, Object value) {
    return (LanAddresses) super.set(fieldName, value);
  }

  @Override
  public LanAddresses clone() {
    return (LanAddresses) super.clone();
  }
}
