package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for GetClientIpAddressResponse. */
public final class GetClientIpAddressResponse extends GenericModel {

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private String remoteIp;

  /**
   * Carries only the remote IP as a string. No parsing happens here, so any text, empty or null,
   * is returned exactly as set.
   */
  @Override
  public final GenericModel cloneBase() {
    return cloneModel();
  }

  @Override
  public final GetClientIpAddressResponse clone() {
    return cloneModel();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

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
  public final GetClientIpAddressResponse setField(String fieldName, Object value) {
    return (GetClientIpAddressResponse) super.setField(fieldName, value);
  }

  @Override
  public final GetClientIpAddressResponse cloneModel() {
    return (GetClientIpAddressResponse) super.cloneModel();
  }
}
