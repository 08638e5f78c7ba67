package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CustomSchemaField.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class CustomSchemaField extends GenericJson {

  /**
   * The display name of the field.
   * The value may be {@code null}.
   */
  @Key
  private String fieldDisplayName;

  /**
   * The ID of the field.
   * The value may be {@code null}.
   */
  @Key
  private String fieldId;

  /**
   * The type of the field.
   * The value may be {@code null}.
   */
  @Key
  private String fieldType;

  /**
   * The formatted type for the field.
   * The value may be {@code null}.
   */
  @Key
  private String formattedType;

  /**
   * The metadata of the custom field.
   * The value may be {@code null}.
   */
  @Key
  private PersonFieldMetadata metadata;

  /**
   * True if this field is multi-valued.
   * The value may be {@code null}.
   */
  @Key
  private Boolean multiValued;

  /**
   * The display name of the schema this field belongs to.
   * The value may be {@code null}.
   */
  @Key
  private String schemaDisplayName;

  /**
   * The ID of the schema this field belongs to.
   * The value may be {@code null}.
   */
  @Key
  private String schemaId;

  /**
   * The type of the field.
   * The value may be {@code null}.
   */
  @Key
  private String type;

  /**
   * The value of the field.
   * The value may be {@code null}.
   */
  @Key
  private String value;

  /**
   * The display name of the field.
   * @return value or {@code null} for none
   */
  public final String getFieldDisplayName() {
    // Display names sit beside IDs for both field and schema; look values up by the ID fields, not
    // by display names.
    return fieldDisplayName;
  }

  /**
   * The display name of the field.
   * @param fieldDisplayName fieldDisplayName or {@code null} for none
   */
  public final CustomSchemaField setFieldDisplayName(String fieldDisplayName) {
    this.fieldDisplayName = fieldDisplayName;
    return this;
  }

  /**
   * The ID of the field.
   * @return value or {@code null} for none
   */
  public final String getFieldId() {
    return fieldId;
  }

  /**
   * The ID of the field.
   * @param fieldId fieldId or {@code null} for none
   */
  public final CustomSchemaField setFieldId(String fieldId) {
    this.fieldId = fieldId;
    return this;
  }

  /**
   * The type of the field.
   * @return value or {@code null} for none
   */
  public final String getFieldType() {
    // fieldType and type are separate keys and are never synchronized; a change to one leaves the
    // other as it was.
    return fieldType;
  }

  /**
   * The type of the field.
   * @param fieldType fieldType or {@code null} for none
   */
  public final CustomSchemaField setFieldType(String fieldType) {
    // Stores the string without checking it against type or formattedType.
    this.fieldType = fieldType;
    return this;
  }

  /**
   * The formatted type for the field.
   * @return value or {@code null} for none
   */
  public final String getFormattedType() {
    // formattedType is held apart from fieldType and type and may be null while they are set.
    return formattedType;
  }

  /**
   * The formatted type for the field.
   * @param formattedType formattedType or {@code null} for none
   */
  public final CustomSchemaField setFormattedType(String formattedType) {
    this.formattedType = formattedType;
    return this;
  }

  /**
   * The metadata of the custom field.
   * @return value or {@code null} for none
   */
  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  /**
   * The metadata of the custom field.
   * @param metadata metadata or {@code null} for none
   */
  public final CustomSchemaField setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * True if this field is multi-valued.
   * @return value or {@code null} for none
   */
  public final Boolean getMultiValued() {
    // Boxed Boolean: null means unknown, and unboxing it throws NullPointerException.
    return multiValued;
  }

  /**
   * True if this field is multi-valued.
   * @param multiValued multiValued or {@code null} for none
   */
  public final CustomSchemaField setMultiValued(Boolean multiValued) {
    // The flag is not checked against value, which stays a single string however this is set.
    this.multiValued = multiValued;
    return this;
  }

  /**
   * The display name of the schema this field belongs to.
   * @return value or {@code null} for none
   */
  public final String getSchemaDisplayName() {
    return schemaDisplayName;
  }

  /**
   * The display name of the schema this field belongs to.
   * @param schemaDisplayName schemaDisplayName or {@code null} for none
   */
  public final CustomSchemaField setSchemaDisplayName(String schemaDisplayName) {
    this.schemaDisplayName = schemaDisplayName;
    return this;
  }

  /**
   * The ID of the schema this field belongs to.
   * @return value or {@code null} for none
   */
  public final String getSchemaId() {
    // schemaId and fieldId are set separately, so a field may name no schema.
    return schemaId;
  }

  /**
   * The ID of the schema this field belongs to.
   * @param schemaId schemaId or {@code null} for none
   */
  public final CustomSchemaField setSchemaId(String schemaId) {
    this.schemaId = schemaId;
    return this;
  }

  /**
   * The type of the field.
   * @return value or {@code null} for none
   */
  public final String getType() {
    // Distinct from fieldType, even though both are described as the type of the field.
    return type;
  }

  /**
   * The type of the field.
   * @param type type or {@code null} for none
   */
  public final CustomSchemaField setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * The value of the field.
   * @return value or {@code null} for none
   */
  public final String getValue() {
    // The value is always held as a string, whatever fieldType or type say.
    return value;
  }

  /**
   * The value of the field.
   * @param value value or {@code null} for none
   */
  public final CustomSchemaField setValue(String value) {
    // No parsing or validation takes place; any string or null is kept.
    this.value = value;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final CustomSchemaField set(String fieldName, Object value) {
    return (CustomSchemaField) super.set(fieldName, value);
  }

  @Override
  public final CustomSchemaField clone() {
    return (CustomSchemaField) super.clone();
  }

}
