/*
 * Carries one JetstreamDevice under the JSON key device, filled by the parser through the @Key
 * field. getDevice returns null when the body has no such key.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Halfcourt get device response.
 *
 */
public final class HalfcourtGetDeviceResponse extends GenericJson {

  @Key
  private JetstreamDevice device;

  @Override
  public HalfcourtGetDeviceResponse clone() {
    return (HalfcourtGetDeviceResponse) super.clone();
  }

  /**
   * @return value of {@link #device}
   */
  public JetstreamDevice getDevice() {
    return this.device;
  }

  /**
   * @param device value of {@link #device}
   */
  public HalfcourtGetDeviceResponse setDevice(
      JetstreamDevice device) {
    this.device = device;
    return this;
  }

  /**
   * Keeps the return type as this class so set calls chain with setDevice.
   */
  @Override
  public HalfcourtGetDeviceResponse set(String fieldName, Object value) {
    return (HalfcourtGetDeviceResponse) super.set(fieldName, value);
  }
}
