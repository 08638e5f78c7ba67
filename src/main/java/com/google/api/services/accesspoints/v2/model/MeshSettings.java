package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Holds kek and mac as plain Strings. Neither value is checked or parsed here.
 */
public final class MeshSettings extends GenericJson {

  /**
   * KEK (key encryption key) string.
   */
  @Key
  public String kek;

  /**
   * @return value or {@code null} for none
   */
  public final String getKek() {
    return this.kek;
  }

  /**
   * @param kek kek or {@code null} for none
   */
  public final MeshSettings setKek(String kek) {
    // Stored as given. Passing null clears the field.
    this.kek = kek;
    return this;
  }

  /**
   * MAC address of the AP providing the backhaul/mesh link.
   */
  @Key
  public String mac;

  /**
   * @return value or {@code null} for none
   */
  public final String getMac() {
    return this.mac;
  }

  /**
   * @param mac mac or {@code null} for none
   */
  public final MeshSettings setMac(String mac) {
    this.mac = mac;
    return this;
  }

  @Override
  public final MeshSettings set(String fieldName, Object value) {
    return (MeshSettings) super.set(fieldName, value);
  }

  @Override
  public final MeshSettings clone() {
    return (MeshSettings) super.clone();
  }

}
