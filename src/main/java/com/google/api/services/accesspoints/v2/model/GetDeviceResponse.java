package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for GetDeviceResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class GetDeviceResponse extends GenericModel {

  /**
   * key: Defines the respective device object.
   */
  @Key
  private Device device;

  /**
   * The copy and set entry points lead into clone_3 and set_2, which narrow results to
   * GetDeviceResponse.
   */
  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public GetDeviceResponse clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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
  public GetDeviceResponse set_2(String fieldName, Object value) {
    return (GetDeviceResponse) super.set_2(fieldName, value);
  }

  @Override
  public GetDeviceResponse clone_3() {
    return (GetDeviceResponse) super.clone_3();
  }

}
