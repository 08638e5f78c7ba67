package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Address and netmask are held as plain Strings. Neither is parsed here or checked against the
 * other.
 */
public final class LanAddressConfig extends GenericModel {

  @Key
  private String ipAddress;

  @Key
  private String netmask;

  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final LanAddressConfig clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(final String fieldName,
      final Object value) {
    return set_2(fieldName,value);
  }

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

  public final LanAddressConfig setNetmask(final String netmask) {
    this.netmask = netmask;
    return this;
  }

  @Override
  public final LanAddressConfig set_2(final String fieldName,
      final Object value) {
    return (LanAddressConfig) super.set_2(fieldName,value);
  }

  @Override
  public final LanAddressConfig clone_3() {
    // Narrows the copy to this type, relying on super.clone_3 keeping the runtime class.
    return (LanAddressConfig) super.clone_3();
  }
}
