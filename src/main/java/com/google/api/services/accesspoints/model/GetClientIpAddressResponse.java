package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for GetClientIpAddressResponse.
 *
 * Carries only the remote IP as a string. No parsing happens here, so any text, empty or null,
 * is returned exactly as set.
 */
public final class GetClientIpAddressResponse extends GenericJson {

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private String remoteIp;

  /*
  
   * @return value or {@code null} for none
   */
  public final String getRemoteIp() {
    return remoteIp;
  }

  /*
  
   * @param remoteIp remoteIp or {@code null} for none
   */
  public final GetClientIpAddressResponse setRemoteIp(String remoteIp) {
    // Returns this for chaining, and null clears the value.
    this.remoteIp = remoteIp;
    return this;
  }

  @Override
  public final GetClientIpAddressResponse set(String fieldName, Object value) {
    return (GetClientIpAddressResponse) super.set(fieldName, value);
  }

  @Override
  public final GetClientIpAddressResponse clone() {
    return (GetClientIpAddressResponse) super.clone();
  }
}
