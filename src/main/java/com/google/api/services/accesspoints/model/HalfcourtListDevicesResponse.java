package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Halfcourt list devices response.
 *
 */
public final class HalfcourtListDevicesResponse extends GenericJson {

  static {
    // Reference the list element type.
    Data.nullOf(JetstreamDevice.class);
  }

  /**
   * Null until set. An unset list and an empty list are different states, so callers iterating it
   * must check for null.
   */
  @Key
  private List<JetstreamDevice> devices;

  /**
   * Narrowed return type, so callers need no cast.
   */
  @Override
  public HalfcourtListDevicesResponse clone() {
    return (HalfcourtListDevicesResponse) super.clone();
  }

  /**
   * @return value of {@link #devices}
   */
  public List<JetstreamDevice> getDevices() {
    return this.devices;
  }

  /**
   * @param devices value of {@link #devices}
   */
  public HalfcourtListDevicesResponse setDevices(
      List<JetstreamDevice> devices) {
    this.devices = devices;
    return this;
  }

  @Override
  public HalfcourtListDevicesResponse set(String fieldName, Object value) {
    return (HalfcourtListDevicesResponse) super.set(fieldName, value);
  }
}
