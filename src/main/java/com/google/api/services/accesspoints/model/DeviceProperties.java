package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DeviceProperties.
 *
 * All six properties are plain strings with no checks. Any value, empty or null, is accepted and
 * returned unchanged.
 */
public final class DeviceProperties extends GenericJson {

  /**
   * The connection state of the device.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String connectionState;

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private String description;

  /**
   * The device kind.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String deviceKind;

  /**
   * The device name.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String displayName;

  /**
   * The device serial number.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String serialNumber;

  /**
   * The device system name.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String systemName;

  /*
   * The connection state of the device.
   * @return value or {@code null} for none
   */
  public final String getConnectionState() {
    return connectionState;
  }

  /*
   * The connection state of the device.
   * @param connectionState connectionState or {@code null} for none
   */
  public final DeviceProperties setConnectionState(String connectionState) {
    // Connection state is a String, so comparisons against an expected state are string
    // comparisons, and equals is case-sensitive.
    this.connectionState = connectionState;
    return this;
  }

  /*
  
   * @return value or {@code null} for none
   */
  public final String getDescription() {
    return description;
  }

  /*
  
   * @param description description or {@code null} for none
   */
  public final DeviceProperties setDescription(String description) {
    // The description is independent of displayName and systemName; setting one never updates the
    // others.
    this.description = description;
    return this;
  }

  /*
   * The device kind.
   * @return value or {@code null} for none
   */
  public final String getDeviceKind() {
    return deviceKind;
  }

  /*
   * The device kind.
   * @param deviceKind deviceKind or {@code null} for none
   */
  public final DeviceProperties setDeviceKind(String deviceKind) {
    this.deviceKind = deviceKind;
    return this;
  }

  /*
   * The device name.
   * @return value or {@code null} for none
   */
  public final String getDisplayName() {
    return displayName;
  }

  /*
   * The device name.
   * @param displayName displayName or {@code null} for none
   */
  public final DeviceProperties setDisplayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  /*
   * The device serial number.
   * @return value or {@code null} for none
   */
  public final String getSerialNumber() {
    return serialNumber;
  }

  /*
   * The device serial number.
   * @param serialNumber serialNumber or {@code null} for none
   */
  public final DeviceProperties setSerialNumber(String serialNumber) {
    // The serial number is stored exactly as given, with no trimming or format check. Two strings
    // differing only in spacing compare as unequal.
    this.serialNumber = serialNumber;
    return this;
  }

  /*
   * The device system name.
   * @return value or {@code null} for none
   */
  public final String getSystemName() {
    return systemName;
  }

  /*
   * The device system name.
   * @param systemName systemName or {@code null} for none
   */
  public final DeviceProperties setSystemName(String systemName) {
    // The chain returns the same instance, so a run of setters on one object ends with that
    // object, not a copy.
    this.systemName = systemName;
    return this;
  }

  @Override
  public final DeviceProperties set(String fieldName, Object value) {
    return (DeviceProperties) super.set(fieldName, value);
  }

  @Override
  public final DeviceProperties clone() {
    return (DeviceProperties) super.clone();
  }
}
