/*
 * Holds status and identity details for one device, under the properties key of JetstreamDevice.
 * Every field is a String or a boxed type. A null field means the key was absent when parsed, and
 * the field is left out when serialized. Null-check before unboxing: an if test on a null
 * getDeveloperMode() throws NullPointerException.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class JetstreamDeviceProperties extends GenericJson {

  @Key
  private String connectionState;

  @Key
  private String description;

  /**
   * This Boolean has three states: true, false, or null for not present.
   */
  @Key
  private Boolean developerMode;

  @Key
  private String deviceKind;

  @Key
  private String displayName;

  @Key
  private String firmwareVersion;

  /**
   * This is the only field here carrying @JsonString as well as @Key. Keep both annotations if the
   * field is renamed or retyped.
   */
  @JsonString
  @Key
  private Long lastSeenTimeMs;

  @Key
  private String oemName;

  @Key
  private String serialNumber;

  @Key
  private String systemName;

  public final String getConnectionState() {
    return this.connectionState;
  }

  public final JetstreamDeviceProperties setConnectionState(final String connectionState) {
    this.connectionState = connectionState;
    return this;
  }

  public final String getDescription() {
    return this.description;
  }

  public final JetstreamDeviceProperties setDescription(final String description) {
    this.description = description;
    return this;
  }

  public final Boolean getDeveloperMode() {
    return this.developerMode;
  }

  public final JetstreamDeviceProperties setDeveloperMode(final Boolean developerMode) {
    this.developerMode = developerMode;
    return this;
  }

  public final String getDeviceKind() {
    return this.deviceKind;
  }

  public final JetstreamDeviceProperties setDeviceKind(final String deviceKind) {
    this.deviceKind = deviceKind;
    return this;
  }

  public final String getDisplayName() {
    return this.displayName;
  }

  public final JetstreamDeviceProperties setDisplayName(final String displayName) {
    this.displayName = displayName;
    return this;
  }

  public final String getFirmwareVersion() {
    return this.firmwareVersion;
  }

  public final JetstreamDeviceProperties setFirmwareVersion(final String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
    return this;
  }

  /**
   * Returns the value after the library has converted the quoted JSON string, so JSON "1500"
   * arrives here as the Long 1500. Non-numeric text under this key makes parsing fail instead.
   */
  public final Long getLastSeenTimeMs() {
    return this.lastSeenTimeMs;
  }

  /**
   * The value is written back as a quoted string, so setLastSeenTimeMs(1500L) writes "1500". The
   * quoted form keeps values beyond 2^53 exact in readers that hold JSON numbers as doubles.
   */
  public final JetstreamDeviceProperties setLastSeenTimeMs(final Long lastSeenTimeMs) {
    this.lastSeenTimeMs = lastSeenTimeMs;
    return this;
  }

  public final String getOemName() {
    return this.oemName;
  }

  public final JetstreamDeviceProperties setOemName(final String oemName) {
    this.oemName = oemName;
    return this;
  }

  public final String getSerialNumber() {
    return this.serialNumber;
  }

  public final JetstreamDeviceProperties setSerialNumber(final String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  public final String getSystemName() {
    return this.systemName;
  }

  public final JetstreamDeviceProperties setSystemName(final String systemName) {
    this.systemName = systemName;
    return this;
  }

  /**
   * Unknown names are stored in the inherited map rather than rejected, and matching is
   * case-sensitive. A misspelled key such as "displayname" adds an extra entry and leaves
   * displayName unchanged.
   */
  @Override
  public final JetstreamDeviceProperties set(final String fieldName,
      final Object value) {
    return (JetstreamDeviceProperties) super.set(fieldName,value);
  }

  /**
   * The inherited clone keeps the runtime class, so this cast cannot fail.
   */
  @Override
  public final JetstreamDeviceProperties clone() {
    return (JetstreamDeviceProperties) super.clone();
  }
}
