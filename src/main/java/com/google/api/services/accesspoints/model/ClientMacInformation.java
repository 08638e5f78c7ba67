package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ClientMacInformation.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ClientMacInformation extends GenericJson {

  /**
   * Mac Address of client.
   * The value may be {@code null}.
   */
  @Key
  private String macAddress;

  /**
   * The OUI name of the mac address
   * The value may be {@code null}.
   */
  @Key
  private String ouiName;

  /**
   * The client device's unique identifier.
   * The value may be {@code null}.
   */
  @Key
  private String shmac;

  /**
   * Mac Address of client.
   * @return value or {@code null} for none
   */
  public final String getMacAddress() {
    return macAddress;
  }

  /**
   * Mac Address of client.
   * @param macAddress macAddress or {@code null} for none
   */
  public final ClientMacInformation setMacAddress(String macAddress) {
    // Stored exactly as given, without normalising case or separators, so two spellings of one
    // address compare unequal as strings.
    this.macAddress = macAddress;
    return this;
  }

  /**
   * The OUI name of the mac address
   * @return value or {@code null} for none
   */
  public final String getOuiName() {
    return ouiName;
  }

  /**
   * The OUI name of the mac address
   * @param ouiName ouiName or {@code null} for none
   */
  public final ClientMacInformation setOuiName(String ouiName) {
    // Set separately from macAddress; nothing here looks it up or keeps the two in step.
    this.ouiName = ouiName;
    return this;
  }

  /**
   * The client device's unique identifier.
   * @return value or {@code null} for none
   */
  public final String getShmac() {
    return shmac;
  }

  /**
   * The client device's unique identifier.
   * @param shmac shmac or {@code null} for none
   */
  public final ClientMacInformation setShmac(String shmac) {
    // Independent of macAddress; setting one never derives or updates the other.
    this.shmac = shmac;
    return this;
  }

  @Override
  public final ClientMacInformation set(String fieldName, Object value) {
    return (ClientMacInformation) super.set(fieldName, value);
  }

  @Override
  public final ClientMacInformation clone() {
    return (ClientMacInformation) super.clone();
  }

}
