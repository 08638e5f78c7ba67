/*
 * JSON response with one string, remoteIp, bound by @Key; set and clone return this type.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class GetClientIpAddressResponse
    extends GenericJson {

  /**
   * Kept as text; no address parsing or IPv4/IPv6 check is done here.
   */
  @Key
  public String remoteIp;
  public String getRemoteIp() {
    return remoteIp;
  }
  public GetClientIpAddressResponse setRemoteIp(String remoteIp) {
    this.remoteIp = remoteIp;
    return this;
  }
  
  @Override public GetClientIpAddressResponse set(String key, Object value) {
    return (GetClientIpAddressResponse) super.set(key, value);
  }

  @Override public GetClientIpAddressResponse clone() {
    return (GetClientIpAddressResponse) super.clone();
  }
}
