package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DeviceContactMetadata.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class DeviceContactMetadata extends GenericJson {

  /**
   * Aggregation data of the contact.
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<AggregationData> aggregationData;

  /**
   * Preferences of the device contact.
   * The value may be {@code null}.
   */
  @Key
  private DeviceContactPrefs contactPrefs;

  /**
   * Field data of the contact.
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<FieldData> fieldData;

  /**
   * Whether the contact is deleted.
   * The value may be {@code null}.
   */
  @Key
  private Boolean isDeleted;

  /**
   * Uniquely identifies a contact on a device.
   * The value may be {@code null}.
   */
  @Key
  private UniqueContactId uniqueContactId;

  /**
   * Aggregation data of the contact.
   * @return value or {@code null} for none
   */
  public final java.util.List<AggregationData> getAggregationData() {
    // Returns the stored list itself; null and an empty list stay distinct.
    return aggregationData;
  }

  /**
   * Aggregation data of the contact.
   * @param aggregationData aggregationData or {@code null} for none
   */
  public final DeviceContactMetadata setAggregationData(java.util.List<AggregationData> aggregationData) {
    // Keeps the caller's list reference without copying it.
    this.aggregationData = aggregationData;
    return this;
  }

  /**
   * Preferences of the device contact.
   * @return value or {@code null} for none
   */
  public final DeviceContactPrefs getContactPrefs() {
    return contactPrefs;
  }

  /**
   * Preferences of the device contact.
   * @param contactPrefs contactPrefs or {@code null} for none
   */
  public final DeviceContactMetadata setContactPrefs(DeviceContactPrefs contactPrefs) {
    this.contactPrefs = contactPrefs;
    return this;
  }

  /**
   * Field data of the contact.
   * @return value or {@code null} for none
   */
  public final java.util.List<FieldData> getFieldData() {
    // Returns the stored list itself, so changes to it alter this metadata.
    return fieldData;
  }

  /**
   * Field data of the contact.
   * @param fieldData fieldData or {@code null} for none
   */
  public final DeviceContactMetadata setFieldData(java.util.List<FieldData> fieldData) {
    // Keeps the caller's list reference; aggregationData and fieldData are never matched against
    // each other.
    this.fieldData = fieldData;
    return this;
  }

  /**
   * Whether the contact is deleted.
   * @return value or {@code null} for none
   */
  public final Boolean getIsDeleted() {
    // Boxed Boolean: null means unknown, not false, and throws NullPointerException on unboxing.
    return isDeleted;
  }

  /**
   * Whether the contact is deleted.
   * @param isDeleted isDeleted or {@code null} for none
   */
  public final DeviceContactMetadata setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
    return this;
  }

  /**
   * Uniquely identifies a contact on a device.
   * @return value or {@code null} for none
   */
  public final UniqueContactId getUniqueContactId() {
    // Null means the device contact has no identifying ID in this object.
    return uniqueContactId;
  }

  /**
   * Uniquely identifies a contact on a device.
   * @param uniqueContactId uniqueContactId or {@code null} for none
   */
  public final DeviceContactMetadata setUniqueContactId(UniqueContactId uniqueContactId) {
    this.uniqueContactId = uniqueContactId;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final DeviceContactMetadata set(String fieldName, Object value) {
    return (DeviceContactMetadata) super.set(fieldName, value);
  }

  @Override
  public final DeviceContactMetadata clone() {
    return (DeviceContactMetadata) super.clone();
  }

}
