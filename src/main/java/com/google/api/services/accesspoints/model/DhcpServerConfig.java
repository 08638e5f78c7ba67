package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Allows you to configure DHCP Server parameters.
 *
 * Each pool bound is set on its own, and nothing here checks that poolBegin stays at or below
 * poolEnd. Callers setting both keep them in order.
 */
public final class DhcpServerConfig extends GenericJson {

  /**
   * Where the DHCP pool starts as an address suffix.
   * 
   * The value may be {@code null}.
   */
  @Key
  private Integer poolBegin;

  /**
   * Where the DHCP pool ends as an address suffix.
   * 
   * The value may be {@code null}.
   */
  @Key
  private Integer poolEnd;

  /*
   * Where the DHCP pool starts as an address suffix.
   * @return value or {@code null} for none
   */
  public final Integer getPoolBegin() {
    return poolBegin;
  }

  /*
   * Where the DHCP pool starts as an address suffix.
   * @param poolBegin poolBegin or {@code null} for none
   */
  public final DhcpServerConfig setPoolBegin(Integer poolBegin) {
    // Null means the bound is absent, not zero; unboxing it to int throws NullPointerException.
    this.poolBegin = poolBegin;
    return this;
  }

  /*
   * Where the DHCP pool ends as an address suffix.
   * @return value or {@code null} for none
   */
  public final Integer getPoolEnd() {
    return poolEnd;
  }

  /*
   * Where the DHCP pool ends as an address suffix.
   * @param poolEnd poolEnd or {@code null} for none
   */
  public final DhcpServerConfig setPoolEnd(Integer poolEnd) {
    this.poolEnd = poolEnd;
    return this;
  }

  @Override
  public final DhcpServerConfig set(String fieldName, Object value) {
    return (DhcpServerConfig) super.set(fieldName, value);
  }

  @Override
  public final DhcpServerConfig clone() {
    return (DhcpServerConfig) super.clone();
  }
}
