package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A key and value pair with optional metadata; nothing links attributeKey to value or checks
 * either for null.
 */
public final class PersonAttribute extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String attributeKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  public PersonFieldMetadata metadata;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String value;

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getAttributeKey() {
    return attributeKey;
  }

  /**
   * @param attributeKey attributeKey or {@code null} for none
   */
  public final PersonAttribute setAttributeKey(java.lang.String attributeKey) {
    this.attributeKey = attributeKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  /**
   * @param metadata metadata or {@code null} for none
   */
  public final PersonAttribute setMetadata(PersonFieldMetadata metadata) {
    // Metadata is stored by reference and may be null independently of the key and value.
    this.metadata = metadata;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getValue() {
    return value;
  }

  /**
   * @param value value or {@code null} for none
   */
  public final PersonAttribute setValue(java.lang.String value) {
    // The parameter shadows the field, so this. is needed; without it the line would assign the
    // parameter to itself.
    this.value = value;
    return this;
  }

  @Override
  public final PersonAttribute set(String fieldName, Object value) {
    // Here value is the method parameter, not this class's value field.
    return (PersonAttribute) super.set(fieldName, value);
  }

  @Override
  public final PersonAttribute clone() {
    return (PersonAttribute) super.clone();
  }

}
