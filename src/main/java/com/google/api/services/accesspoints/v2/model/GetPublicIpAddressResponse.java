package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetPublicIpAddressResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetPublicIpAddressResponse extends GenericJson {

  /**
 * The public IP address.
 * May be null.
 */
  @Key public String ipAddress;
  /**
   * The address is an unparsed string, and nothing in this class checks its format.
   */
  public String getIpAddress() {
    return ipAddress;
  }
  /**
   * Accepts any string or null and returns this for chaining.
   */
  public GetPublicIpAddressResponse setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetPublicIpAddressResponse set(String fieldName, Object value) {
    return (GetPublicIpAddressResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetPublicIpAddressResponse clone() {
    return (GetPublicIpAddressResponse) super.clone();
  }
}
