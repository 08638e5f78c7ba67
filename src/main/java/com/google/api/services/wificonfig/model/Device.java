package com.google.api.services.wificonfig.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Device definition.
 */
public final class Device extends GenericJson {

  @Key
  private String id;

  @Key
  private String kind;

  /**
   * The setter stores the caller's list itself, not a copy, so later edits to that list are seen
   * here and through getWifiConfigs.
   */
  @Key
  private List<NetworkConfig> wifiConfigs;

  /**
   * @return value or {@code null} for none
   */
  public final String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public final Device setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getKind() {
    return kind;
  }

  /**
   * @param kind kind or {@code null} for none
   */
  public final Device setKind(String kind) {
    this.kind = kind;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final List<NetworkConfig> getWifiConfigs() {
    // Returns the stored list or null; an empty list and null are different states.
    return wifiConfigs;
  }

  /**
   * @param wifiConfigs wifiConfigs or {@code null} for none
   */
  public final Device setWifiConfigs(List<NetworkConfig> wifiConfigs) {
    this.wifiConfigs = wifiConfigs;
    return this;
  }

  @Override
  public final Device set(String fieldName, Object value) {
    return (Device) super.set(fieldName, value);
  }

  @Override
  public final Device clone() {
    return (Device) super.clone();
  }

}
