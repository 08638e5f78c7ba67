package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for GetDeviceResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class GetDeviceResponse extends GenericJson {

  /**
   * key: Defines the respective device object.
   */
  @Key
  private Device device;

  /**
   * key: Defines the respective device object.
   */
  public Device getDevice() {
    // Null until set, so callers should check it before use.
    return device;
  }

  /**
   * key: Defines the respective device object.
   */
  public GetDeviceResponse setDevice(Device device) {
    this.device = device;
    return this;
  }

  @Override
  public GetDeviceResponse set(String fieldName, Object value) {
    return (GetDeviceResponse) super.set(fieldName, value);
  }

  @Override
  public GetDeviceResponse clone() {
    return (GetDeviceResponse) super.clone();
  }

}
