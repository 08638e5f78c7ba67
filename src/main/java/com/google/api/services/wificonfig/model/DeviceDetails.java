package com.google.api.services.wificonfig.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DeviceDetails.
 */
public final class DeviceDetails extends GenericJson {

  /**
   * A nested object rather than a plain string; null when unset.
   */
  @Key
  private DeviceIdentifier id;

  /**
   * Singular name but a list; setMacAddress keeps the given list reference as is.
   */
  @Key
  private List<MacAddress> macAddress;

  @Key
  private String platform;

  /**
   * @return value or {@code null} for none
   */
  public final DeviceIdentifier getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public final DeviceDetails setId(DeviceIdentifier id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final List<MacAddress> getMacAddress() {
    return macAddress;
  }

  /**
   * @param macAddress macAddress or {@code null} for none
   */
  public final DeviceDetails setMacAddress(List<MacAddress> macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getPlatform() {
    return platform;
  }

  /**
   * @param platform platform or {@code null} for none
   */
  public final DeviceDetails setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  @Override
  public final DeviceDetails set(String fieldName, Object value) {
    return (DeviceDetails) super.set(fieldName, value);
  }

  /**
   * The cast succeeds only when the superclass copy is a DeviceDetails.
   */
  @Override
  public final DeviceDetails clone() {
    return (DeviceDetails) super.clone();
  }

}
