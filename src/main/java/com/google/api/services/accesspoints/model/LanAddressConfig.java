/*
 * Address-and-netmask pair: two nullable strings mapped to the ipAddress and netmask JSON keys,
 * with no format or consistency check between them.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class LanAddressConfig extends GenericJson {

  @Key
  private String ipAddress;

  @Key
  private String netmask;

  public final String getIpAddress() {
    return this.ipAddress;
  }

  public final LanAddressConfig setIpAddress(final String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  public final String getNetmask() {
    return this.netmask;
  }

  /**
   * Setting the netmask alone leaves ipAddress as it was. A pair can therefore be half-filled and
   * serialized with just one key.
   */
  public final LanAddressConfig setNetmask(final String netmask) {
    this.netmask = netmask;
    return this;
  }

  @Override
  public final LanAddressConfig set(final String fieldName,
      final Object value) {
    return (LanAddressConfig) super.set(fieldName,value);
  }

  @Override
  public final LanAddressConfig clone() {
    return (LanAddressConfig) super.clone();
  }
}
