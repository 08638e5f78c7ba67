package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Pairs an IPv6 address with the time it was last seen. Both stay unparsed Strings.
 */
public final class ObservedIpv6Address extends GenericJson {

  /**
   * IPv6 address string.
   */
  @Key
  public String address;

  /**
   * @return value or {@code null} for none
   */
  public final String getAddress() {
    return this.address;
  }

  /**
   * @param address address or {@code null} for none
   */
  public final ObservedIpv6Address setAddress(String address) {
    this.address = address;
    return this;
  }

  /**
   * Timestamp when this address was last seen at the AP.
   */
  @Key
  public String lastSeen;

  /**
   * @return value or {@code null} for none
   */
  public final String getLastSeen() {
    return this.lastSeen;
  }

  /**
   * @param lastSeen lastSeen or {@code null} for none
   */
  public final ObservedIpv6Address setLastSeen(String lastSeen) {
    // lastSeen is stored as text, and no time parsing happens here. Null means no sighting was
    // given.
    this.lastSeen = lastSeen;
    return this;
  }

  @Override
  public final ObservedIpv6Address set(String fieldName, Object value) {
    return (ObservedIpv6Address) super.set(fieldName, value);
  }

  @Override
  public final ObservedIpv6Address clone() {
    return (ObservedIpv6Address) super.clone();
  }

}
