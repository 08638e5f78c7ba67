package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Model definition for ListDevicesResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ListDevicesResponse extends GenericJson {

  /**
   * key: Response message containing the list of devices
   */
  @Key
  private List<Device> devices;
  static {
    // keeps the Device class referenced as the element type of devices
    Data.nullOf(Device.class);
  }

  /**
   * key: Response message containing the list of devices
   */
  public List<Device> getDevices() {
    // The field starts as null, not an empty list, so a response that never sets it returns null
    // here.
    return devices;
  }

  /**
   * key: Response message containing the list of devices
   */
  public ListDevicesResponse setDevices(List<Device> devices) {
    // Keeps the caller's list itself rather than a copy.
    this.devices = devices;
    return this;
  }

  @Override
  public ListDevicesResponse set(String fieldName, Object value) {
    return (ListDevicesResponse) super.set(fieldName, value);
  }

  @Override
  public ListDevicesResponse clone() {
    return (ListDevicesResponse) super.clone();
  }

}
