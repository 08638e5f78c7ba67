package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Device raw contact source: specifies where a RawContact comes from.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class DeviceRawContactSource extends GenericJson {

  /**
   * The account name of the RawContact.
   * The value may be {@code null}.
   */
  @Key
  private String accountName;

  /**
   * The account type of the RawContact.
   * The value may be {@code null}.
   */
  @Key
  private String accountType;

  /**
   * Metadata about the RawContact.
   * The value may be {@code null}.
   */
  @Key
  private PersonFieldMetadata metadata;

  /**
   * The account name of the RawContact.
   * @return value or {@code null} for none
   */
  public final String getAccountName() {
    // Account name and type are set separately, so either may be null while the other is set.
    return accountName;
  }

  /**
   * The account name of the RawContact.
   * @param accountName accountName or {@code null} for none
   */
  public final DeviceRawContactSource setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  /**
   * The account type of the RawContact.
   * @return value or {@code null} for none
   */
  public final String getAccountType() {
    // A null type together with a non-null name still counts as a source.
    return accountType;
  }

  /**
   * The account type of the RawContact.
   * @param accountType accountType or {@code null} for none
   */
  public final DeviceRawContactSource setAccountType(String accountType) {
    this.accountType = accountType;
    return this;
  }

  /**
   * Metadata about the RawContact.
   * @return value or {@code null} for none
   */
  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  /**
   * Metadata about the RawContact.
   * @param metadata metadata or {@code null} for none
   */
  public final DeviceRawContactSource setMetadata(PersonFieldMetadata metadata) {
    // Holds the caller's metadata object itself, not a copy.
    this.metadata = metadata;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final DeviceRawContactSource set(String fieldName, Object value) {
    return (DeviceRawContactSource) super.set(fieldName, value);
  }

  @Override
  public final DeviceRawContactSource clone() {
    return (DeviceRawContactSource) super.clone();
  }

}
