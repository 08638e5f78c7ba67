package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Three independent String properties. None of them is parsed or validated here.
 */
public final class OtherProperties extends GenericJson {

  /**
   * The release ID the AP is encouraged to update to.
   */
  @Key
  public String encouragedUpdate;

  /**
   * @return value or {@code null} for none
   */
  public final String getEncouragedUpdate() {
    return this.encouragedUpdate;
  }

  /**
   * @param encouragedUpdate encouragedUpdate or {@code null} for none
   */
  public final OtherProperties setEncouragedUpdate(String encouragedUpdate) {
    // encouragedUpdate holds a release ID as text. Nothing here checks it against any release
    // list.
    this.encouragedUpdate = encouragedUpdate;
    return this;
  }

  /**
   * Timestamp indicating when family premium will expire for a group.
   */
  @Key
  public String familyPremiumExpiry;

  /**
   * @return value or {@code null} for none
   */
  public final String getFamilyPremiumExpiry() {
    return this.familyPremiumExpiry;
  }

  /**
   * @param familyPremiumExpiry familyPremiumExpiry or {@code null} for none
   */
  public final OtherProperties setFamilyPremiumExpiry(String familyPremiumExpiry) {
    // The expiry stays a String, and no date parsing happens here. Null means no expiry was given.
    this.familyPremiumExpiry = familyPremiumExpiry;
    return this;
  }

  /**
   * Firmware version string reported by the firmware running on the Root AP.
   */
  @Key
  public String firmwareVersion;

  /**
   * @return value or {@code null} for none
   */
  public final String getFirmwareVersion() {
    return this.firmwareVersion;
  }

  /**
   * @param firmwareVersion firmwareVersion or {@code null} for none
   */
  public final OtherProperties setFirmwareVersion(String firmwareVersion) {
    // Stored as reported. No version comparison is done here.
    this.firmwareVersion = firmwareVersion;
    return this;
  }

  @Override
  public final OtherProperties set(String fieldName, Object value) {
    return (OtherProperties) super.set(fieldName, value);
  }

  @Override
  public final OtherProperties clone() {
    return (OtherProperties) super.clone();
  }

}
